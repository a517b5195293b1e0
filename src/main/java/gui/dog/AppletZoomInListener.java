package gui.dog;

import java.awt.Point;

/**
 * Listener that enlarges the canvas and moves the scroll view into it.
 */
final class AppletZoomInListener
    implements java.awt.event.ActionListener  {

    private DogDemoApplet applet;

    AppletZoomInListener (DogDemoApplet applet) {
        this.applet = applet;
    }

    public final void actionPerformed (java.awt.event.ActionEvent e) {
        DogDemoApplet a = this.applet;
    	a.canvas.zoomIn();
    	int canvasWidth = a.canvas.getWidth();
    	int scrollWidth = a.canvasScroll.getWidth();
    	// Scrolls only when the canvas is wider than the viewport. For a 2000x1200 canvas the view
    	// moves to (500, 300).
    	if (canvasWidth > scrollWidth) {
    		// scroll to a quarter of the canvas size
    		int x = canvasWidth / 4;
    		int y = a.canvas.getHeight() / 4;
    		a.canvasScroll.getViewport().setViewPosition(new Point(x, y));
    	}
    }
}
