package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes every button action to the frame's static button handler.
 */
final class FrameButtonListener implements ActionListener {

  private DOGFrame frame;

  FrameButtonListener(DOGFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    DOGFrame.handleButton(frame, e);
  }

}
