package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *Class for switching users actions between listeners
 */
final class EditListener implements ActionListener {
	/**
	 * Set once by the constructor. Every Edit action goes to this frame.
	 */
	private DOGFrame frame;

	EditListener(DOGFrame frame) {
		this.frame = frame;
	}

	/**
	 * Forwards every action event unchanged to the frame's Edit handler.
	 */
	public final void actionPerformed(ActionEvent ae) {
		frame.editItemActionPerformed(ae);
	}
}
