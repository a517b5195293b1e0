package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes File > Open Project to the frame's handler.
 */
final class OpenProjectListener implements ActionListener {

  private DOGFrame frame;

  OpenProjectListener(DOGFrame frame) {
    this.frame = frame;
  }

  /**
   * The event is passed on unchanged, and this class keeps no state beyond the frame.
   */
  public void actionPerformed(ActionEvent e) {
    frame.openProjectItemActionPerformed(e);
  }

}
