package gui.dog;

/**
 * Forwards every action to acknowledgementItemActionPerformed on the frame, passing the event.
 */
final class DogFrameEventListener4 implements java.awt.event.ActionListener {

    private gui.dog.DOGFrame DF;

    DogFrameEventListener4(gui.dog.DOGFrame df) {
        DF = df;
    }

	public final void actionPerformed(java.awt.event.ActionEvent e) {
        DF.acknowledgementItemActionPerformed(e);
    }
}
