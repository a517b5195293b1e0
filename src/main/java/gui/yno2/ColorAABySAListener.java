package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Delegates the color-by-SA action to the frame, keeping all view state changes in one place.
 */
final class ColorAABySAListener implements ActionListener {
    // References
    private YNO2Frame frame;
    //----------------------------------
    // Constructor
    //----------------------------------
    ColorAABySAListener (YNO2Frame frame) {
        this.frame = frame;
    }

    //----------------------------------
    // Actions
    //----------------------------------
    public final void actionPerformed(ActionEvent e) {
        frame.colorAABySA_actionPerformed(e);
    }
}
