package gui.dog;

/**
 * Forwards every action to contactItemActionPerformed on the frame, passing the event.
 */
final class DogFrameEventListener1 implements java.awt.event.ActionListener {

    private gui.dog.DOGFrame frame;

    DogFrameEventListener1(gui.dog.DOGFrame df) {
        frame = df;
    }

	public final void actionPerformed(java.awt.event.ActionEvent e) {
        frame.contactItemActionPerformed(e);
	}
}
