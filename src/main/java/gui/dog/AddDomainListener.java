package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every Add Domain action on to the frame's handler.
 */
final class AddDomainListener implements ActionListener {
    /**
     * Set once by the constructor. DomainButtonListener calls the same frame handler.
     */
    private DOGFrame viewer;

    AddDomainListener(DOGFrame viewer){
	this.viewer = viewer;
    }

	public final void actionPerformed(ActionEvent e) {
	    viewer.domainButtonActionPerformed(e);
	}

	
}
