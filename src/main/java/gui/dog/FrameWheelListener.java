package gui.dog;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * Forwards every wheel movement to the frame's wheel handler.
 */
final class FrameWheelListener implements MouseWheelListener {

  private DOGFrame frame;

  FrameWheelListener(DOGFrame frame) {
    this.frame = frame;
  }

  public void mouseWheelMoved(MouseWheelEvent e) {
    frame.canvasMouseWheelMoved(e);
  }

}
