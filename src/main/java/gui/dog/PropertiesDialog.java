package gui.dog;

import java.awt.Frame;

import javax.swing.JDialog;

/** 
 * Abstract properties dialog of a protein, domain, site or note component
 */
abstract class PropertiesDialog extends JDialog {

	/**
	 * Creates new properties dialog
	 */
    PropertiesDialog(Frame parent, String title, boolean modal) {
    	// When modal is true, showing the dialog blocks the caller until it closes, so getResult
    	// can be read right afterwards.
    	super(parent, title, modal);
    }
    
    /**
	 * Returns the feature resulting from the edit
	 * 
	 * @return feature or null
	 */
    Annotation getResult() {
    	// Base returns null, meaning no feature was produced. Subclasses override this to return
    	// their result.
    	return null;
    }
    
    /**
	 * Populates the dialog with the given feature
	 */
    void populate(Annotation property) {
    	// NOOP
    }
    
}
