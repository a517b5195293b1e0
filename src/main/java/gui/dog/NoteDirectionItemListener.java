package gui.dog;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 *Class for switching users actions between listeners
 */
final class NoteDirectionItemListener implements ItemListener {
	private NotePropertiesDialog panel;

	/**
	 * The dialog is set once here, and the static handler gets it as its first argument.
	 */
	NoteDirectionItemListener(NotePropertiesDialog panel) {
		this.panel = panel;
	}

	/**
	 * Fires for both select and deselect, so directionChanged sees each change.
	 */
	public final void itemStateChanged(ItemEvent ie) {
		NotePropertiesDialog.directionChanged(panel, ie);
	}
}
