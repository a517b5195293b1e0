/*
 * Hands each mouse press to the dialog's colorPanelMousePressed; only mousePressed is overridden,
 * so other mouse events do nothing.
 */
package gui.dog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DomainColorMouseListener extends MouseAdapter {

  private DomainPropertiesDialog owner;

  DomainColorMouseListener(DomainPropertiesDialog owner) {
    this.owner = owner;
  }

  @Override
  public void mousePressed(MouseEvent e) {
    owner.colorPanelMousePressed(e);
  }

}
