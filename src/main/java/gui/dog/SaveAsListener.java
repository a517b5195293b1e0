package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every Save As action on to the frame's handler.
 */
final class SaveAsListener implements ActionListener {
    private DOGFrame viewer;

    SaveAsListener(DOGFrame viewer){
	this.viewer = viewer;
    }

	/**
	 * The event is passed on unchanged, and this class keeps no state beyond the frame.
	 */
	public final void actionPerformed(ActionEvent e) {
	    viewer.saveAsItemActionPerformed(e);
	}

	
}
