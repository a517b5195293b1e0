/*
 * Resets the whole batch dialog: both list models are emptied, the export folder field is blanked,
 * and selectedFiles is replaced by a new empty list. A later submit then fails its checks until
 * files and a folder are chosen again.
 */
package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;

final class ClearConsoleListener implements ActionListener {

	// References
	private BatchPredictorDialog dialog;

	//----------------------------------
	// Constructor
	//----------------------------------

	ClearConsoleListener(BatchPredictorDialog dialog) {
		this.dialog = dialog;
	}

	//----------------------------------
	//Actions
	//----------------------------------
	public final void actionPerformed(ActionEvent e) {
		dialog.sequenceList.removeAll();
		dialog.resultListModel.removeAllElements();
		dialog.fileListModel.removeAllElements();
		dialog.exportFolderField.setText("");
		dialog.selectedFiles = new LinkedList();
	}

}
