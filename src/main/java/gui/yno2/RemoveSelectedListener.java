/*
 * Removes the selected entry from the batch dialog's file list, or shows a warning and returns
 * when nothing is selected.
 */
package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class RemoveSelectedListener implements ActionListener {

    // References
    private BatchPredictorDialog dialog;

    //----------------------------------
    // Constructor
    //----------------------------------

    RemoveSelectedListener(BatchPredictorDialog dialog) {
        this.dialog = dialog;
    }

    //----------------------------------
    // Actions
    //----------------------------------
    public final void actionPerformed(ActionEvent e) {
        if (dialog.sequenceList.isSelectionEmpty()) {
            JOptionPane.showMessageDialog(null,"Please select a sequence file ." ,
                "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Only one index is used. AddFilesListener appends to fileListModel and selectedFiles
        // together, so with files [a, b, c] and b selected, index 1 is removed from both.
        int index = dialog.sequenceList.getSelectedIndex();
        dialog.fileListModel.removeElementAt(index);
        dialog.selectedFiles.remove(index);
    }

}
