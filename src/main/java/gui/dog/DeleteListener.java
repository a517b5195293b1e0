package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Delete click to the frame, which holds the handling code.
 */
final class DeleteListener implements ActionListener {
    /**
     * Set only by the constructor, from its parent argument. Every Delete goes here.
     */
    private DOGFrame frame;

    DeleteListener(DOGFrame parent) {
        this.frame = parent;
    }

    public final void actionPerformed(ActionEvent evt) {
        frame.deleteItemActionPerformed(evt);
    }
}
