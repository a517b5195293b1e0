/*
 * A Runnable that builds a new YNO2Frame and passes it to FrameDisplay.display.
 */
package gui.yno2;

import gui.FrameDisplay;

final class FrameLauncher implements Runnable {
	// Constructor
	FrameLauncher(){}
	
	// Launch the frame
	public final void run() {
		FrameDisplay.display(new YNO2Frame());
	}
	
}
