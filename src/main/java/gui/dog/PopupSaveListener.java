package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *Class for switching users actions between listeners
 */
final class PopupSaveListener implements ActionListener {
	private DOGFrame frame;

	/**
	 * The frame is set once here and never replaced, so every event reaches the same frame.
	 */
	PopupSaveListener(DOGFrame frame) {
		this.frame = frame;
	}

	/**
	 * Forwards every action event unchanged to the frame's Save Project handler.
	 */
	public final void actionPerformed(ActionEvent ae) {
		frame.popupSaveItemActionPerformed(ae);
	}
}
