package gui.dog;

/**
 * Forwards every action to acknowledgementItemActionPerformed on the frame, passing the event.
 */
final class DogFrameEventListener4 implements java.awt.event.ActionListener {

    private gui.dog.DOGFrame frame;

    DogFrameEventListener4(gui.dog.DOGFrame df) {
        frame = df;
    }

	public final void actionPerformed(java.awt.event.ActionEvent e) {
        frame.acknowledgementItemActionPerformed(e);
    }
}
