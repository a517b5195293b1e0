package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *Class for switching users actions between listeners
 */
final class FrameZoomOutListener implements ActionListener {
	/**
	 * Set once by the constructor. Every Zoom Out action goes to this frame.
	 */
	private DOGFrame frame;

	FrameZoomOutListener(DOGFrame frame) {
		this.frame = frame;
	}

	/**
	 * Forwards every action event unchanged to the frame's Zoom Out handler.
	 */
	public final void actionPerformed(ActionEvent ae) {
		frame.zoomOutItemActionPerformed(ae);
	}
}
