package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *Class for switching users actions between listeners
 */
final class DomainButtonListener implements ActionListener {
	/**
	 * Set once by the constructor. AddDomainListener calls the same frame handler.
	 */
	private DOGFrame frame;

	DomainButtonListener(DOGFrame frame) {
		this.frame = frame;
	}

	/**
	 * Forwards every action event unchanged to the frame's Domain button handler.
	 */
	public final void actionPerformed(ActionEvent ae) {
		frame.domainButtonActionPerformed(ae);
	}
}
