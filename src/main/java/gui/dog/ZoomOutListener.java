package gui.dog;

import java.awt.Point;

/**
 * Listener that shrinks the canvas and moves the scroll view as AppletZoomInListener does.
 */
final class ZoomOutListener
    implements java.awt.event.ActionListener  {

    private DogDemoApplet applet;

    ZoomOutListener (DogDemoApplet applet) {
        this.applet = applet;
    }

    public final void actionPerformed (java.awt.event.ActionEvent e) {
    	applet.canvas.zoomOut();
    	// The view is moved only while the canvas is wider than the pane, e.g. to (200, 150) for
    	// 800×600.
    	if (applet.canvas.getWidth() > applet.canvasScroll.getWidth()) {
    		applet.canvasScroll.getViewport().setViewPosition(new Point(applet.canvas.getWidth() / 4, applet.canvas.getHeight() / 4));
    	}
    }
}
