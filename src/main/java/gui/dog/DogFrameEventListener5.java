package gui.dog;

/**
 * Forwards every action to citationItemActionPerformed on the frame, passing the event.
 */
final class DogFrameEventListener5 implements java.awt.event.ActionListener {

    private gui.dog.DOGFrame DF;

    DogFrameEventListener5(gui.dog.DOGFrame df) {
        DF = df;
    }

	public final void actionPerformed(java.awt.event.ActionEvent e) {
        DF.citationItemActionPerformed(e);
    }
}
