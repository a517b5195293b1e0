package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Tools > Demo click to the frame, which holds the handling code.
 */
final class DemoListener implements ActionListener {
    /**
     * Set only by the constructor. Every Tools > Demo action goes here.
     */
    private DOGFrame frame;

    DemoListener(DOGFrame frame) {
        this.frame = frame;
    }

    public final void actionPerformed(ActionEvent e) {
        frame.demoItemActionPerformed(e);
    }
}
