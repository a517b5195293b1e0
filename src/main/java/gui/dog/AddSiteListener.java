package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every Add Site action on to the frame's handler.
 */
final class AddSiteListener implements ActionListener {
    /**
     * Set once by the constructor. Every Add Site action goes to this frame.
     */
    private DOGFrame viewer;

    AddSiteListener(DOGFrame viewer){
	this.viewer = viewer;
    }

	public final void actionPerformed(ActionEvent e) {
	    viewer.siteButtonActionPerformed(e);
	}

	
}
