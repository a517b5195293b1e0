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
	DogDemoApplet outer = applet;
	MouseWheelEvent me = e;

	// A negative rotation zooms in; a zero or positive rotation zooms out.
	if (me.getWheelRotation() < 0)
	{
	    outer.canvas.zoomIn();
	}
	else
	{
	    outer.canvas.zoomOut();
	}
	// set the view position
	int width = outer.canvasScroll.getWidth();
	// Only when the canvas is wider than the scroll pane. The view then moves to a quarter of the
	// canvas size, e.g. 2000x1200 gives (500,300), wherever the pointer was.
	if (outer.canvas.getWidth() > width)
	{
	    outer.canvasScroll.getViewport().setViewPosition(
			     new Point(
					     outer.canvas.getWidth() / 4,
					     outer.canvas.getHeight() / 4));
	}
    }

}
