package gui.dog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Handles only window closing, which goes to the frame's closing handler.
 */
final class FrameWindowAdapter extends WindowAdapter {

  private DOGFrame frame;

  FrameWindowAdapter(DOGFrame frame) {
    this.frame = frame;
  }

  @Override
  public void windowClosing(WindowEvent e) {
    frame.formWindowClosing(e);
  }
}
