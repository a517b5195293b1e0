package gui.dog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 *Class for dealing with users actions when they use the click of the Mouse
 */
final class ComponentListMouseListener extends MouseAdapter {
	private DOGFrame frame;

	ComponentListMouseListener(DOGFrame frame) {
		this.frame = frame;
	}

	/**
	 * One click delivers both events: showComponentPopup runs on press, then componentListMouseClicked on the click.
	 */
	@Override
	public final void mouseClicked(MouseEvent me) {
		frame.componentListMouseClicked(me);
	}

	/**
	 * The popup is handled on press, which comes before the click. A press that is dragged away
	 * produces no click.
	 */
	@Override
	public final void mousePressed(MouseEvent me) {
		frame.showComponentPopup(me);
	}
}
