/*
 * Forwards every action event it receives, unchanged, to canvasExportItemActionPerformed on the
 * frame given at construction.
 */
package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *Class for switching users actions between listeners
 */
final class DogFrameExportRelay implements ActionListener {
	private DOGFrame frame;

	DogFrameExportRelay(DOGFrame frame) {
		this.frame = frame;
	}

	public final void actionPerformed(ActionEvent ae) {
		frame.canvasExportItemActionPerformed(ae);
	}
}
