package gui.dog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * Clicks on the component list go to the applet; a right press over a selection shows the list
 * popup, with Insert disabled on the protein's row.
 */
final class ListMouseListener extends MouseAdapter {
	private DogDemoApplet applet;

	ListMouseListener(DogDemoApplet applet) {
		this.applet = applet;
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
		applet.onListClick(me);
	}

	@Override
	public final void mousePressed(MouseEvent me) {
		// A right press with nothing selected does nothing. Other presses are left to
		// mouseClicked.
		if (SwingUtilities.isRightMouseButton(me) && !applet.componentList.isSelectionEmpty()) {
			applet.popupMenu.show(me.getComponent(), me.getX(), me.getY());
			// Index 0 is the protein's row. Insert is re-evaluated each time the popup shows.
			applet.insertMenu.setEnabled(applet.componentList.getSelectedIndex() != 0);
		}
	}
}
