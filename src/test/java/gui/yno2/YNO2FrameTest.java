/*
 * Drives the GPS-YNO2 window end to end through the gui.Ui helpers. start runs main and finds the
 * frame by its title. submit presses Submit, waits until a new result table replaces the old one,
 * and reads its rows. Modal messages are closed with answer. Swing state is read and changed
 * inside edt, and every test starts its own frame. PROTEIN is also used by PredictionRulesTest and
 * by the batch tests here.
 */
package gui.yno2;

import static gui.Ui.*;
import static org.junit.jupiter.api.Assertions.*;

import gui.dog.DOGFrame;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.text.html.HTMLDocument;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class YNO2FrameTest {

    static final String PROTEIN = "MDDREDLVYQAKLAEQAERYDEMVESMKKVAGMDVELTVEERNLLSVAYKNVIGARRASWRIISSIEQKEENKGGEDKLKMIREYRQMVETELKLICCDILDVLDKHLIPAANTGESKVFYYKMKGDYHRYLAEFATGNDRKEAAENSLVAYKAASDIAMTELPPTHPIRLGLALNFSVFYYEILNSPDRACRLAKAAFDDAIAELDTLSEESYKDSTLIMQLLRDNLTLWTSDMQGDGEEQNKEALQDVEDENQ";

    @TempDir
    Path dir;

    @AfterEach
    void close() throws Exception {
        closeAll();
    }

    static YNO2Frame start() throws Exception {
        YNO2Frame.main(new String[0]);
        return (YNO2Frame) window("GPS-YNO2");
    }

    /** Presses Submit and waits for the new result table. */
    static List<String> submit(YNO2Frame f) throws Exception {
        // A finished prediction installs a new JTable, so keeping the old reference lets the wait
        // tell new results from stale ones by identity.
        JTable before = f.resultTable;
        // Waiting for Submit to be enabled first avoids pressing it while an earlier run is still
        // going.
        waitFor("submit enabled", () -> f.submitButton.isEnabled());
        press(f, "Submit");
        // Both conditions are needed: the table is replaced before the button is enabled again.
        waitFor("results", () -> f.resultTable != before && f.submitButton.isEnabled());
        List<String> rows = new ArrayList<>();
        edt(() -> {
            for (int r = 0; r < f.resultTable.getRowCount(); r++) {
                StringBuilder b = new StringBuilder();
                // Joins the five columns (position, peptide, score, cutoff, cluster) with "|", for
                // example "9|DDREDLVYQAKLAEQ|8.25|3.5|Cluster A".
                for (int c = 0; c < 5; c++) b.append(c > 0 ? "|" : "").append(f.resultTable.getValueAt(r, c));
                rows.add(b.toString());
            }
        });
        return rows;
    }

    static void rightPress(JComponent c) throws Exception {
        // Builds a right-button press at (5,5) with the popup-trigger flag set, which is what
        // makes a component open its popup menu on press.
        edt(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3)));
    }

    static String clipboard() throws Exception {
        // Reads the system clipboard as text; the cast fails if the clipboard holds something
        // other than a string.
        return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
    }

    @Test
    void exampleAtEachThresholdListsNestedSitesByPosition() throws Exception {
        YNO2Frame f = start();
        press(f, "Example");
        List<List<String>> found = new ArrayList<>();
        for (String level : new String[] { "High", "Medium", "Low", "All" }) {
            // The threshold buttons are labelled by level; each level reruns the prediction on the
            // same example input.
            press(f, level);
            List<String> rows = submit(f);
            List<String> positions = new ArrayList<>();
            for (String row : rows) {
                String[] cells = row.split("\\|");
                // Positions must strictly increase down the table.
                assertTrue(positions.isEmpty() || Integer.parseInt(cells[0]) > Integer.parseInt(positions.get(positions.size() - 1)), rows.toString());
                // Each peptide is 15 residues with Y at index 7, the middle: seven residues on
                // each side of the tyrosine.
                assertEquals('Y', cells[1].charAt(7));
                assertEquals(15, cells[1].length());
                assertTrue(cells[4].startsWith("Cluster "), row);
                positions.add(cells[0]);
            }
            if (level.equals("Medium")) assertEquals("9|DDREDLVYQAKLAEQ|8.25|3.5|Cluster A", rows.get(0));
            found.add(positions);
        }
        // The thresholds nest: High's positions are contained in Medium's, Medium's in Low's, and
        // Low's in All's. All must also find strictly more sites than High.
        for (int i = 1; i < 4; i++) assertTrue(found.get(i).containsAll(found.get(i - 1)), found.toString());
        assertTrue(found.get(3).size() > found.get(0).size(), found.toString());
    }

    @Test
    void severalRecordsGetAHeaderRowEach() throws Exception {
        YNO2Frame f = start();
        // The first record's sequence is split over two lines, so the lines must be joined before
        // scoring. The second record yields no site.
        edt(() -> f.sequenceInput.setText(">first protein\n" + PROTEIN.substring(0, 60) + "\n" + PROTEIN.substring(60) + "\n>second\nMKKLLPPAA"));
        List<String> rows = submit(f);
        assertEquals(">first protein||||", rows.get(0));
        assertTrue(rows.get(1).startsWith("9|DDREDLVYQAKLAEQ|"), rows.toString());
        // A record with no predicted site still gets its header row, here the last row.
        assertEquals(">second||||", rows.get(rows.size() - 1));
        // a clip that starts below the last row paints nothing
        edt(() -> {
            java.awt.Graphics g = new java.awt.image.BufferedImage(9, 9, java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics();
            // The clip starts five pixels below the bottom edge of the last row.
            g.setClip(0, f.resultTable.getRowCount() * f.resultTable.getRowHeight() + 5, 100, 20);
            f.resultTable.getUI().paint(g, f.resultTable);
        });
    }

    @Test
    void blankInputWarnsSiteFreeInputSaysSoAndClearEmpties() throws Exception {
        YNO2Frame f = start();
        press(f, "Submit");
        // A blank input gives a warning instead of a run.
        answer("Please enter the sequence first", "OK");
        edt(() -> f.sequenceInput.setText(">none\nMKKLLPPAA"));
        press(f, "Submit");
        // Input with a record but no predicted site gives a message instead of result rows.
        answer("no site was predicted.", "OK");
        press(f, "Example");
        submit(f);
        press(f, "Clear");
        // After Clear the table still has rows, but their first cell is null: blank rows, not zero
        // rows.
        waitFor("cleared", () -> f.sequenceInput.getText().isEmpty() && f.predictions.isEmpty()
                && f.resultTable.getRowCount() > 0 && f.resultTable.getValueAt(0, 0) == null);
    }

    @Test
    void popupsCopyPasteAndSelect() throws Exception {
        YNO2Frame f = start();
        press(f, "Example");
        submit(f);
        rightPress(f.resultTable);
        press(window("GPS-YNO2"), "Select All");
        // The example yields four sites, so Select All selects four rows.
        waitFor("rows selected", () -> f.resultTable.getSelectedRowCount() == 4);
        rightPress(f.resultTable);
        press(window("GPS-YNO2"), "Copy Selected");
        // Copy Selected writes tab-separated cells, one row per line.
        waitFor("clipboard", () -> clipboard().startsWith("9\tDDREDLVYQAKLAEQ\t8.25\t3.5\tCluster A\n20\t"));
        assertEquals(4, clipboard().split("\n").length);

        edt(() -> f.sequenceInput.setText(">p\n"));
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("MKYL"), null);
        rightPress(f.sequenceInput);
        press(window("GPS-YNO2"), "Paste");
        // Paste puts the clipboard text after the header line that is already present.
        waitFor("pasted", () -> f.sequenceInput.getText().equals(">p\nMKYL"));
        rightPress(f.sequenceInput);
        press(window("GPS-YNO2"), "Select All");
        waitFor("text selected", () -> ">p\nMKYL".equals(f.sequenceInput.getSelectedText()));
        rightPress(f.sequenceInput);
        press(window("GPS-YNO2"), "Copy");
        waitFor("copied", () -> clipboard().equals(">p\nMKYL"));
    }

    @Test
    void exportWritesTheTabSeparatedResultFile() throws Exception {
        YNO2Frame f = start();
        menu(f, "File", "Export Result");
        // Export before any prediction is refused.
        answer("Please predict first", "OK");
        press(f, "Example");
        submit(f);
        File out = dir.resolve("result.txt").toFile();
        menu(f, "File", "Export Result");
        choose(out, null);
        answer("successfully", "OK");
        List<String> lines = Files.readAllLines(out.toPath());
        assertEquals("Position\tPeptide\tScore\tCutoff\tCluster", lines.get(0));
        assertEquals("9\tDDREDLVYQAKLAEQ\t8.25\t3.5\tCluster A", lines.get(1));
        // The file holds a header plus the example's four site rows.
        assertEquals(5, lines.size());
        // the table popup's Export Result takes the same path; OK on "overwrite" replaces the file
        rightPress(f.resultTable);
        press(window("GPS-YNO2"), "Export Result");
        choose(out, null);
        // The file now exists, so an overwrite question comes first; OK replaces the file and the
        // content stays the same.
        answer("already exists", "OK");
        answer("successfully", "OK");
        assertEquals(lines, Files.readAllLines(out.toPath()));
        // The File menu's Export Result asks the same overwrite question.
        menu(f, "File", "Export Result");
        choose(out, null);
        answer("already exists", "OK");
        answer("successfully", "OK");
        assertEquals(lines, Files.readAllLines(out.toPath()));
    }

    @Test
    void visualizeOneSequenceOpensTheEditorWithItsSites() throws Exception {
        YNO2Frame f = start();
        press(f, "Example");
        submit(f);
        rightPress(f.resultTable);
        press(window("GPS-YNO2"), "Visualize");
        // With a single sequence, Visualize opens the editor window directly.
        DOGFrame dog = (DOGFrame) window("DOG 1.0");
        String rows = waitFor("components", () -> {
            JList<?> list = all(dog, JList.class).get(0);
            StringBuilder b = new StringBuilder();
            // The list entries are HTML, so the tags are stripped before comparing.
            for (int i = 0; i < list.getModel().getSize(); i++) b.append(String.valueOf(list.getModel().getElementAt(i)).replaceAll("<[^>]*>", "")).append('\n');
            // Returning null keeps waitFor polling until the list has entries.
            return b.length() > 0 ? b.toString() : null;
        });
        // One Protein entry with its length, a Note, and one Site for each predicted position: 9,
        // 20, 85 and 152.
        assertEquals("Protein (255)\nNote (Example (MOUSE 14-3-3 protein epsilon, P62259))\n"
                + "Site (9,Y9)\nSite (20,Y20)\nSite (85,Y85)\nSite (152,Y152)\n", rows);
    }

    @Test
    void visualizeSeveralSequencesWritesATiffAndAProjectEach() throws Exception {
        YNO2Frame f = start();
        // The second header contains "/", which does not appear in the output file name "twob".
        edt(() -> f.sequenceInput.setText(">one\n" + PROTEIN + "\n>two/b\n" + PROTEIN.substring(0, 100)));
        submit(f);
        rightPress(f.resultTable);
        press(window("GPS-YNO2"), "Visualize");
        // With several sequences, Visualize asks for a folder instead of opening the editor.
        choose(dir.toFile(), null);
        answer("Visualize results complete.", "OK");
        for (String name : new String[] { "one", "twob" }) {
            // Each record gets one TIFF image and one project file named after it.
            assertNotNull(javax.imageio.ImageIO.read(dir.resolve(name + ".tiff").toFile()), name);
            assertTrue(Files.readString(dir.resolve(name + ".xml")).contains("<project version=\"DOG 1.0\">"), name);
        }
    }

    @Test
    void batchPredictorWritesOneResultFilePerInputFile() throws Exception {
        YNO2Frame f = start();
        Path in = dir.resolve("proteins.fas");
        Files.writeString(in, ">a\n" + PROTEIN + "\n>b\nMKKLLPPAA\n");
        Path out = Files.createDirectory(dir.resolve("out"));
        menu(f, "Tools", "Batch Predictor");
        BatchPredictorDialog batch = (BatchPredictorDialog) window("Batch Predictor");
        press(batch, "Submit");
        answer("Please choose one or more sequence files.", "OK");
        press(batch, "Add File");
        choose(in.toFile(), null);
        // Adding a file also fills the export folder with that file's own folder.
        waitFor("listed", () -> batch.fileListModel.size() == 1 && batch.exportFolderField.getText().equals(dir.toString()));
        press(batch, "Add File");
        choose(in.toFile(), null);
        // The same file cannot be added twice.
        answer("proteins.fas already exists.", "OK");
        press(batch, "Clear");
        waitFor("cleared", () -> batch.fileListModel.isEmpty() && batch.selectedFiles.isEmpty());
        press(batch, "Add File");
        choose(in.toFile(), null);
        // a result file that cannot be written is reported, not listed
        edt(() -> batch.exportFolderField.setText(in.toString()));
        press(batch, "Submit");
        answer("Batch Predict failed: ", "OK");
        // The failed result is not listed, and Submit is enabled again.
        waitFor("not listed", () -> batch.resultListModel.isEmpty() && batch.submitButton.isEnabled());
        edt(() -> batch.exportFolderField.setText(""));
        press(batch, "Submit");
        answer("Please choose a prediction export folder.", "OK");
        // The ">>" button opens the folder chooser for the export folder.
        press(batch, ">>");
        choose(out.toFile(), null);
        waitFor("folder", () -> batch.exportFolderField.getText().equals(out.toString()));
        press(batch, "Submit");
        answer("Batch Predict Completed.", "OK");
        // The result file takes the input's base name with the extension .yno2.
        List<String> lines = Files.readAllLines(out.resolve("proteins.yno2"));
        assertEquals("Position\tPeptide\tScore\tCutoff\tCluster", lines.get(0));
        assertEquals(">a", lines.get(1));
        assertEquals("9\tDDREDLVYQAKLAEQ\t8.25\t3.5\tCluster A", lines.get(2));
        // Record b has no site, so its header is the last line.
        assertEquals(">b", lines.get(lines.size() - 1));
        assertEquals(out.resolve("proteins.yno2").toString(), batch.resultListModel.get(0));
        edt(() -> batch.sequenceList.setSelectedIndex(0));
        press(batch, "Remove");
        waitFor("removed", () -> batch.fileListModel.isEmpty() && batch.selectedFiles.isEmpty());
        press(batch, "Remove");
        // Remove with nothing selected warns.
        answer("Please select a sequence file", "OK");
    }

    @Test
    void domainGraphAndTheHelpMenu() throws Exception {
        YNO2Frame f = start();
        menu(f, "Tools", "Domain Graph");
        // The title looked up here starts with a space.
        window(" DOG 1.0").dispose();
        menu(f, "Help", "Acknowledgement");
        JTable ack = all(window("Acknowledgement"), JTable.class).get(0);
        assertEquals("Acme Lab", ack.getValueAt(1, 1));
        window("Acknowledgement").dispose();
        menu(f, "Help", "Citation");
        JEditorPane page = all(window("Citation"), JEditorPane.class).get(0);
        waitFor("page", () -> page.getDocument() instanceof HTMLDocument && page.getText().contains("yno2.acme-lab.example"));
        java.net.URL link = new java.net.URL("http://yno2.acme-lab.example");
        edt(() -> page.fireHyperlinkUpdate(new javax.swing.event.HyperlinkEvent(page, javax.swing.event.HyperlinkEvent.EventType.ACTIVATED, link)));
        // The activated link must appear in browser.log in the working directory.
        waitFor("browser", () -> Files.readString(Path.of("browser.log")).contains("http://yno2.acme-lab.example"));
        window("Citation").dispose();
        menu(f, "Help", "Contact Us");
        assertTrue(all(window("Contact"), JTextArea.class).get(0).getText().contains("EMail"));
        window("Contact").dispose();
        menu(f, "Help", "Check for update");
        // The updater cannot be launched, so Check for update shows this error.
        answer("Could not launch installer application.", "OK");
        menu(f, "Help", "About");
        JTabbedPane tabs = all(window("Products"), JTabbedPane.class).get(0);
        // About opens the Products window with the YNO2 tab selected.
        assertEquals("YNO2", tabs.getTitleAt(tabs.getSelectedIndex()));
    }

    @Test
    void draggingTheSplitterStretchesTheRows() throws Exception {
        YNO2Frame f = start();
        int before = f.resultTable.getRowHeight();
        edt(() -> f.splitPane.setDividerLocation(500));
        // Moving the divider changes the table's height, and the row height grows to match.
        waitFor("taller rows", () -> f.resultTable.getRowHeight() > before);
    }

    @Test
    void exitEndsTheProgram() throws Exception {
        // Choosing File>Exit must end the program with status 0.
        assertEquals(0, exitCode(YNO2Frame.class.getName(), "GPS-YNO2", "File>Exit"));
    }
}
