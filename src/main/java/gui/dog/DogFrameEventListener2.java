package gui.dog;

/**
 * Forwards every action to aboutItemActionPerformed on the frame, passing the event.
 */
final class DogFrameEventListener2 implements java.awt.event.ActionListener {

    private gui.dog.DOGFrame DF;

    DogFrameEventListener2(gui.dog.DOGFrame df) {
        DF = df;
    }

	public final void actionPerformed(java.awt.event.ActionEvent e) {
        DF.aboutItemActionPerformed(e);
	}
}
