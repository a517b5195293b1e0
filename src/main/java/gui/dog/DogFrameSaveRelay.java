package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *Class for switching users actions between listeners
 */
final class DogFrameSaveRelay implements ActionListener {
	private DOGFrame frame;

	DogFrameSaveRelay(DOGFrame frame) {
		this.frame = frame;
	}

	/**
	 * Forwards every action event unchanged to the frame's Insert Domain handler.
	 */
	public final void actionPerformed(ActionEvent ae) {
		frame.insertDomainItemActionPerformed(ae);
	}
}
