package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the New menu item's action to the frame.
 */
final class NewMenuItemListener implements ActionListener {
    // References
    private YNO2Frame frame;
    //----------------------------------
    // Constructor
    //----------------------------------
    NewMenuItemListener (YNO2Frame frame) {
        this.frame = frame;
    }

    //----------------------------------
    // Actions
    //----------------------------------
    public final void actionPerformed(ActionEvent e) {
        frame.newMenuItem_actionPerformed(e);
    }
}
