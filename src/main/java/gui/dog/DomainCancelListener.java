package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes action events from the dialog's controls to the dialog's cancel handler.
 */
final class DomainCancelListener implements ActionListener {

  /**
   * Set once by the constructor. Every action, whatever its source, reaches
   * cancelButtonActionPerformed.
   */
  private DomainPropertiesDialog owner;

  DomainCancelListener(DomainPropertiesDialog owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e) {
    owner.cancelButtonActionPerformed(e);
  }

}
