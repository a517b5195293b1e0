/*
 * Copies the colour chooser's current colour into the domain dialog's colour panel background,
 * then calls the dialog's refreshPreview.
 */
package gui.dog;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

final class DomainColorChooserListener implements ActionListener {

  private JColorChooser chooser;
  private DomainPropertiesDialog owner;

  DomainColorChooserListener(DomainPropertiesDialog owner, JColorChooser chooser) {
    this.owner = owner;
    this.chooser = chooser;
  }

  public void actionPerformed(ActionEvent e) {
    Color color = chooser.getColor();
    // The panel already holds the new colour by the time refreshPreview runs.
    owner.colorPanel.setBackground(color);
    owner.refreshPreview();
  }

}
