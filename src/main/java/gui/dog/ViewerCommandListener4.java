package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event on to a handler in AnnotationViewer.
 */
final class ViewerCommandListener4 implements ActionListener {
    private AnnotationViewer viewer;

    ViewerCommandListener4(AnnotationViewer viewer){
	this.viewer = viewer;
    }

	public final void actionPerformed(ActionEvent e) {
	    AnnotationViewer.access$400(viewer, e);
	}

	
}
