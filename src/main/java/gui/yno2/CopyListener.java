package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the input popup's Copy action to the frame.
 */
final class CopyListener implements ActionListener {
	// References
	private YNO2Frame frame;
	//----------------------------------
	// Constructor
	//----------------------------------
	CopyListener (YNO2Frame frame) {
		// The frame is set once here and never replaced, so every Copy reaches the same frame.
		this.frame = frame;
	}

	//----------------------------------
	// Actions
	//----------------------------------
	public final void actionPerformed(ActionEvent e) {
		frame.copyItemActionPerformed(e);
	}
}
