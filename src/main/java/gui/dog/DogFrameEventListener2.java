package gui.dog;

/**
 * Forwards every action to aboutItemActionPerformed on the frame, passing the event.
 */
final class DogFrameEventListener2 implements java.awt.event.ActionListener {

    private gui.dog.DOGFrame frame;

    DogFrameEventListener2(gui.dog.DOGFrame df) {
        frame = df;
    }

	public final void actionPerformed(java.awt.event.ActionEvent e) {
        frame.aboutItemActionPerformed(e);
	}
}
