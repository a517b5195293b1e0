package gui.dog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 *Class for dealing with users actions when they use the click of the Mouse
 */
final class NoteColorMouseListener extends MouseAdapter {
	/**
	 * Set once by the constructor. It is passed to the static colorPanelPressed handler as its
	 * first argument.
	 */
	private NotePropertiesDialog panel;

	NoteColorMouseListener(NotePropertiesDialog panel) {
		this.panel = panel;
	}

	/**
	 * Reacts on press rather than click, so a press followed by a drag still calls colorPanelPressed.
	 */
	@Override
	public final void mousePressed(MouseEvent me) {
		NotePropertiesDialog.colorPanelPressed(panel, me);
	}
}
