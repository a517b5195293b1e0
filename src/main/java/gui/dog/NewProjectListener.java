package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes File > New Project to the frame's Protein button handler.
 */
final class NewProjectListener implements ActionListener {

  private DOGFrame frame;

  NewProjectListener(DOGFrame frame) {
    this.frame = frame;
  }

  /**
   * Same handler as AddProteinListener, so New Project and Add Protein act alike.
   */
  public void actionPerformed(ActionEvent e) {
    frame.proteinButtonActionPerformed(e);
  }

}
