package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes action events from the dialog's controls to the dialog's cancel handler.
 */
final class DialogActionListener implements ActionListener {

  private DomainPropertiesDialog owner;

  DialogActionListener(DomainPropertiesDialog owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e) {
    owner.cancelButtonActionPerformed(e);
  }

}
