/*
 * Passes clear-button action events straight on to the frame's clearButtonActionPerformed handler,
 * holding only the frame reference.
 */
package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearButtonListener implements ActionListener {
    private YNO2Frame frame;

    ClearButtonListener(YNO2Frame frame) {
        this.frame = frame;
    }

               public final void actionPerformed(ActionEvent e) {
                  frame.clearButtonActionPerformed(e);
               }
}
