/*
 * Exercises the demo viewer, both opened from the main frame's Tools menu and as a standalone
 * applet window. Expected rows come from the same page resources the viewer shows, read with
 * XmlWriter, so the checks hold whatever proteins the pages contain. One test walks all pages,
 * checking wrap-around, scale and row colours; the other edits, inserts, deletes and zooms through
 * the applet's popups, reusing DOGFrameTest's start and mouse.
 */
package gui.dog;

import static gui.Ui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.LinkedList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DemoTest {

    @AfterEach
    void close() throws Exception {
        closeAll();
    }

    static String proteinRow(int page) {
        // Page n is the resource /gui/dog/demo/n.XML; its first annotation is taken as the
        // protein, and its text up to the first '#' forms the row, e.g. "200#&%30#&%12" gives
        // "Protein (200)".
        LinkedList<?> page1 = new XmlWriter().loadFromStream(DemoTest.class.getResourceAsStream("/gui/dog/demo/" + page + ".XML"));
        return "Protein (" + ((Annotation) page1.getFirst()).getText().split("#")[0] + ")";
    }

    static String row(DogDemoApplet applet, int i) {
        // Returns "" for a row that is not yet there, so wait conditions keep polling instead of
        // failing while a page loads.
        return applet.listModel.size() > i ? String.valueOf(applet.listModel.get(i)) : "";
    }

    @Test
    void toolsDemoPagesThroughAllPagesAndWraps() throws Exception {
        DOGFrame f = DOGFrameTest.start();
        menu(f, "Tools", "Demo");
        java.awt.Window demo = window("DOG Demo");
        // The viewer may appear after its window, so it is found by polling.
        DogDemoApplet applet = waitFor("applet", () -> all(demo, DogDemoApplet.class).get(0));
        waitFor("page 1", () -> row(applet, 0).contains(proteinRow(1)));
        // Previous from page 1 wraps to the last page, 35, and Next wraps back.
        press(applet, "Previous");
        waitFor("page 35", () -> row(applet, 0).contains(proteinRow(35)));
        press(applet, "Next");
        waitFor("page 1", () -> row(applet, 0).contains(proteinRow(1)));
        // every page, from 169 to 928 residues, loads at one scale that fits the diagram's 700
        // units in the 580-px canvas
        double scale = applet.canvas.getScale();
        assertTrue(700 * scale <= 580, "scale " + scale);
        for (int page = 2; page <= 35; page++) {
            press(applet, "Next");
            int p = page;
            waitFor("page " + p, () -> row(applet, 0).contains(proteinRow(p)));
            // Each page must keep page 1's scale, list one row per annotation and open each row
            // with a font tag in that annotation's colour.
            assertEquals(scale, applet.canvas.getScale(), 1e-9, "scale on page " + p);
            assertEquals(applet.canvas.getAnnotations().size(), applet.listModel.size());
            for (int i = 0; i < applet.listModel.size(); i++) {
                Annotation a = applet.canvas.getAnnotations().get(i);
                String colour = "<font color=rgb(" + a.getColor().getRed() + "," + a.getColor().getGreen() + "," + a.getColor().getBlue() + ")>";
                assertTrue(String.valueOf(applet.listModel.get(i)).startsWith("<html>" + colour), applet.listModel.get(i) + " on page " + p);
            }
        }
        // Next from page 35 wraps to page 1.
        press(applet, "Next");
        waitFor("page 1 again", () -> row(applet, 0).contains(proteinRow(1)));
    }

    @Test
    void theAppletEditsInsertsDeletesAndZooms() throws Exception {
        DogDemoApplet.main(new String[0]);
        java.awt.Window frame = window("Applet Frame");
        DogDemoApplet applet = waitFor("applet", () -> all(frame, DogDemoApplet.class).get(0));
        // Waits for a page with more than two rows and keeps the count to measure the insert and
        // delete against.
        int rows = waitFor("page", () -> applet.listModel.size() > 2 ? applet.listModel.size() : null);
        edt(() -> applet.componentList.setSelectedIndex(0));
        DOGFrameTest.mouse(applet.componentList, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 1, 5, 5);
        // As in the main frame, Insert is disabled on the first row and enabled on the second.
        waitFor("popup", () -> applet.popupMenu.isShowing() && !applet.insertMenu.isEnabled());
        // Hides this popup so the next press opens a fresh one for row 1.
        edt(() -> applet.popupMenu.setVisible(false));
        edt(() -> applet.componentList.setSelectedIndex(1));
        DOGFrameTest.mouse(applet.componentList, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 1, 5, 5);
        waitFor("insert enabled", () -> applet.popupMenu.isShowing() && applet.insertMenu.isEnabled());
        press(applet.insertMenu, "Note");
        NotePropertiesDialog note = (NotePropertiesDialog) window("Insert Note");
        edt(() -> note.textField.setText("Inserted"));
        press(note, "OK");
        // The note lands at the selected index 1, making one row more than before.
        waitFor("inserted", () -> applet.listModel.size() == rows + 1 && String.valueOf(applet.listModel.get(1)).contains("Note (Inserted,100)"));
        DOGFrameTest.mouse(applet.componentList, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 1, 5, 5);
        press(applet.popupMenu, "Delete");
        // This Delete removes the inserted note, bringing both the list and the canvas back to the
        // starting count.
        waitFor("deleted", () -> applet.listModel.size() == rows && applet.canvas.getAnnotations().size() == rows);
        edt(() -> applet.componentList.setSelectedIndex(1));
        DOGFrameTest.mouse(applet.componentList, MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON1, 2, 5, 5);
        DomainPropertiesDialog domain = (DomainPropertiesDialog) window("Edit Domain");
        edt(() -> domain.nameField.setText("Edited"));
        press(domain, "OK");
        waitFor("edited", () -> String.valueOf(applet.listModel.get(1)).contains("Edited"));

        // Zoom is checked relative to the page's starting scale, which the paging test's 700 ×
        // scale ≤ 580 puts below 1.0; one step adds more than 0.05.
        double start = applet.canvas.getScale();
        DOGFrameTest.mouse(applet.canvas, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 1, 20, 20);
        press(applet.canvasPopupMenu, "Zoom In");
        waitFor("zoom in", () -> applet.canvas.getScale() > start + 0.05);
        DOGFrameTest.mouse(applet.canvas, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 1, 20, 20);
        press(applet.canvasPopupMenu, "Zoom Out");
        waitFor("zoom out", () -> Math.abs(applet.canvas.getScale() - start) < 1e-9);
        edt(() -> applet.canvas.dispatchEvent(new MouseWheelEvent(applet.canvas, MouseEvent.MOUSE_WHEEL, 0, 0, 20, 20, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -1)));
        waitFor("wheel", () -> applet.canvas.getScale() > start + 0.05);
        DOGFrameTest.mouse(applet.canvas, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 1, 20, 20);
        press(applet.canvasPopupMenu, "Fit Width");
        // Fit Width follows the same rule as in the main frame: canvas width is the scroll pane's
        // width minus 50.
        waitFor("fit", () -> applet.canvas.getWidth() == applet.canvasScroll.getWidth() - 50);
    }
}
