package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every Exit action on to the frame's handler.
 */
final class ExitListener implements ActionListener {
    /**
     * Set once by the constructor. Every Exit action goes to this frame.
     */
    private DOGFrame viewer;

    ExitListener(DOGFrame viewer){
	this.viewer = viewer;
    }

	public final void actionPerformed(ActionEvent e) {
	    viewer.exitItemActionPerformed(e);
	}

	
}
