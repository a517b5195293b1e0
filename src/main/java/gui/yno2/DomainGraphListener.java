package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Delegates the Tools > Domain Graph action to the frame, keeping all view state changes in one place.
 */
final class DomainGraphListener implements ActionListener {
    // References
    private YNO2Frame frame;
    //----------------------------------
    // Constructor
    //----------------------------------
    DomainGraphListener (YNO2Frame frame) {
        // The frame is set once here and never replaced, so every Domain Graph action goes to the
        // same frame instance.
        this.frame = frame;
    }

    //----------------------------------
    // Actions
    //----------------------------------
    public final void actionPerformed(ActionEvent e) {
        frame.domainGraphItemActionPerformed(e);
    }
}
