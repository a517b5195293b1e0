package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes every action event to the frame's Protein button handler.
 */
final class FrameActionListener implements ActionListener {

  private DOGFrame frame;

  FrameActionListener(DOGFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    frame.proteinButtonActionPerformed(e);
  }

}
