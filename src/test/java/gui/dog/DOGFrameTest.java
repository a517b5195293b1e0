/*
 * Drives the whole application window through its menus, buttons, popups and dialogs, then checks
 * the component list, the canvas and the files written. Each test starts a frame with start,
 * either on a project built by project or on an empty diagram. Steps that may open a modal dialog
 * are posted with invokeLater so the test thread can go on to find and answer that dialog; reads
 * and plain field edits run through edt. Results appear asynchronously, so most checks poll with
 * waitFor. rows strips the list's HTML so that rows compare as plain text.
 */
package gui.dog;

import static gui.Ui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.plugins.tiff.TIFFDirectory;
import javax.imageio.stream.ImageInputStream;
import javax.swing.JColorChooser;
import javax.swing.JEditorPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DOGFrameTest {

    /**
     * JUnit gives each test a fresh temporary directory, and every project and image file the
     * tests write goes under it.
     */
    @TempDir
    Path dir;

    @AfterEach
    void close() throws Exception {
        // Runs the shared UI helper's closeAll after every test.
        closeAll();
    }

    static DOGFrame start(String... args) throws Exception {
        // Runs the application's entry point as from the command line; the tests pass a project
        // path as the one argument to open it at start-up, or none for an empty diagram.
        DOGFrame.main(args);
        return (DOGFrame) window(" DOG 1.0");
    }

    /** A project of one component of each kind, as XmlWriter writes it. */
    static Path project(Path dir) throws Exception {
        // Each text packs the component's fields joined by "#&%"; the list shows only some of
        // them, e.g. "200#&%30#&%12" lists as "Protein (200)" and the site's position list "25,28"
        // as "Site (25,28,S25)".
        LinkedList<Annotation> list = new LinkedList<>(Arrays.asList(
                new Annotation(AnnotationType.Protein, "200#&%30#&%12", Color.GRAY),
                new Annotation(AnnotationType.Domain, "10#&%Down#&%50#&%Up#&%Kinase#&%Center#&%14", Color.CYAN),
                new Annotation(AnnotationType.Site, "25,28#&%S25#&%30#&%Top#&%18#&%Show", Color.BLUE),
                new Annotation(AnnotationType.Note, "Title#&%100#&%32#&%Up#&%Bold", Color.BLACK)));
        Path file = dir.resolve("project.xml");
        // The tests also load with XmlWriter whatever the application writes, so a saved project
        // can be compared with this one directly.
        new XmlWriter(file.toString()).save(list);
        return file;
    }

    static List<String> rows(DOGFrame f) throws Exception {
        List<String> rows = new ArrayList<>();
        // The model is read on the event thread, and every tag is removed, so an entry holding
        // markup such as "<font color=...>" compares as plain text like "Domain (10,50,Kinase)".
        edt(() -> { for (int i = 0; i < f.componentModel.size(); i++) rows.add(String.valueOf(f.componentModel.get(i)).replaceAll("<[^>]*>", "")); });
        return rows;
    }

    /** Posts a mouse event, which may open a modal dialog. */
    static void mouse(Component c, int id, int button, int clicks, int x, int y) {
        // Right-button events carry the button-3 down mask and set the popup-trigger flag, so list
        // and canvas popups open; any other button is sent as button 1, which with two clicks is
        // the double click that opens an edit dialog.
        int mask = button == MouseEvent.BUTTON3 ? MouseEvent.BUTTON3_DOWN_MASK : MouseEvent.BUTTON1_DOWN_MASK;
        // Posted rather than run through edt: dispatchEvent does not return while a modal dialog
        // it opened is showing, and a synchronous call would leave the test thread waiting on a
        // dialog only it can close.
        javax.swing.SwingUtilities.invokeLater(() -> c.dispatchEvent(new MouseEvent(c, id, 0, mask, x, y, clicks, button == MouseEvent.BUTTON3, button)));
    }

    static void rowPopup(DOGFrame f, int row) throws Exception {
        // The popup acts on the selected row, not on where the press lands, so the row is selected
        // first and the press always hits (5,5).
        edt(() -> f.componentList.setSelectedIndex(row));
        mouse(f.componentList, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 1, 5, 5);
        // The popup appears asynchronously, so callers press its items only once it is showing.
        waitFor("list popup", () -> f.componentPopup.isShowing());
    }

    static int tiffDpi(File file) throws Exception {
        try (ImageInputStream in = ImageIO.createImageInputStream(file)) {
            ImageReader reader = ImageIO.getImageReaders(in).next();
            reader.setInput(in);
            // Reads the first image's metadata, takes tag 282 as a rational and returns its
            // numerator as an int; the tests compare this with the dpi named in the chosen format,
            // such as 300 or 900.
            return (int) TIFFDirectory.createFromMetadata(reader.getImageMetadata(0)).getTIFFField(282).getAsRational(0)[0];
        }
    }

    @Test
    void newProjectAndEachKindOfComponentAreDrawnAndListed() throws Exception {
        DOGFrame f = start();
        // With nothing listed, New Project goes straight to the protein dialog with no save
        // question; the Add Protein below, on a full diagram, asks first.
        menu(f, "File", "New Project");
        ProteinPropertiesDialog protein = (ProteinPropertiesDialog) window("New Protein");
        edt(() -> protein.proteinLengthField.setText("300"));
        press(protein, "OK");
        // The protein must be listed before the other three actions are used, because on an empty
        // diagram they ask for a protein first.
        waitFor("protein", () -> rows(f).equals(Arrays.asList("Protein (300)")));
        // The three components are added by three routes: a console button, the Edit menu, then a
        // console button again.
        press(f, "Domain");
        DomainPropertiesDialog domain = (DomainPropertiesDialog) window("Add Domain");
        edt(() -> { domain.startField.setText("10"); domain.endField.setText("50"); domain.nameField.setText("Kinase"); });
        press(domain, "OK");
        menu(f, "Edit", "Add Site");
        SitePropertiesDialog site = (SitePropertiesDialog) window("Add Site");
        edt(() -> { site.positionField.setText("25"); site.textField.setText("S25"); });
        press(site, "OK");
        press(f, "Note");
        NotePropertiesDialog note = (NotePropertiesDialog) window("Add Note");
        edt(() -> note.textField.setText("Title"));
        press(note, "OK");
        // The additions appear asynchronously; waiting for the count lets the exact comparison
        // below see all four.
        waitFor("four rows", () -> rows(f).size() == 4);
        assertEquals(Arrays.asList("Protein (300)", "Domain (10,50,Kinase)", "Site (25,S25)", "Note (Title)"), rows(f));
        // rows hides the markup, so the colour is checked on the raw entry: the domain, given no
        // colour here, shows rgb(0,255,255), the components of Color.CYAN.
        assertTrue(String.valueOf(f.componentModel.get(1)).contains("<font color=rgb(0,255,255)>"));
        // Non-null bounds on the last annotation, the note, show the canvas has laid it out.
        waitFor("drawn", () -> f.canvas.getAnnotations().getLast().getBounds() != null);

        menu(f, "Edit", "Add Protein");
        // Answering No discards the project, and cancelling the protein dialog that follows does
        // not bring it back, so both the list and the canvas end empty.
        answer("Do you want to save the current project?", "No");
        press(window("New Protein"), "Cancel");
        waitFor("emptied", () -> rows(f).isEmpty() && f.canvas.getAnnotations().isEmpty());
    }

    @Test
    void domainSiteAndNoteOnAnEmptyDiagramAskForAProteinFirst() throws Exception {
        DOGFrame f = start();
        // Each of the three buttons warns first: Cancel drops the action, while OK opens the
        // protein dialog instead of the one asked for, so only the protein gets created.
        press(f, "Site");
        answer("Please new a protein first.", "Cancel");
        press(f, "Note");
        answer("Please new a protein first.", "OK");
        press(window("New Protein"), "Cancel");
        press(f, "Domain");
        answer("Please new a protein first.", "OK");
        ProteinPropertiesDialog protein = (ProteinPropertiesDialog) window("New Protein");
        edt(() -> protein.proteinLengthField.setText("120"));
        press(protein, "OK");
        waitFor("protein only", () -> rows(f).equals(Arrays.asList("Protein (120)")));
    }

    @Test
    void eachPropertiesDialogRejectsBadFieldsAndStaysOpen() throws Exception {
        DOGFrame f = start(project(dir).toString());
        waitFor("loaded", () -> rows(f).size() == 4);
        press(f, "Domain");
        DomainPropertiesDialog domain = (DomainPropertiesDialog) window("Add Domain");
        // With start 50 and end 10 the order check fails; the dialog stays open with its fields
        // kept, so each later step changes one field.
        edt(() -> { domain.startField.setText("50"); domain.endField.setText("10"); });
        press(domain, "OK");
        answer("End Position should be greater than Start Position", "OK");
        edt(() -> domain.startField.setText("x"));
        press(domain, "OK");
        answer("Start Position : should be a positive integer", "OK");
        // the fields are stored joined by "#&%", so a name may hold none of those characters
        edt(() -> { domain.startField.setText("10"); domain.nameField.setText("A#B"); });
        press(domain, "OK");
        answer("Name : should not contain #, & or %", "OK");
        // A rejected OK leaves the dialog showing for correction, so Cancel is needed to close it.
        assertTrue(domain.isShowing());
        press(domain, "Cancel");

        press(f, "Site");
        SitePropertiesDialog site = (SitePropertiesDialog) window("Add Site");
        // Zero fails the position check, whose message allows one or more positive integers, such
        // as the sample's "25,28".
        edt(() -> { site.positionField.setText("0"); site.textField.setText("S"); });
        press(site, "OK");
        answer("Position : should be one or more positive integers", "OK");
        edt(() -> { site.positionField.setText("5"); site.textField.setText("S%5"); });
        press(site, "OK");
        answer("Text : should not contain #, & or %", "OK");
        assertTrue(site.isShowing());
        press(site, "Cancel");

        press(f, "Note");
        NotePropertiesDialog note = (NotePropertiesDialog) window("Add Note");
        // OK with the text field left empty brings up the empty-text message.
        press(note, "OK");
        answer("Text : should not be empty", "OK");
        edt(() -> note.textField.setText("AT&T"));
        press(note, "OK");
        answer("Text : should not contain #, & or %", "OK");
        assertTrue(note.isShowing());
        press(note, "Cancel");

        menu(f, "File", "New Project");
        // Cancel on the save question abandons New Project, leaving all four rows.
        answer("Do you want to save the current project?", "Cancel");
        assertEquals(4, rows(f).size());
        press(f, "Protein");
        // The Protein button also replaces the project, so it asks the same question; No goes on
        // to the dialog.
        answer("Do you want to save the current project?", "No");
        ProteinPropertiesDialog protein = (ProteinPropertiesDialog) window("New Protein");
        // Zero is rejected like a non-number, so the length must be at least 1.
        edt(() -> protein.proteinLengthField.setText("0"));
        press(protein, "OK");
        answer("Protein Length : should be a positive integer", "OK");
        assertTrue(protein.isShowing());
    }

    @Test
    void theColourSwatchOpensAChooserWhoseOkSetsTheColour() throws Exception {
        DOGFrame f = start(project(dir).toString());
        press(f, "Domain");
        DomainPropertiesDialog domain = (DomainPropertiesDialog) window("Add Domain");
        // A left press on the swatch panel opens the colour chooser; it is posted because the
        // chooser is modal.
        mouse(domain.colorPanel, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 1, 3, 3);
        Window chooser = window("Color Choose");
        // The colour is set on the chooser component itself rather than by clicking its swatches.
        edt(() -> all(chooser, JColorChooser.class).get(0).setColor(Color.RED));
        press(chooser, "OK");
        // The swatch background changes only after the chooser's OK.
        waitFor("red", () -> domain.colorPanel.getBackground().equals(Color.RED));
        edt(() -> { domain.startField.setText("60"); domain.endField.setText("90"); });
        press(domain, "OK");
        // The sample has four rows, so the new domain is the fifth, at index 4, and its entry
        // carries Color.RED as rgb(255,0,0).
        waitFor("added", () -> f.componentModel.size() == 5);
        assertTrue(String.valueOf(f.componentModel.get(4)).contains("rgb(255,0,0)"));
    }

    @Test
    void editInsertAndDelete() throws Exception {
        DOGFrame f = start(project(dir).toString());
        waitFor("loaded", () -> rows(f).size() == 4);
        edt(() -> f.componentList.setSelectedIndex(1));
        // Two clicks on the selected row open the edit dialog for that row's kind, filled with its
        // current values.
        mouse(f.componentList, MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON1, 2, 5, 5);
        DomainPropertiesDialog domain = (DomainPropertiesDialog) window("Edit Domain");
        assertEquals("10", domain.startField.getText());
        edt(() -> domain.nameField.setText("SH2"));
        press(domain, "OK");
        waitFor("edited", () -> rows(f).get(1).equals("Domain (10,50,SH2)"));

        rowPopup(f, 0);
        // Insert is disabled on the protein row and, as checked below, enabled on a later row.
        assertFalse(f.insertMenu.isEnabled());
        press(f.componentPopup, "Edit");
        press(window("Edit Protein"), "Cancel");
        rowPopup(f, 2);
        assertTrue(f.insertMenu.isEnabled());
        press(f.insertMenu, "Site");
        SitePropertiesDialog site = (SitePropertiesDialog) window("Insert Site");
        edt(() -> { site.positionField.setText("30"); site.textField.setText("T30"); });
        press(site, "OK");
        // Insert places the new site at the selected index 2, pushing the old site down to index
        // 3.
        waitFor("inserted", () -> rows(f).equals(Arrays.asList("Protein (200)", "Domain (10,50,SH2)", "Site (30,T30)", "Site (25,28,S25)", "Note (Title)")));
        rowPopup(f, 3);
        press(f.componentPopup, "Delete");
        // Delete must remove the row from both the list and the canvas annotations, which stay the
        // same length.
        waitFor("deleted", () -> rows(f).size() == 4 && f.canvas.getAnnotations().size() == 4 && !rows(f).contains("Site (25,28,S25)"));

        // The supplier returns null until the note has bounds, and waitFor then hands back the
        // annotation itself.
        Annotation last = waitFor("note drawn", () -> f.canvas.getAnnotations().getLast().getBounds() != null ? f.canvas.getAnnotations().getLast() : null);
        // Scans the canvas on a 2-pixel grid for a point inside the note; bounds are relative to
        // the canvas centre, so pixel (x, y) is tested as (x - w/2, y - h/2), e.g. pixel (400,
        // 300) on an 800 × 600 canvas is (0, 0).
        int[] at = waitFor("a point on the note", () -> {
            int w = f.canvas.getWidth(), h = f.canvas.getHeight();
            for (int x = 0; x < w; x += 2) for (int y = 0; y < h; y += 2)
                if (last.getBounds().contains(x - w / 2, y - h / 2)) return new int[] { x, y };
            return null;
        });
        // A double click on the note in the canvas opens the same edit dialog as a double click on
        // its list row.
        mouse(f.canvas, MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON1, 2, at[0], at[1]);
        NotePropertiesDialog note = (NotePropertiesDialog) window("Edit Note");
        assertEquals("Title", note.textField.getText());
        press(note, "Cancel");
    }

    @Test
    void openSaveAndSaveAs() throws Exception {
        Path project = project(dir);
        DOGFrame f = start();
        // With an empty diagram Open Project goes straight to the file chooser.
        menu(f, "File", "Open Project");
        choose(project.toFile(), null);
        // After loading, the title ends with the opened path, and the Save that follows writes
        // there without a chooser.
        waitFor("opened", () -> rows(f).size() == 4 && f.getTitle().endsWith(project.toString()));
        menu(f, "File", "Save");
        answer("Project saved successfully .", "OK");
        menu(f, "File", "Save As...");
        // Save As given a bare name writes copy.XML, adding the extension in upper case.
        choose(dir.resolve("copy").toFile(), null);
        answer("successfully", "OK");
        assertEquals(4, new XmlWriter(dir.resolve("copy.XML").toString()).load().size());
        // a file that cannot be written is reported, and Save keeps the project's own path
        Path folder = Files.createDirectories(dir.resolve("folder.XML").resolve("inside"));
        menu(f, "File", "Save As...");
        choose(folder.getParent().toFile(), null);
        answer("already exists", "Yes");
        answer("Project save failed: ", "OK");
        // The failed Save As leaves the title on copy.XML, the last path saved.
        waitFor("title kept", () -> f.getTitle().endsWith("copy.XML"));

        press(f, "Protein");
        answer("Do you want to save the current project?", "No");
        ProteinPropertiesDialog protein = (ProteinPropertiesDialog) window("New Protein");
        edt(() -> protein.proteinLengthField.setText("80"));
        press(protein, "OK");
        waitFor("new", () -> rows(f).equals(Arrays.asList("Protein (80)")));
        // Dropping a project file on a diagram holding a protein asks to save first.
        drop(f, project);
        answer("Do you want to save the current project?", "Yes");
        // Cancelling the save chooser after Yes aborts the whole open, so the length-80 protein
        // stays.
        cancelChooser();
        assertEquals(Arrays.asList("Protein (80)"), rows(f));
        // The canvas popup's Save Project asks for a path, since this new project has none yet.
        mouse(f.canvas, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 1, 20, 20);
        press(f.canvasPopup, "Save Project");
        // Here the extension added is lower case: fresh becomes fresh.xml.
        choose(dir.resolve("fresh").toFile(), null);
        answer("successfully .", "OK");
        LinkedList<Annotation> saved = new XmlWriter(dir.resolve("fresh.xml").toString()).load();
        // The saved protein's text starts with its length 80, followed by the same two fields as
        // the sample's protein.
        assertEquals("80#&%30#&%12", saved.getFirst().getText());
        // Save now writes to fresh.xml without a chooser.
        menu(f, "File", "Save");
        answer("Project saved successfully .", "OK");

        Path other = dir.resolve("other.xml");
        // A copy of the sample with its version string changed, which the loader refuses.
        Files.writeString(other, Files.readString(project).replace("DOG 1.0", "DOG 2.0"));
        menu(f, "File", "Open Project");
        answer("Do you want to save the current project?", "No");
        choose(other.toFile(), null);
        answer("not a DOG 1.0 project or has been corrupted.", "OK");
        waitFor("unchanged", () -> rows(f).equals(Arrays.asList("Protein (80)")));
        // Dropping the refused file gives the same message and leaves the diagram alone.
        drop(f, other);
        answer("Do you want to save the current project?", "No");
        answer("not a DOG 1.0 project or has been corrupted.", "OK");
        waitFor("unchanged", () -> rows(f).equals(Arrays.asList("Protein (80)")));
        // Save still goes to the project's own path, not to a refused file
        String refused = Files.readString(other);
        // With fresh.xml deleted first, the file found afterwards can only come from this Save.
        Files.delete(dir.resolve("fresh.xml"));
        menu(f, "File", "Save");
        answer("Project saved successfully .", "OK");
        assertEquals(refused, Files.readString(other));
        saved = new XmlWriter(dir.resolve("fresh.xml").toString()).load();
        assertEquals("80#&%30#&%12", saved.getFirst().getText());
        // A valid drop replaces the diagram and retitles the frame with the dropped path.
        drop(f, project);
        answer("Do you want to save the current project?", "No");
        waitFor("dropped", () -> rows(f).size() == 4 && f.getTitle().endsWith(project.toString()));
    }

    /** Drops the one file on the frame, as a drag from a file manager does. */
    static void drop(DOGFrame f, Path file) {
        // Offers the single file as a Java file list, the one flavour it reports as supported.
        Transferable files = new Transferable() {
            public DataFlavor[] getTransferDataFlavors() { return new DataFlavor[] { DataFlavor.javaFileListFlavor }; }
            public boolean isDataFlavorSupported(DataFlavor flavor) { return DataFlavor.javaFileListFlavor.equals(flavor); }
            public Object getTransferData(DataFlavor flavor) { return Arrays.asList(file.toFile()); }
        };
        // The transferable, the flavour check and the accept and complete calls are overridden so
        // the frame's drop handler gets the test's file without a drag in progress; the location
        // and actions are fixed values.
        DropTargetDropEvent event = new DropTargetDropEvent(f.getDropTarget().getDropTargetContext(), new Point(20, 20), DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY_OR_MOVE) {
            public Transferable getTransferable() { return files; }
            public boolean isDataFlavorSupported(DataFlavor flavor) { return files.isDataFlavorSupported(flavor); }
            public void acceptDrop(int action) { }
            public void dropComplete(boolean success) { }
        };
        // Posted because handling the drop can open the modal save question.
        javax.swing.SwingUtilities.invokeLater(() -> f.drop(event));
    }

    @Test
    void exportImageAsPngJpgAndTiff() throws Exception {
        DOGFrame f = start(project(dir).toString());
        waitFor("loaded", () -> rows(f).size() == 4);
        // Each pair is the format label picked in the chooser and the file it should produce; the
        // chooser gets the name without its extension, e.g. "b.tiff" becomes "b", so the check
        // also covers the extension each format adds.
        String[][] kinds = { { "PNG", "a.png" }, { "JPG", "a.jpg" }, { "TIFF (*.TIFF 300dpi)", "b.tiff" }, { "TIFF (*.TIFF 600dpi)", "c.tiff" } };
        for (String[] kind : kinds) {
            // JPG goes through the canvas popup and the rest through the File menu, so both entry
            // points are used.
            if (kind[0].equals("JPG")) {
                mouse(f.canvas, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 1, 20, 20);
                press(f.canvasPopup, "Export Image");
            } else {
                menu(f, "File", "Export Image");
            }
            choose(dir.resolve(kind[1].replaceAll("\\..*", "")).toFile(), kind[0]);
            answer("successfully", "OK");
            BufferedImage image = ImageIO.read(dir.resolve(kind[1]).toFile());
            // The image must be as wide as the canvas, and its centre pixel must differ from its
            // corner, showing the protein was drawn.
            assertEquals(f.canvas.getWidth(), image.getWidth(), kind[1]);
            assertNotEquals(image.getRGB(0, 0), image.getRGB(image.getWidth() / 2, image.getHeight() / 2), "the protein is drawn in " + kind[1]);
        }
        assertEquals(300, tiffDpi(dir.resolve("b.tiff").toFile()));
        // A non-empty directory named folder.tiff blocks the write once the overwrite question is
        // answered Yes.
        Files.createDirectories(dir.resolve("folder.tiff").resolve("inside"));
        menu(f, "File", "Export Image");
        choose(dir.resolve("folder.tiff").toFile(), "TIFF (*.TIFF 300dpi)");
        answer("Image file already exists", "Yes");
        answer("Image export failed: ", "OK");
        // The failed export leaves the earlier c.tiff at 600.
        assertEquals(600, tiffDpi(dir.resolve("c.tiff").toFile()));
    }

    @Test
    void zoomByPopupKeysWheelAndFitWidth() throws Exception {
        DOGFrame f = start(project(dir).toString());
        waitFor("loaded", () -> rows(f).size() == 4);
        mouse(f.canvas, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 1, 20, 20);
        press(f.canvasPopup, "Zoom In");
        // One Zoom In step takes the scale from 1.0 to 1.1 and one Zoom Out brings it back;
        // doubles are compared within 1e-9.
        waitFor("zoomed in", () -> Math.abs(f.canvas.getScale() - 1.1) < 1e-9);
        mouse(f.canvas, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 1, 20, 20);
        press(f.canvasPopup, "Zoom Out");
        waitFor("zoomed out", () -> Math.abs(f.canvas.getScale() - 1.0) < 1e-9);
        // Up and Down are window-wide keys: they reach the canvas from the console buttons
        Component button = all(f, javax.swing.JButton.class).stream().filter(b -> "Protein".equals(b.getText())).findFirst().get();
        // Key events open no dialog, so they are dispatched synchronously through edt.
        edt(() -> button.dispatchEvent(new KeyEvent(button, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED)));
        waitFor("up key", () -> Math.abs(f.canvas.getScale() - 1.1) < 1e-9);
        edt(() -> button.dispatchEvent(new KeyEvent(button, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED)));
        waitFor("down key", () -> Math.abs(f.canvas.getScale() - 1.0) < 1e-9);
        // A wheel rotation of -1 zooms in by one step, as Zoom In does.
        edt(() -> f.canvas.dispatchEvent(new MouseWheelEvent(f.canvas, MouseEvent.MOUSE_WHEEL, 0, 0, 20, 20, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -1)));
        waitFor("wheel", () -> Math.abs(f.canvas.getScale() - 1.1) < 1e-9);
        mouse(f.canvas, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 1, 20, 20);
        press(f.canvasPopup, "Fit Width");
        // Fit Width makes the canvas the scroll pane's width minus 50 and the 700-unit diagram
        // span the pane within 70 px, e.g. an 800-px pane gives a 750-px canvas and 700 × scale
        // between 730 and 870.
        waitFor("fit", () -> f.canvas.getWidth() == f.canvasScroll.getWidth() - 50
                && Math.abs(700 * f.canvas.getScale() - f.canvasScroll.getWidth()) <= 70 + 1e-6);
    }

    @Test
    void imageFormatConvertsAnImageToTiff() throws Exception {
        DOGFrame f = start();
        File png = dir.resolve("in.png").toFile();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        menu(f, "Tools", "Image Format");
        ImageFormatDialog dialog = (ImageFormatDialog) window("Image Format");
        // Convert with an empty path field only warns.
        press(dialog, "Convert");
        answer("Please load a image.", "OK");
        edt(() -> dialog.pathField.setText(dir.resolve("missing.png").toString()));
        press(dialog, "Convert");
        // A missing file and a file that is not an image both give this same message.
        answer("Image file not exist or currupted.", "OK");
        Files.writeString(dir.resolve("text.png"), "not an image");
        edt(() -> dialog.pathField.setText(dir.resolve("text.png").toString()));
        press(dialog, "Convert");
        answer("Image file not exist or currupted.", "OK");
        // The >> button opens a chooser whose choice fills the path field.
        press(dialog, ">>");
        choose(png, null);
        waitFor("loaded", () -> dialog.pathField.getText().equals(png.getPath()));
        press(dialog, "Convert");
        // Convert then asks where to write; "out" with the 900dpi format becomes out.TIFF.
        choose(dir.resolve("out").toFile(), "TIFF (*.TIFF 900dpi)");
        answer("successfully", "OK");
        assertEquals(900, tiffDpi(dir.resolve("out.TIFF").toFile()));
        // The converted image keeps the source's 40-pixel width.
        assertEquals(40, ImageIO.read(dir.resolve("out.TIFF").toFile()).getWidth());
    }

    @Test
    void theHelpMenuAndItsLinks() throws Exception {
        DOGFrame f = start();
        menu(f, "Help", "Acknowledgement");
        // The first row's third cell of the acknowledgement table must hold the short name used in
        // the frame's title.
        assertEquals("DOG", all(window("Acknowledgement"), JTable.class).get(0).getValueAt(0, 2));
        window("Acknowledgement").dispose();
        menu(f, "Help", "Citation");
        JEditorPane page = all(window("Citation"), JEditorPane.class).get(0);
        // The citation page fills in asynchronously, so the test waits for the address to appear
        // in its text.
        waitFor("page", () -> page.getText().contains("http://dog.acme-lab.example"));
        window("Citation").dispose();
        menu(f, "Help", "Contact Us");
        assertTrue(all(window("Contact"), JTextArea.class).get(0).getText().contains("Author"));
        window("Contact").dispose();
        menu(f, "Help", "About");
        Window about = window("Products");
        JTabbedPane tabs = all(about, JTabbedPane.class).get(0);
        assertEquals("DOG", tabs.getTitleAt(tabs.getSelectedIndex()));
        press(about, "http://dog.acme-lab.example");
        // Pressing the address button must record that address in browser.log in the working
        // directory, not in the temporary folder.
        waitFor("browser", () -> Files.readString(Path.of("browser.log")).contains("http://dog.acme-lab.example"));
    }

    @Test
    void exitAndTheCloseBoxAskToSaveANonEmptyProject() throws Exception {
        DOGFrame f = start(project(dir).toString());
        waitFor("loaded", () -> rows(f).size() == 4);
        menu(f, "File", "Exit");
        // After Cancel there is no event to wait for, so the test sleeps briefly before checking
        // that the frame is still showing.
        answer("Do you want to save the current project?", "Cancel");
        Thread.sleep(300);
        assertTrue(f.isShowing());
        // The close box is simulated with a WINDOW_CLOSING event, posted because it brings up the
        // modal save question.
        javax.swing.SwingUtilities.invokeLater(() -> f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING)));
        answer("Do you want to save the current project?", "Yes");
        // Cancelling the save chooser after Yes keeps the frame open as well.
        cancelChooser();
        assertTrue(f.isShowing());
        javax.swing.SwingUtilities.invokeLater(() -> f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING)));
        answer("Do you want to save the current project?", "Yes");
        choose(dir.resolve("kept").toFile(), null);
        answer("successfully", "OK");
        // A successful save lets the close go ahead, and the frame ends up no longer displayable.
        waitFor("closed", () -> !f.isDisplayable());
        assertEquals(4, new XmlWriter(dir.resolve("kept.xml").toString()).load().size());

        DOGFrame g = start(project(dir).toString());
        // No closes the frame without saving.
        menu(g, "File", "Exit");
        answer("Do you want to save the current project?", "No");
        waitFor("closed", () -> !g.isDisplayable());
    }
}
