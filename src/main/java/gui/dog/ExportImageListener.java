package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every Export Image action on to the frame's handler.
 */
final class ExportImageListener implements ActionListener {
    /**
     * Set once by the constructor. Events go to the frame's canvas export handler.
     */
    private DOGFrame viewer;

    ExportImageListener(DOGFrame viewer){
	this.viewer = viewer;
    }

	public final void actionPerformed(ActionEvent e) {
	    viewer.canvasExportItemActionPerformed(e);
	}

	
}
