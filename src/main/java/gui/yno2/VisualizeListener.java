package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Delegates the table popup's Visualize click to the frame, which owns the data needed to act on it.
 */
final class VisualizeListener implements ActionListener {
    // References
    private YNO2Frame frame;
    //----------------------------------
    // Constructor
    //----------------------------------
    VisualizeListener (YNO2Frame frame) {
        // The frame is set once here and never replaced, so every Visualize action goes to the
        // same frame instance.
        this.frame = frame;
    }

    //----------------------------------
    // Actions
    //----------------------------------
    public final void actionPerformed(ActionEvent e) {
        frame.visualizeItemActionPerformed(e);
    }
}
