package gui.dog;

import gui.FrameDisplay;

/**
 * Each run creates a new DOGFrame and hands it to FrameDisplay.display.
 */
final class DogFrameLauncher  implements Runnable {
	
    public final void run () {
        FrameDisplay.display(new gui.dog.DOGFrame());
    }
}
