package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes File > New Project to the frame's Protein button handler.
 */
final class DogFrameAction1Listener implements ActionListener {

  private DOGFrame frame;

  DogFrameAction1Listener(DOGFrame frame) {
    this.frame = frame;
  }

  public void actionPerformed(ActionEvent e) {
    frame.proteinButtonActionPerformed(e);
  }

}
