package gui.yno2;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Routes every property change it receives to the frame's splitPanePropertyChange, whatever
 * the property name.
 */
final class FramePropertyListener implements PropertyChangeListener {
    // References
    private YNO2Frame frame;
    //----------------------------------
    // Constructor
    //----------------------------------
    FramePropertyListener (YNO2Frame frame) {
        this.frame = frame;
    }

    //----------------------------------
    // Actions
    //----------------------------------
    public final void propertyChange(PropertyChangeEvent e) {
        frame.splitPanePropertyChange(e);
    }
}
