package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Tools > Batch Predictor click to the frame, which holds the handling code.
 */
final class BatchPredictorListener implements ActionListener {
    private YNO2Frame frame;

    /**
     * The frame is set once here and never replaced, so every click reaches it.
     */
    BatchPredictorListener(YNO2Frame frame) {
        this.frame = frame;
    }

      public final void actionPerformed(ActionEvent e) {
                frame.batchPredictorItemActionPerformed(e);
      }
}
