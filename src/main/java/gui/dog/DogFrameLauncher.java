package gui.dog;

import gui.WindowUtils;

/**
 * Each run creates a new DOGFrame and hands it to WindowUtils.display.
 */
final class DogFrameLauncher  implements Runnable {
	
    public final void run () {
        WindowUtils.display(new gui.dog.DOGFrame());
    }
}
