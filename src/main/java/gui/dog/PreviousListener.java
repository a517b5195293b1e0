package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every action on this control takes the applet back to its previous page.
 */
final class PreviousListener implements ActionListener {
	private DogDemoApplet applet;

	PreviousListener(DogDemoApplet applet) {
		this.applet = applet;
	}

	/**
	 * The event itself is ignored, and every action triggers previousPage.
	 */
	public final void actionPerformed(ActionEvent ae) {
		applet.previousPage();
	}
}
