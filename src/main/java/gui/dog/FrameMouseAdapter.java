/*
 * Sends canvas clicks to the frame's click handler, and sends every button press to its canvas
 * popup handler.
 */
package gui.dog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FrameMouseAdapter extends MouseAdapter {

  private DOGFrame frame;

  FrameMouseAdapter(DOGFrame frame) {
    this.frame = frame;
  }

  @Override
  public void mouseClicked(MouseEvent e) {
    frame.canvasMouseClicked(e);
  }

  @Override
  public void mousePressed(MouseEvent e) {
    frame.showCanvasPopup(e);
  }

}
