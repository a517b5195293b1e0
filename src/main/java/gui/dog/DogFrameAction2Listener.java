package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Delete click to the frame, which holds the handling code.
 */
final class DogFrameAction2Listener implements ActionListener {
    private DOGFrame frame;

    DogFrameAction2Listener(DOGFrame parent) {
        this.frame = parent;
    }

    public final void actionPerformed(ActionEvent evt) {
        frame.deleteItemActionPerformed(evt);
    }
}
