package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *Class for dealing with users actions on the applet
 */
final class AppletInsertDomainListener implements ActionListener {

	/**
	 * The applet receiving every insert. The event ae itself is never read.
	 */
	private DogDemoApplet applet;

	AppletInsertDomainListener(DogDemoApplet applet) {
		this.applet = applet;
	}

	/**
	 * Every action on this control inserts a domain into the applet.
	 */
	public final void actionPerformed(ActionEvent ae) {
		applet.insertDomain();
	}
}
