package gui.dog;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 *Class for switching users actions between listeners
 */
final class NoteStyleItemListener implements ItemListener {
	private NotePropertiesDialog panel;

	/**
	 * The dialog is fixed at construction, and the static handler receives it with each event.
	 */
	NoteStyleItemListener(NotePropertiesDialog panel) {
		this.panel = panel;
	}

	/**
	 * Forwards every item state change, both select and deselect, to fontStyleChanged.
	 */
	public final void itemStateChanged(ItemEvent ie) {
		NotePropertiesDialog.fontStyleChanged(panel, ie);
	}
}
