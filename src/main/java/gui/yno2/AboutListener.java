/*
 * Keeps the frame passed at construction and hands each action event, unchanged, to its
 * aboutItemActionPerformed; a null frame is not caught here and only fails once an action fires.
 */
package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Help > About action to the frame.
 */
final class AboutListener implements ActionListener {
    // References
    private YNO2Frame frame;
    //----------------------------------
    // Constructor
    //----------------------------------
    AboutListener (YNO2Frame frame) {
        this.frame = frame;
    }

    //----------------------------------
    // Actions
    //----------------------------------
    public final void actionPerformed(ActionEvent e) {
        frame.aboutItemActionPerformed(e);
    }
}
