package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every Save action on to the frame's handler.
 */
final class SaveListener implements ActionListener {
    private DOGFrame viewer;

    SaveListener(DOGFrame viewer){
	this.viewer = viewer;
    }

	/**
	 * The event is ignored, because saveProject takes no arguments, unlike the other frame
	 * handlers.
	 */
	public final void actionPerformed(ActionEvent e) {
	    viewer.saveProject();
	}

	
}
