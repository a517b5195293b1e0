package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *Class for switching users actions between listeners
 */
final class InsertNoteListener implements ActionListener {
	/**
	 * Set once by the constructor. Every Insert Note action goes to this frame.
	 */
	private DOGFrame frame;

	InsertNoteListener(DOGFrame frame) {
		this.frame = frame;
	}

	/**
	 * Forwards every action event unchanged to the frame's Insert Note handler.
	 */
	public final void actionPerformed(ActionEvent ae) {
		frame.insertNoteItemActionPerformed(ae);
	}
}
