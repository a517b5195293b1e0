package gui.dog;

/**
 * Forwards every action to citationItemActionPerformed on the frame, passing the event.
 */
final class DogFrameEventListener5 implements java.awt.event.ActionListener {

    private gui.dog.DOGFrame frame;

    DogFrameEventListener5(gui.dog.DOGFrame df) {
        frame = df;
    }

	public final void actionPerformed(java.awt.event.ActionEvent e) {
        frame.citationItemActionPerformed(e);
    }
}
