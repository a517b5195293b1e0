/*
 * Zooms the applet's canvas on wheel movement, then moves the scroll view when the canvas is wider
 * than the scroll pane.
 */
package gui.dog;

import java.awt.Point;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

final class ZoomWheelListener
implements MouseWheelListener
{

    private DogDemoApplet applet;

    ZoomWheelListener(DogDemoApplet applet)
    {
	this.applet = applet;
    }

    public final void mouseWheelMoved(MouseWheelEvent e)
    {

	// Negative rotation zooms in; zero or positive zooms out.
	if (e.getWheelRotation() < 0)
	{
	    applet.canvas.zoomIn();
	}
	else
	{
	    applet.canvas.zoomOut();
	}
	// set the view position
	int width = applet.canvasScroll.getWidth();
	if (applet.canvas.getWidth() > width)
	{
	    // Example: a 2000x1200 canvas puts the view's top-left corner at (500,300).
	    applet.canvasScroll.getViewport().setViewPosition(
			     new Point(
					     applet.canvas.getWidth() / 4,
					     applet.canvas.getHeight() / 4));
	}
    }

}
