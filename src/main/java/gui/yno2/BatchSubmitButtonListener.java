package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the batch submit click to the frame, which holds the handling code.
 */
final class BatchSubmitButtonListener implements ActionListener {
    private YNO2Frame frame;

    BatchSubmitButtonListener(YNO2Frame frame) {
        this.frame = frame;
    }

      public final void actionPerformed(ActionEvent e) {
                frame.batchSubmitButtonActionPerformed(e);
      }
}
