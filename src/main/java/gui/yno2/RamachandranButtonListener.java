package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Delegates the Ramachandran button click to the frame, which owns the data needed to act on it.
 */
final class RamachandranButtonListener implements ActionListener {
    // References
    private YNO2Frame frame;
    //----------------------------------
    // Constructor
    //----------------------------------
    RamachandranButtonListener (YNO2Frame frame) {
        this.frame = frame;
    }

    //----------------------------------
    // Actions
    //----------------------------------
    public final void actionPerformed(ActionEvent e) {
        frame.ramachandranButton_actionPerformed(e);
    }
}
