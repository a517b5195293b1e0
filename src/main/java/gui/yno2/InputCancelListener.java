package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the cancel button's action to the frame, so the handling logic stays in YNO2Frame
 * rather than here.
 */
final class InputCancelListener implements ActionListener {
	// References
	private YNO2Frame frame;
	//----------------------------------
	// Constructor
	//----------------------------------
	InputCancelListener (YNO2Frame frame) {
		this.frame = frame;
	}

	//----------------------------------
	// Actions
	//----------------------------------
	public final void actionPerformed(ActionEvent e) {
		frame.inputCancel_actionPerformed(e);
	}
}
