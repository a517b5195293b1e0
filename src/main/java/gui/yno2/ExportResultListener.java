package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the table popup's Export Result action to the frame, which holds the handling code.
 */
final class ExportResultListener implements ActionListener {
    private YNO2Frame frame;

    /**
     * The frame is set once here and never replaced, so every click reaches it.
     */
    ExportResultListener(YNO2Frame parent) {
        this.frame = parent;
    }

      public final void actionPerformed(ActionEvent e) {
                frame.exportResultItemActionPerformed(e);
      }
}
