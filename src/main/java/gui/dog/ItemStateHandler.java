package gui.dog;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards every item state change to the owning dialog's name side handler.
 */
final class ItemStateHandler implements ItemListener {

  private DomainPropertiesDialog owner;

  ItemStateHandler(DomainPropertiesDialog owner) {
    this.owner = owner;
  }

  public void itemStateChanged(ItemEvent e) {
    owner.nameSideBoxItemStateChanged(e);
  }

}
