package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the File > Exit action to the frame, so the handling logic stays in YNO2Frame
 * rather than here.
 */
final class ExitListener implements ActionListener {
	// References
	private YNO2Frame frame;
	//----------------------------------
	// Constructor
	//----------------------------------
	ExitListener (YNO2Frame frame) {
		// The frame is set once here and never replaced, so every Exit action reaches the same
		// frame.
		this.frame = frame;
	}

	//----------------------------------
	// Actions
	//----------------------------------
	public final void actionPerformed(ActionEvent e) {
		frame.exitItemActionPerformed(e);
	}
}
