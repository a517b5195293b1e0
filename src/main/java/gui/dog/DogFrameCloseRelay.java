package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *Class for switching users actions between listeners
 */
final class DogFrameCloseRelay implements ActionListener {
	private DOGFrame frame;

	DogFrameCloseRelay(DOGFrame frame) {
		this.frame = frame;
	}

	/**
	 * Forwards every action event unchanged to the frame's Edit handler.
	 */
	public final void actionPerformed(ActionEvent ae) {
		frame.editItemActionPerformed(ae);
	}
}
