package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 *Removes the selected component from the canvas and from the list
 */
final class ComponentRemoveListener implements ActionListener {

	private DogDemoApplet applet;

	ComponentRemoveListener(DogDemoApplet applet) {
		this.applet = applet;
	}

	public final void actionPerformed(ActionEvent ae) {
		// Nothing happens without a selection. Annotations and list rows share indices, so the canvas
		// entry goes first, while the index still names that row.
		if (!applet.componentList.isSelectionEmpty()) {
			applet.canvas.getAnnotations().remove(applet.componentList.getSelectedIndex());
			applet.canvas.repaint();
			applet.listModel.remove(applet.componentList.getSelectedIndex());
		}
	}
}
