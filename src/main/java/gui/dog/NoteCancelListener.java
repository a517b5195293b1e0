package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *Class for switching users actions between listeners
 */
final class NoteCancelListener implements ActionListener {
	private NotePropertiesDialog panel;

	NoteCancelListener(NotePropertiesDialog panel) {
		this.panel = panel;
	}

	/**
	 * Forwards every action event unchanged to the dialog's Cancel handler.
	 */
	public final void actionPerformed(ActionEvent ae) {
		// The handler is static, so the dialog is passed explicitly as its first argument.
		NotePropertiesDialog.cancelPressed(panel, ae);
	}
}
