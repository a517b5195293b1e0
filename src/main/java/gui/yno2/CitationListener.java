/*
 * Responds to each action by building a CitationDialog over the stored frame, with flag true and
 * the page path /gui/yno2/citation.html, and displaying it.
 */
package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import gui.CitationDialog;
import gui.FrameDisplay;

final class CitationListener
  implements ActionListener
{
  private YNO2Frame frame;

  CitationListener(YNO2Frame frame)
  {
    this.frame = frame;
  }

  public final void actionPerformed(ActionEvent e) {
    FrameDisplay.display(new CitationDialog(this.frame, true, "/gui/yno2/citation.html"));
  }
}
