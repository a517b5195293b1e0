/*
 * Forwards every mouse press it receives to the frame's sequenceInputMousePressed. Other mouse
 * events keep MouseAdapter's empty defaults and do nothing.
 */
package gui.yno2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FrameMouseListener extends MouseAdapter {
	// References
	private YNO2Frame frame;
	//----------------------------------
	// Constructor
	//----------------------------------
	FrameMouseListener (YNO2Frame frame) {
		this.frame = frame;
	}

	//----------------------------------
	// Actions
	//----------------------------------
	@Override
	public final void mousePressed(MouseEvent e) {
		frame.sequenceInputMousePressed(e);
	}

}
