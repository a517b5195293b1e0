package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes every command action to the frame's static command handler.
 */
final class FrameCommandListener implements ActionListener {

  private DOGFrame frame;

  FrameCommandListener(DOGFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    DOGFrame.handleCommand(frame, e);
  }

}
