package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the open file action to the frame, which holds the handling code.
 */
final class OpenFileListener implements ActionListener {
    private YNO2Frame frame;

    OpenFileListener(YNO2Frame parent) {
        this.frame = parent;
    }

      public final void actionPerformed(ActionEvent e) {
                frame.openFileActionPerformed(e);
      }
}
