package gui.yno2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.LinkedList;

import prediction.Prediction;

/**
 * Writes Prediction lists to a tab-separated text file with CRLF line endings, appending to
 * what the file already holds; a write error is thrown to the caller.
 */
final class ResultWriter {

    private File file;

    private DecimalFormat numberFormat;

    ResultWriter(File file) {
        this.numberFormat = new DecimalFormat("#.###");
        this.file = file;
    }

    ResultWriter(String filepath) {
        this.numberFormat = new DecimalFormat("#.###");
        this.file = new File(filepath);
    }

    final void writeResults(LinkedList list) throws IOException {
        // Append mode: the batch predictor writes each record into one file; single exports
        // empty the file first.
        FileWriter writer = new FileWriter(this.file, true);
        try {
            // The header is written only when the file is empty, so appended runs share one
            // header.
            if (file.length() == 0) {
                writer.append("Position\tPeptide\tScore\tCutoff\tCluster\r\n");
            }
            if (list != null) {
                for (Iterator it = list.iterator(); it.hasNext();) {
                    Prediction site;
                    // Position -1 marks a separator entry: only its cluster text is written (often
                    // a sequence name), or a blank line if that text is empty.
                    if ((site = (Prediction)it.next()).getPosition() == -1) {
                        if (site.getLabel().equals("")) {
                            writer.append("\r\n");
                        } else {
                            writer.append(site.getLabel() + "\r\n");
                        }
                    } else {
                        // Score and cutoff keep at most three decimals with no trailing zeros; 0.5
                        // prints as "0.5" and 1.23456 as "1.235".
                        writer.append(site.getPosition() + "\t" + site.getPeptide() + "\t" +
                            this.numberFormat.format(site.getScore()) + "\t" +
                            this.numberFormat.format(site.getCutoff()) + "\t" +
                            site.getLabel() + "\r\n");
                    }
                }
            } else {
                // A null list writes this line; an empty list writes only the header.
                writer.append("no site was predicted\r\n");
            }
            writer.flush();
        } finally {
            // A failed write still closes the file, and the error goes on to the caller.
            writer.close();
        }
    }
}
