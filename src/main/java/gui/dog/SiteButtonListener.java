package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *Class for switching users actions between listeners
 */
final class SiteButtonListener implements ActionListener {
	private DOGFrame frame;

	/**
	 * The frame is set once here and never replaced, so every event reaches the same frame.
	 */
	SiteButtonListener(DOGFrame frame) {
		this.frame = frame;
	}

	/**
	 * Forwards every action event unchanged to the frame's Site button handler.
	 */
	public final void actionPerformed(ActionEvent ae) {
		frame.siteButtonActionPerformed(ae);
	}
}
