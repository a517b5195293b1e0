package gui.dog;

/**
 * Forwards every action to imageFormatItemActionPerformed on the frame, passing the event.
 */
final class DogFrameEventListener3 implements java.awt.event.ActionListener {

    private gui.dog.DOGFrame frame;

    DogFrameEventListener3(gui.dog.DOGFrame df) {
        frame = df;
    }

	public final void actionPerformed(java.awt.event.ActionEvent e) {
        frame.imageFormatItemActionPerformed(e);
	}
}
