package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the table popup's Select All action to the frame.
 */
final class SelectAllTableListener implements ActionListener {
	// References
	private YNO2Frame frame;
	//----------------------------------
	// Constructor
	//----------------------------------
	SelectAllTableListener (YNO2Frame frame) {
		// The frame is set once here and never replaced, so every Select All reaches the same
		// frame.
		this.frame = frame;
	}

	//----------------------------------
	// Actions
	//----------------------------------
	public final void actionPerformed(ActionEvent e) {
		frame.selectAllTableItemActionPerformed(e);
	}
}
