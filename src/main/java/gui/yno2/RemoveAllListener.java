/*
 * Empties the batch dialog's sequence file list and replaces selectedFiles with a new empty list,
 * leaving the result list and the export folder untouched.
 */
package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;

final class RemoveAllListener implements ActionListener {

    // References
    private BatchPredictorDialog dialog;

    //----------------------------------
    // Constructor
    //----------------------------------

    RemoveAllListener(BatchPredictorDialog dialog) {
        this.dialog = dialog;
    }

    //----------------------------------
    // Actions
    //----------------------------------
    public final void actionPerformed(ActionEvent e) {
        dialog.sequenceList.removeAll();
        dialog.fileListModel.removeAllElements();
        // Both lists must end up empty together, or the shared index used by
        // RemoveSelectedListener would point at different files.
        dialog.selectedFiles = new LinkedList();
    }

}
