package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *Class for switching users actions between listeners
 */
final class NoteButtonListener implements ActionListener {
	/**
	 * Same frame handler as AddNoteListener, so both routes reach noteButtonActionPerformed.
	 */
	private DOGFrame frame;

	NoteButtonListener(DOGFrame frame) {
		this.frame = frame;
	}

	/**
	 * Forwards every action event unchanged to the frame's Note button handler.
	 */
	public final void actionPerformed(ActionEvent ae) {
		frame.noteButtonActionPerformed(ae);
	}
}
