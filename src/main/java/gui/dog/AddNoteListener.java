package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every Add Note action on to the frame's handler.
 */
final class AddNoteListener implements ActionListener {
    /**
     * Set once by the constructor. NoteButtonListener calls the same frame handler.
     */
    private DOGFrame viewer;

    AddNoteListener(DOGFrame viewer){
	this.viewer = viewer;
    }

	public final void actionPerformed(ActionEvent e) {
	    viewer.noteButtonActionPerformed(e);
	}

	
}
