package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *Class for switching users actions between listeners
 */
final class InsertDomainListener implements ActionListener {
	/**
	 * Set once by the constructor. Every Insert Domain action goes to this frame.
	 */
	private DOGFrame frame;

	InsertDomainListener(DOGFrame frame) {
		this.frame = frame;
	}

	/**
	 * Forwards every action event unchanged to the frame's Insert Domain handler.
	 */
	public final void actionPerformed(ActionEvent ae) {
		frame.insertDomainItemActionPerformed(ae);
	}
}
