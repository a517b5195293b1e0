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
        DogDemoApplet a = this.applet;
    	a.canvas.zoomOut();
    	if (a.canvas.getWidth() > a.canvasScroll.getWidth()) {
    		a.canvasScroll.getViewport().setViewPosition(new Point(a.canvas.getWidth() / 4, a.canvas.getHeight() / 4));
    	}
    }
}
