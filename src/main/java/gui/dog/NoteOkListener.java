package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *Class for switching users actions between listeners
 */
final class NoteOkListener implements ActionListener {
	private NotePropertiesDialog panel;

	/**
	 * The dialog is fixed at construction, and every OK event reaches okPressed with it.
	 */
	NoteOkListener(NotePropertiesDialog panel) {
		this.panel = panel;
	}

	/**
	 * Forwards every action event unchanged to the dialog's OK handler.
	 */
	public final void actionPerformed(ActionEvent ae) {
		NotePropertiesDialog.okPressed(panel, ae);
	}
}
