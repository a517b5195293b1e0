package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the input popup's Select All action to the frame, which holds the selection state.
 */
final class SelectAllTextListener implements ActionListener {
	// References
	private YNO2Frame frame;
	//----------------------------------
	// Constructor
	//----------------------------------
	SelectAllTextListener (YNO2Frame frame) {
		// The frame is set once here and never replaced, so every Select All action reaches the
		// same frame.
		this.frame = frame;
	}

	//----------------------------------
	// Actions
	//----------------------------------
	public final void actionPerformed(ActionEvent e) {
		frame.selectAllTextItemActionPerformed(e);
	}
}
