package gui.dog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Handles only mouse presses; other mouse events keep MouseAdapter's empty defaults.
 */
final class MousePressHandler extends MouseAdapter {

  private DomainPropertiesDialog owner;

  MousePressHandler(DomainPropertiesDialog owner) {
    this.owner = owner;
  }

  @Override
  public void mousePressed(MouseEvent e) {
    owner.colorPanelMousePressed(e);
  }

}
