/*
 * Routes mouse events to DogDemoApplet: right-button presses open its popup menu, and clicks go to
 * its handler.
 */
package gui.dog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

final class ViewerMouseHandler
extends MouseAdapter
{

    private DogDemoApplet applet;

    ViewerMouseHandler(DogDemoApplet applet)
    {
	this.applet = applet;
    }

    @Override
    public final void mousePressed(MouseEvent e)
    {

	if(SwingUtilities.isRightMouseButton(e))
	{
	    if (applet.canvas.getAnnotations().size() > 0)
		applet.canvasPopupMenu.show(e.getComponent(), e.getX(), e.getY());
	}
    }

    @Override
    public final void mouseClicked(MouseEvent e)
    {
	// Every click is forwarded whatever its button or count; this handler does not check the click
	// count.
	applet.onCanvasDoubleClick(e);
    }


}
