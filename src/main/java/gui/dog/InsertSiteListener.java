package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *Class for switching users actions between listeners
 */
final class InsertSiteListener implements ActionListener {
	/**
	 * Set once by the constructor. Every Insert Site action goes to this frame.
	 */
	private DOGFrame frame;

	InsertSiteListener(DOGFrame frame) {
		this.frame = frame;
	}

	/**
	 * Forwards every action event unchanged to the frame's Insert Site handler.
	 */
	public final void actionPerformed(ActionEvent ae) {
		frame.insertSiteItemActionPerformed(ae);
	}
}
