package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the minus button click to the frame, which holds the handling code.
 */
final class MinusButtonListener implements ActionListener {
    private DOGFrame frame;

    MinusButtonListener(DOGFrame parent) {
        this.frame = parent;
    }

    public final void actionPerformed(ActionEvent evt) {
        frame.minusButtonActionPerformed(evt);
    }
}
