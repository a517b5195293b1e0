package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the deselect menu item's action to the frame, which holds the selection state.
 */
final class DeselectMenuItemListener implements ActionListener {
	// References
	private YNO2Frame frame;
	//----------------------------------
	// Constructor
	//----------------------------------
	DeselectMenuItemListener (YNO2Frame frame) {
		this.frame = frame;
	}

	//----------------------------------
	// Actions
	//----------------------------------
	public final void actionPerformed(ActionEvent e) {
		frame.deselectMenuItem_actionPerformed(e);
	}
}
