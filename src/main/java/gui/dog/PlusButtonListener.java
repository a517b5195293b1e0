package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the plus button click to the frame, which holds the handling code.
 */
final class PlusButtonListener implements ActionListener {
    private DOGFrame frame;

    PlusButtonListener(DOGFrame frame) {
        this.frame = frame;
    }

                public final void actionPerformed(ActionEvent e) {
                          frame.plusButtonActionPerformed(e);
                }
}
