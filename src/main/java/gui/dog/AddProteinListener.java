package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every Add Protein action on to the frame's handler.
 */
final class AddProteinListener implements ActionListener {
    /**
     * Set once by the constructor. NewProjectListener calls this same frame handler.
     */
    private DOGFrame viewer;

    AddProteinListener(DOGFrame viewer){
	this.viewer = viewer;
    }

	public final void actionPerformed(ActionEvent e) {
	    viewer.proteinButtonActionPerformed(e);
	}

	
}
