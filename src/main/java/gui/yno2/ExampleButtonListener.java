/*
 * Passes example-button action events straight on to the frame's exampleButtonActionPerformed
 * handler, holding only the frame reference.
 */
package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExampleButtonListener implements ActionListener {
    private YNO2Frame frame;

    ExampleButtonListener(YNO2Frame frame) {
        this.frame = frame;
    }

                public final void actionPerformed(ActionEvent e) {
                          frame.exampleButtonActionPerformed(e);
                }
}
