/*
 * Starts a batch prediction from the dialog's current state. The submit button is disabled first,
 * then the file list and the export folder field are checked; if either check fails, the button is
 * re-enabled and a warning is shown. Otherwise the selected threshold radio is mapped to a level
 * name and passed, with the dialog, to a new PredictionWorker, which is started. After that the
 * listener leaves the button disabled.
 */
package gui.yno2;

import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class SubmitListener implements ActionListener {

    // References
    private BatchPredictorDialog dialog;

    //----------------------------------
    // Constructor
    //----------------------------------

    SubmitListener(BatchPredictorDialog dialog) {
        this.dialog = dialog;
    }

    //----------------------------------
    // Actions
    //----------------------------------
    public final void actionPerformed(ActionEvent e) {
        try {
            // Disable the submit button, to prevent user from launching 
            // a second thread
            dialog.submitButton.setEnabled(false);

            // Check we've got sequence file.
            if(dialog.selectedFiles.size() == 0){
                dialog.submitButton.setEnabled(true);
                // Show a warning dialog
                JOptionPane.showMessageDialog(null,"Please choose one or more sequence files. " ,
                    "Warning", JOptionPane.WARNING_MESSAGE);    
                return;
            }
            // Check we've got prediction export folder.
            if(dialog.exportFolderField.getText().equals("")){
                dialog.submitButton.setEnabled(true);
                // Show a warning dialog
                JOptionPane.showMessageDialog(null,"Please choose a prediction export folder. " ,
                    "Warning", JOptionPane.WARNING_MESSAGE);    
                return;
            }


            // The radios share one ButtonGroup with Medium preselected, so one branch normally
            // matches. The empty string remains only if no radio is selected.
            String selectedLevel = "";
            if (dialog.highRadio.isSelected()){
                selectedLevel = "High";
            } else if (dialog.mediumRadio.isSelected()){
                selectedLevel = "Medium";
            } else if (dialog.lowRadio.isSelected()){
                selectedLevel = "Low";
            } else if (dialog.allRadio.isSelected()){
                selectedLevel = "All";
            }
            // Create thread to do prediction
            new gui.yno2.PredictionWorker (dialog, selectedLevel).start();

        } catch (HeadlessException exc) {
            // JOptionPane throws HeadlessException when no display is available. The button is
            // re-enabled so the dialog is not left unable to submit.
            dialog.submitButton.setEnabled(true);
        }
    }

}
