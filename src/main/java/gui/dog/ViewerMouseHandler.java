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
	DogDemoApplet outer = applet;
	MouseEvent me2 = e;

	// The menu opens on a right press, and only when the canvas holds annotations.
	if(SwingUtilities.isRightMouseButton(me2))
	{
	    if (outer.canvas.getAnnotations().size() > 0)
		outer.canvasPopupMenu.show(me2.getComponent(), me2.getX(), me2.getY());
	}
    }

    @Override
    public final void mouseClicked(MouseEvent e)
    {
	// Every click, whatever its count, goes to the applet.
	applet.onCanvasDoubleClick(e);
    }


}
