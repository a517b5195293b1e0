package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the modify button click to the frame, which holds the handling code.
 */
final class ModifyButtonListener implements ActionListener {
    private YNO2Frame frame;

    ModifyButtonListener(YNO2Frame frame) {
        this.frame = frame;
    }

                public final void actionPerformed(ActionEvent e) {
                          frame.modifyButtonActionPerformed(e);
                }
}
