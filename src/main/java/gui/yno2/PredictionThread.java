/*
 * Runs one prediction pass on its own thread once started: it parses the frame's FASTA input into
 * records, runs ClusterPredictor on each sequence and fills the frame's shared predictions and
 * dialogSites lists. With several records, a progress dialog advances per record, and each record
 * gets a header row (position -1) ahead of its sites; a single record gets no header row. The
 * collected predictions then become a five-column table placed in the frame's scroll pane, or an
 * empty-result message is shown. The submit button is disabled for the run and re-enabled in the
 * finally block whatever the outcome.
 */
package gui.yno2;

import java.awt.Color;
import java.awt.HeadlessException;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

import gui.ArrayTableModel;
import gui.FrameDisplay;
import gui.GroupHeaderTable;
import gui.GroupRowRenderer;
import gui.HtmlCellRenderer;
import gui.ProgressDialog;
import prediction.FastaReader;
import prediction.FastaRecord;
import prediction.Prediction;

final class PredictionThread extends Thread {
    final YNO2Frame frame;

    private ProgressDialog progressWindow;
    private ClusterPredictor predictor;

    /**
     * Builds the predictor from the frame's five cluster matrices, so those must be set before
     * this thread is created; the cutoff is passed on as text with a fixed peptide resource path.
     */
    public PredictionThread(YNO2Frame frame, String cutoff) {
        super();
        this.frame = frame;
        progressWindow = new ProgressDialog();
        predictor = new ClusterPredictor(frame.clusterAMatrix, frame.clusterBMatrix,
                                          frame.clusterCMatrix, frame.clusterDMatrix,
                                          frame.clusterEMatrix, cutoff, "/gui/yno2/YNO2.peptide");
    }

    private LinkedList predictPeptides(String sequence) {
        return predictor.predict(sequence);
    }

    @Override
    public final void run() {
        try {
           // Disabled first so a second submit cannot start another run while this one works; the
           // finally block turns it back on.
           frame.submitButton.setEnabled(false);

           // Both lists belong to the frame and are cleared, so each run replaces the previous
           // results instead of appending to them.
           frame.predictions.clear();
           frame.dialogSites.clear();
           LinkedList<Prediction> subResult;
           LinkedList<FastaRecord> records = new FastaReader(frame.sequenceInput).readRecords();
           boolean single = false;
           if (records.size() > 1) {
               // multiple sequence prediction
               FrameDisplay.display(progressWindow);
               double progressed = 0.0;
               // Progress is a percentage shown before each record is predicted; with 4 records it
               // reads 0, 25, 50, 75, then 100 after the loop.
               double increment = 100.0 / records.size();
               for (FastaRecord r: records) {
                   String sequence = r.getSequence();
                   progressWindow.setProgress(progressed);
                   // The header row, labelled with the FASTA header, is added even when the record
                   // yields no sites, so such a record still appears in the table.
                   frame.predictions.add(new Prediction(-1, "", r.getHeader(), "", 0.0, 0.0, 0));
                   // A null sequence skips prediction, and dialogSites only gains an entry for
                   // records with at least one site, so its indexes need not match the records'.
                   if (sequence != null && (subResult = predictPeptides(sequence)).size() > 0) {
                       frame.predictions.addAll(subResult);
                       frame.dialogSites.add(frame.summarizeSites(r, subResult));
                   }

                   progressed = increment + progressed;
               }
           } else if (records.size() == 1) {
               // Single sequence prediction.
                    single = true;
                    FastaRecord r = records.getFirst();
                    // Unlike the multi-record branch, there is no null check on the sequence and
                    // no header row.
                    if ((subResult = predictPeptides(r.getSequence())).size() > 0) {
                          frame.predictions.addAll(subResult);
                          frame.dialogSites.add(frame.summarizeSites(r, subResult));
                    }
            } else {

                // Reached only when the input holds no records; the empty-table branch below
                // checks records.size() so this message is not shown twice.
                JOptionPane.showMessageDialog(null, "no site was predicted. ");

            }
            progressWindow.setProgress(100.0);
            progressWindow.dispose();

            if (frame.predictions.size() != 0) {
              // One row per prediction, header rows included, with five columns matching
              // frame.columnNames.
              Object[][] rowData = new Object[frame.predictions.size()][5];
              int rowIndex = 0;
              Prediction singlePrediction;
              for (Prediction r: frame.predictions) {
                 singlePrediction = r;
                 // a position of -1 marks the header row of a sequence
                 if (singlePrediction.getPosition() == -1) {
                   // A header row carries text only in column 0, the FASTA header; an empty label
                   // gives an empty cell.
                   rowData[rowIndex][1] = "";
                   rowData[rowIndex][2] = "";
                   rowData[rowIndex][3] = "";
                   rowData[rowIndex][4] = "";
                   if (singlePrediction.getLabel().equals("")) {
                      rowData[rowIndex][0] = "";
                   } else {
                      rowData[rowIndex][0] = singlePrediction.getLabel();
                   }
                 } else {
                   // Position stays an Integer, while score and cutoff are turned into text with
                   // frame.scoreFormat.
                   rowData[rowIndex][0] = singlePrediction.getPosition();
                   rowData[rowIndex][1] = singlePrediction.getPeptide();
                   rowData[rowIndex][2] = frame.scoreFormat.format(singlePrediction.getScore());
                   rowData[rowIndex][3] = frame.scoreFormat.format(singlePrediction.getCutoff());
                   rowData[rowIndex][4] = singlePrediction.getLabel();
                 }

                 rowIndex = rowIndex + 1;
              }
              ArrayTableModel arrayModel = new ArrayTableModel(frame.columnNames, rowData);
              frame.resultTable = new GroupHeaderTable(arrayModel);
              // Only a single-record table gets a row sorter; in a multi-record table sorting
              // would move header rows away from their sites.
              if (single) {
                frame.resultTable.setAutoCreateRowSorter(true);
              }

              int rowHeight = 0;
              // n << 4 is n * 16: rows are stretched only when n rows of 16 pixels would not fill
              // the viewport, e.g. 5 predictions in a 200-pixel viewport give 200 / 5 = 40; a
              // result of 16 or less leaves the height unchanged.
              if ((frame.predictions.size() << 4) < frame.tableScroll.getViewport().getHeight()) {
                 rowHeight = frame.tableScroll.getViewport().getHeight() / frame.predictions.size();
                 if (rowHeight > 16) {
                   frame.resultTable.setRowHeight(rowHeight);
                 }
              }
              frame.resultTable.getColumn("Position").setCellRenderer(new GroupRowRenderer());
              frame.resultTable.getColumn("Cutoff").setCellRenderer(new GroupRowRenderer());
              frame.resultTable.getColumn("Score").setCellRenderer(new GroupRowRenderer());
              // Group renderers go on three named columns and as the Object default, while Peptide
              // gets an HtmlCellRenderer of size 7 instead.
              frame.resultTable.setDefaultRenderer(Object.class, new GroupRowRenderer());
              int size = 7;
              frame.resultTable.getColumn("Peptide").setCellRenderer(new HtmlCellRenderer(size));
              frame.resultTable.setBorder(BorderFactory.createLineBorder(Color.black));
              frame.resultTable.addMouseListener(new SequencePopupListener(this));
              // A new GroupHeaderTable is built on every run and added to the viewport here.
              frame.tableScroll.getViewport().add(frame.resultTable);
            } else {
              frame.resizeResultTable();
              // Input with no records was already told so above.
              if (records.size() > 0) {
                JOptionPane.showMessageDialog(null, "no site was predicted. ");
              }
            }
       }catch(HeadlessException e) {
       } finally {
           // Runs on every exit, including after a swallowed HeadlessException or any other
           // exception: disposes the progress dialog and re-enables submit.
           progressWindow.dispose();
           frame.submitButton.setEnabled(true);
    }
  }
}
