package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Zoom In click to the frame, which holds the handling code.
 */
final class ZoomInListener implements ActionListener {
    private DOGFrame frame;

    /**
     * The frame is set once here and never replaced, so every click reaches the same frame.
     */
    ZoomInListener(DOGFrame frame) {
        this.frame = frame;
    }

                public final void actionPerformed(ActionEvent e) {
                          frame.zoomInItemActionPerformed(e);
                }
}
