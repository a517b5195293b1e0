/*
 * Turns prediction entries into annotation lists for a sequence feature diagram and delivers them
 * either as files or as an on-screen frame. exportResults chooses the path by list size and calls
 * buildAnnotations once per entry. sanitizeName is used only on the multi-entry path to form file
 * names. buildAnnotations emits a sequence bar, a title note and one site marker per predicted
 * position, and as a side effect sets the static FeatureDiagram background.
 */
package gui;

import gui.dog.DOGFrame;
import gui.dog.FeatureDiagram;
import gui.dog.DiagramPanel;
import gui.dog.Annotation;
import gui.dog.AnnotationType;
import gui.dog.XmlWriter;
import prediction.PredictionEntry;

import java.awt.Color;
import java.io.IOException;
import java.util.LinkedList;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public final class SiteExporter {

    /**
     * Raw list whose elements are cast to PredictionEntry; any other element type fails with
     * ClassCastException during export.
     */
    private LinkedList items;

    public SiteExporter(LinkedList items) {
        this.items = items;
    }

    /**
     * An empty list does nothing. More than one entry writes a TIFF and an XML file per entry into
     * a chosen folder, and a file that cannot be written ends the export with its error. Exactly
     * one entry opens a DOGFrame instead.
     */
    public final void exportResults() throws IOException {
        if (items.size() > 1) {
            JFileChooser chooser = new JFileChooser();
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            chooser.setAcceptAllFileFilterUsed(false);
            chooser.addChoosableFileFilter(new SingleExtensionFileFilter("", "Folder"));
            // If the chooser returns anything other than APPROVE_OPTION, such as after a cancel,
            // nothing is written and no message appears.
            int state = chooser.showSaveDialog(null);
            if (state == JFileChooser.APPROVE_OPTION) {
                String path = chooser.getSelectedFile().getPath();
                for (Object temp : items) {
                    PredictionEntry item = (PredictionEntry) temp;
                    LinkedList annotations = buildAnnotations(item);
                    DiagramPanel diagramPanel = new DiagramPanel();
                    diagramPanel.setAnnotations(annotations);
                    // Each entry gets its own DiagramPanel, and its TIFF and XML files share the
                    // sanitized base name, so entries whose names sanitize alike get the same
                    // paths.
                    diagramPanel.exportImage(path + "/" + sanitizeName(item) + ".tiff", "TIFF300dpi");
                    XmlWriter xmlwriter = new XmlWriter(path + "/" + sanitizeName(item) + ".xml");
                    xmlwriter.save(diagramPanel.getAnnotations());
                }
                JOptionPane.showMessageDialog(null, "Visualize results complete.", "Information", JOptionPane.INFORMATION_MESSAGE);
            }
        } else if (items.size() == 1) {
            PredictionEntry item = (PredictionEntry) items.getFirst();
            LinkedList annotations = buildAnnotations(item);
            DOGFrame dogframe = new DOGFrame();
            FrameDisplay.display(dogframe);
            dogframe.showComponents(annotations);
        }
    }

    /**
     * Drops the first character of the name, then keeps only ASCII letters, digits, space and - .
     * _ ; , [ ]. For example, "xAB/12:q" gives "AB12q". A name that keeps nothing becomes Unnamed,
     * and an empty name makes substring(1) throw StringIndexOutOfBoundsException.
     */
    private static String sanitizeName(PredictionEntry item) {
        String name = item.getName().substring(1);
        char temp;
        StringBuffer ret = new StringBuffer();
        for (int i = 0; i < name.length(); i++) {
            temp = name.charAt(i);
            if ((temp >= 'A' && temp <= 'Z') || (temp >= 'a' && temp <= 'z') || (temp >= '0' && temp <= '9') || temp == ' ' || temp == '-' || temp == '.' || temp == '_' || temp == ';' || temp == ',' || temp == '[' || temp == ']') {
                ret.append(temp);
            }
        }
        if (ret.length() == 0) {
            return "Unnamed";
        }
        return ret.toString();
    }

    private static LinkedList buildAnnotations(PredictionEntry item) {
        String proteinSequence = item.getSequence();
        LinkedList annotations = new LinkedList();
        String annotationInfo;
        int start = 1;
        int pReCachedStart = 0;
        int pCachedStart = 0;
        int preCachedStart = 0;
        int cachedStart = 0;
        // Scales sequence positions onto a 600-unit width, so 60 units is a gap of 60/factor
        // residues. With 300 residues the factor is 2, and sites closer than 30 positions count as
        // crowded.
        double factor = (double) 600 / (double) proteinSequence.length();
        String temp;
        int tempStart;
        char site;
        String direction;
        // A static field, so this background applies to every FeatureDiagram, not only this
        // export.
        FeatureDiagram.background = Color.GRAY;
        annotationInfo = proteinSequence.length() + "#&%" + 30 + "#&%" + 12;
        annotations.add(new Annotation(AnnotationType.Protein, annotationInfo, Color.GRAY));
        temp = item.getName().substring(1);
        annotationInfo = temp + "#&%" + 100 + "#&%" + 22 + "#&%" + "Up" + "#&%" + "Bold";
        annotations.add(new Annotation(AnnotationType.Note, annotationInfo, Color.BLACK));
        for (Object step : item.getSortedItems()) {
            temp = (String) step;
            // Sorted items are 1-based position strings, so position 5 reads the fifth residue at
            // index 4.
            tempStart = Integer.parseInt(temp);
            site = proteinSequence.charAt(tempStart - 1);
            direction = null;
            // Sites alternate between bottom and top labels; nearby sites shift the label sideways.
            if (start % 2 == 0) {
                if (pReCachedStart != 0 && (tempStart - pReCachedStart) * factor < 60) {
                    direction = "BottomRight";
                } else if ((tempStart - preCachedStart) * factor < 60) {
                    direction = "Bottom";
                } else {
                    direction = "BottomLeft";
                }
                pReCachedStart = preCachedStart;
                preCachedStart = tempStart;
            } else {
                if (pCachedStart != 0 && (tempStart - pCachedStart) * factor < 60) {
                    direction = "TopRight";
                } else if ((tempStart - cachedStart) * factor < 60) {
                    direction = "Top";
                } else {
                    direction = "TopLeft";
                }
                pCachedStart = cachedStart;
                cachedStart = tempStart;
            }
            annotationInfo = tempStart + "#&%" + site + tempStart + "#&%" + 30 + "#&%" + direction + "#&%" + 14 + "#&%" + "Show";
            annotations.add(new Annotation(AnnotationType.Site, annotationInfo, Color.BLUE));
            start += 1;
        }
        return annotations;
    }
}
