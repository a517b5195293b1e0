package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the table popup's Copy Selected action to the frame; this listener holds no state of its own.
 */
final class CopySelectedListener implements ActionListener {
	// References
	private YNO2Frame frame;
	//----------------------------------
	// Constructor
	//----------------------------------
	CopySelectedListener (YNO2Frame frame) {
		// The frame is set once here and never replaced, so every Copy Selected action reaches the
		// same frame.
		this.frame = frame;
	}

	//----------------------------------
	// Actions
	//----------------------------------
	public final void actionPerformed(ActionEvent e) {
		frame.copySelectedItemActionPerformed(e);
	}
}
