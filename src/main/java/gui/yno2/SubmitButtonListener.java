/*
 * Passes submit-button action events straight on to the frame's submitButtonActionPerformed
 * handler, holding only the frame reference.
 */
package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SubmitButtonListener implements ActionListener {
    private YNO2Frame frame;

    SubmitButtonListener(YNO2Frame frame) {
        this.frame = frame;
    }

               public final void actionPerformed(ActionEvent e) {
                  frame.submitButtonActionPerformed(e);
               }
}
