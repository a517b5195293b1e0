package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the File > Export Result action to the frame.
 */
final class ExportFileListener implements ActionListener {
	// References
	private YNO2Frame frame;
	//----------------------------------
	// Constructor
	//----------------------------------
	ExportFileListener (YNO2Frame frame) {
		// The frame is set once here and never replaced, so every Export action reaches the same
		// frame.
		this.frame = frame;
	}

	//----------------------------------
	// Actions
	//----------------------------------
	public final void actionPerformed(ActionEvent e) {
		frame.exportFileItemActionPerformed(e);
	}
}
