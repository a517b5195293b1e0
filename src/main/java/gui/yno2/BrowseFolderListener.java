/*
 * Lets the user pick the export folder for batch results. A chooser limited to directories is
 * shown as a save dialog over the batch dialog, and the chosen path is written into
 * exportFolderField, which SubmitListener later checks for emptiness.
 */
package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

final class BrowseFolderListener implements ActionListener{

    // References
    private BatchPredictorDialog dialog;

    //----------------------------------
    // Constructor
    //----------------------------------

    BrowseFolderListener(BatchPredictorDialog dialog) {
        this.dialog = dialog;
    }

    //----------------------------------
    // Actions
    //----------------------------------
    public final void actionPerformed(ActionEvent e) {
        JFileChooser dialogPrFolder = new JFileChooser();
        dialogPrFolder.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // Dropping the accept-all filter leaves the Folder filter added below as the only entry in
        // the chooser's filter list.
        dialogPrFolder.setAcceptAllFileFilterUsed(false);
        String descript = "Folder";
        String extFilt = new String();
        gui.SingleExtensionFileFilter filterPrFolder =
            new gui.SingleExtensionFileFilter(extFilt, descript);
        dialogPrFolder.addChoosableFileFilter(filterPrFolder);  
        int returnVal = dialogPrFolder.showSaveDialog(this.dialog);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            dialog.exportFolderField.setText(dialogPrFolder.getSelectedFile().getPath());
        }
    }

}
