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
    	applet.canvas.zoomIn();
    	// Widths are read after zoomIn, so the comparison uses the size zoomIn leaves the canvas
    	// at.
    	int canvasWidth = applet.canvas.getWidth();
    	int scrollWidth = applet.canvasScroll.getWidth();
    	// Scrolls only when the canvas is wider than the viewport. For a 2000x1200 canvas the view
    	// moves to (500, 300).
    	if (canvasWidth > scrollWidth) {
    		// scroll to a quarter of the canvas size
    		int x = canvasWidth / 4;
    		// Height is never compared, so a tall but narrow canvas does not scroll.
    		int y = applet.canvas.getHeight() / 4;
    		applet.canvasScroll.getViewport().setViewPosition(new Point(x, y));
    	}
    }
}
