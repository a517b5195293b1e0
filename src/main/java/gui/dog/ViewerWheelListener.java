package gui.dog;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * Passes every wheel event, unchanged, to AnnotationViewer's handler.
 */
final class ViewerWheelListener implements MouseWheelListener 
{
    private AnnotationViewer viewer;

    ViewerWheelListener(AnnotationViewer viewer){
	this.viewer = viewer;
    }

	public final void mouseWheelMoved(MouseWheelEvent e) {
	    AnnotationViewer.access$800(viewer, e);
	}

	
}
