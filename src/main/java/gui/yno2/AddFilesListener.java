/*
 * Handles the Add File button of the batch dialog. It opens a multi-select file chooser and
 * appends each chosen file to both the dialog's selectedFiles list and its file list model, so the
 * two stay index-aligned. Files already in the list are skipped with a warning.
 */
package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

final class AddFilesListener implements ActionListener {

    // References
    private BatchPredictorDialog dialog;

    //----------------------------------
    // Constructor
    //----------------------------------

    AddFilesListener(BatchPredictorDialog dialog) {
        this.dialog = dialog;
    }

    //----------------------------------
    // Actions
    //----------------------------------
    public final void actionPerformed(ActionEvent e) {
        JFileChooser dialog_file = new JFileChooser();
        dialog_file.setMultiSelectionEnabled(true);
        int returnVal = dialog_file.showOpenDialog(dialog);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File[] files = dialog_file.getSelectedFiles();
            for (int i = 0; i < files.length; i++) {
                File file = files[i] ;
                // contains relies on File.equals, which compares abstract paths, so picking the
                // same file again gives a warning rather than a second entry.
                if (dialog.selectedFiles.contains(file)){
                    JOptionPane.showMessageDialog(null,file.getName() + " already exists." ,
                        "Warning", JOptionPane.WARNING_MESSAGE);
                } else {
                    dialog.selectedFiles.add(file);
                    dialog.fileListModel.addElement(file.getAbsolutePath());
                    // This runs once per added file, so the last new file's folder wins: adding
                    // /a/x.fa and then /b/y.fa leaves /b in the field.
                    dialog.exportFolderField.setText(file.getParent());
                }
            }
        }
    }

}
