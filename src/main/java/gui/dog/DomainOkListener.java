package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends edit actions to the dialog's OK handler.
 */
final class DomainOkListener implements ActionListener {

  /**
   * Set once by the constructor. Every event reaches okButtonActionPerformed unchanged.
   */
  private DomainPropertiesDialog owner;

  DomainOkListener(DomainPropertiesDialog owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e) {
    owner.okButtonActionPerformed(e);
  }

}
