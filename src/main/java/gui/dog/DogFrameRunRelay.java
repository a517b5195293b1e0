package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *Class for switching users actions between listeners
 */
final class DogFrameRunRelay implements ActionListener {
	private DOGFrame frame;

	DogFrameRunRelay(DOGFrame frame) {
		this.frame = frame;
	}

	/**
	 * Forwards every action event unchanged to the frame's run handler.
	 */
	public final void actionPerformed(ActionEvent ae) {
		frame.runMechanism(ae);
	}
}
