package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *Class for dealing with users actions on the applet
 */
final class NextListener implements ActionListener {
	/**
	 * Set once by the constructor. The event ae is never read; only nextPage is called.
	 */
	private DogDemoApplet applet;

	NextListener(DogDemoApplet applet) {
		this.applet = applet;
	}

	/**
	 * Every action on this control advances the applet to its next page.
	 */
	public final void actionPerformed(ActionEvent ae) {
		applet.nextPage();
	}
}
