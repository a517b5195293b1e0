package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event on to a handler in AnnotationViewer.
 */
final class ViewerCommandListener0 implements ActionListener {
    private AnnotationViewer viewer;

    ViewerCommandListener0(AnnotationViewer viewer){
	this.viewer = viewer;
    }

	public final void actionPerformed(ActionEvent e) {
	    AnnotationViewer.access$000(viewer, e);
	}

	
}
