/*
 * Background thread that runs a batch prediction over the files chosen in BatchPredictorDialog.
 * Its constructor builds one ClusterPredictor from the dialog's five cluster settings and reads
 * the export folder, so later edits to the dialog do not change a batch already set up. run reads
 * each file as FASTA records and predicts each record. It writes the results to an output file
 * named from the input in that folder, lists each output path in the dialog and advances a
 * progress dialog. It then reports completion or lists the records that had no sequence.
 */
package gui.yno2;

import java.awt.HeadlessException;
import java.io.File;
import java.io.IOException;
import java.util.LinkedList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import gui.FrameDisplay;
import gui.ProgressDialog;
import prediction.FastaReader;
import prediction.FastaRecord;
import prediction.Prediction;

final class PredictionWorker extends Thread {
    private String outputDir;
    private ClusterPredictor predictor;
    private BatchPredictorDialog frame;

    public PredictionWorker(BatchPredictorDialog parent, String cutoff) {
        frame = parent;
        predictor = new ClusterPredictor(parent.clusterA, parent.clusterB,
                                          parent.clusterC, parent.clusterD,
                                          parent.clusterE, cutoff, "/gui/yno2/YNO2.peptide");
       outputDir = parent.exportFolderField.getText().trim();
    }

    @Override
    public final void run() {
        ProgressDialog progress = new ProgressDialog();
        try {
           FrameDisplay.display(progress);

           double progressed = 0.0;
           // Each file gets an equal share of 100; with no files the share is infinite, but the
           // loop never runs and the bar is set straight to 100.
           double increment = 100.0 / frame.selectedFiles.size();
           LinkedList<String> failed = new LinkedList<String> ();
           // Clearing first leaves only this batch's outputs in the list.
           frame.resultListModel.clear();
           for (File current: frame.selectedFiles) {
               String outName;
               FastaReader fastaReader = new FastaReader(current);
               LinkedList<FastaRecord> records;
               outName = FrameDisplay.outputFileName(current.getName(), "yno2");
               records = fastaReader.readRecords();
               if (records.size() > 0) {
                   // A file's share is split among its records: with 2 files of 4 records each,
                   // the bar moves 12.5 per record.
                   double step = increment / records.size();
                   for (FastaRecord r: records) {
                       // Progress is set before each record is handled, so it shows only records
                       // already done.
                       progress.setProgress(progressed);
                       String sequence;
                       if ((sequence = r.getSequence()) != null) {
                           LinkedList<Prediction> result = new LinkedList<Prediction> ();
                           // A marker Prediction at position -1 carrying the record header goes
                           // first, ahead of that record's predictions.
                           result.add(new Prediction(-1, "", r.getHeader(), "", 0.0, 0.0, 0));
                           LinkedList<Prediction>
                               subResult;
                           subResult = predictor.predict(sequence);
                           result.addAll(subResult);
                           new ResultWriter(outputDir + "/" + outName).writeResults(result);
                       } else {
                           // A record without a sequence still leads to a write call, passing
                           // null, and is remembered by file path and header for the final
                           // message.
                           new ResultWriter(outputDir + "/" + outName).writeResults(null);
                           failed.add(current.getPath() + " " + r.getHeader());
                       }
                       progressed = progressed + step;
                   }
               }
               // The output path is listed for every file, including one that yields no records.
               frame.resultListModel.addElement(outputDir + "/" + outName);
           }
           progress.setProgress(100.0);
           // The submit button is re-enabled on both paths and after an exception.
           if (failed.size() == 0) {
              progress.dispose();
              frame.submitButton.setEnabled(true);
              JOptionPane.showMessageDialog(null, "Batch Predict Completed. ");
              return;
           } else {
             progress.dispose();
             StringBuffer stringbuffer;
             stringbuffer = new StringBuffer("");
             for (String s: failed) {
                stringbuffer.append(s + "\n");
             }
             frame.submitButton.setEnabled(true);

             JDialog optionPane = new JDialog();
             JOptionPane.showMessageDialog(optionPane, "The sequence :\n" + stringbuffer.toString() + "not fit the FASTA format ! ","Error",JOptionPane.ERROR_MESSAGE);
             return;
           }
        }catch(IOException e) {
          // A result file that cannot be written ends the batch with its error, and is not listed.
          progress.dispose();
          frame.submitButton.setEnabled(true);
          JOptionPane.showMessageDialog(null, "Batch Predict failed: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }catch(HeadlessException e) {
          frame.submitButton.setEnabled(true);
        }
    }
}
