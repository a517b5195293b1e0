package gui.dog;

/**
 * Forwards every action to contactItemActionPerformed on the frame, passing the event.
 */
final class DogFrameEventListener1 implements java.awt.event.ActionListener {

    private gui.dog.DOGFrame DF;

    DogFrameEventListener1(gui.dog.DOGFrame df) {
        DF = df;
    }

	public final void actionPerformed(java.awt.event.ActionEvent e) {
        DF.contactItemActionPerformed(e);
	}
}
