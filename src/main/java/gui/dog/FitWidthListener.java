package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *Class for switching users actions between listeners
 */
final class FitWidthListener implements ActionListener {
	/**
	 * Set once by the constructor. Every Fit Width action goes to this frame.
	 */
	private DOGFrame frame;

	FitWidthListener(DOGFrame frame) {
		this.frame = frame;
	}

	/**
	 * Forwards every action event unchanged to the frame's Fit Width handler.
	 */
	public final void actionPerformed(ActionEvent ae) {
		frame.fitWidthItemActionPerformed(ae);
	}
}
