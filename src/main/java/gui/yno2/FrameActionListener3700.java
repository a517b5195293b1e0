package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Help > About action to the frame.
 */
final class FrameActionListener3700 implements ActionListener {
    // References
    private YNO2Frame frame;
    //----------------------------------
    // Constructor
    //----------------------------------
    FrameActionListener3700 (YNO2Frame frame) {
        this.frame = frame;
    }

    //----------------------------------
    // Actions
    //----------------------------------
    public final void actionPerformed(ActionEvent e) {
        frame.aboutItemActionPerformed(e);
    }
}
