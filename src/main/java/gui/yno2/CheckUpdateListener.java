package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Help > Check for update click to the frame, which holds the handling code.
 */
final class CheckUpdateListener implements ActionListener {
    private YNO2Frame frame;

    /**
     * The frame is set once here and never replaced, so every click reaches the same frame.
     */
    CheckUpdateListener(YNO2Frame frame) {
        this.frame = frame;
    }

                public final void actionPerformed(ActionEvent e) {
                          frame.checkUpdateItemActionPerformed(e);
                }
}
