package gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

/**
 * The tests' one helper for driving windows: modal dialogs block whoever opens them, so every
 * press goes to the event queue and the test thread waits for what shows next.
 */
public final class Ui {

    public static <T> T waitFor(String what, Callable<T> probe) throws Exception {
        // 200 tries 100 ms apart give about 20 seconds before the wait fails.
        for (int i = 0; i < 200; i++) {
            Object[] box = new Object[1];
            // The probe runs on the event thread, and a thrown exception counts as not yet seen.
            SwingUtilities.invokeAndWait(() -> { try { box[0] = probe.call(); } catch (Exception e) { box[0] = null; } });
            // Null and Boolean.FALSE both mean keep waiting; any other value is returned.
            if (box[0] != null && !Boolean.FALSE.equals(box[0])) return (T) box[0];
            Thread.sleep(100);
        }
        throw new AssertionError("not seen: " + what);
    }

    public static void edt(Runnable r) throws Exception {
        // invokeAndWait throws when called on the event thread, so there the task runs directly.
        if (SwingUtilities.isEventDispatchThread()) r.run();
        else SwingUtilities.invokeAndWait(r);
    }

    /** The showing window whose title holds the text, newest first. */
    public static Window window(String title) throws Exception {
        return waitFor("window " + title, () -> {
            Window[] ws = Window.getWindows();
            for (int i = ws.length - 1; i >= 0; i--) {
                // Only frames and dialogs have titles, so other windows are skipped.
                String t = ws[i] instanceof Frame ? ((Frame) ws[i]).getTitle() : ws[i] instanceof Dialog ? ((Dialog) ws[i]).getTitle() : null;
                if (ws[i].isShowing() && t != null && t.contains(title)) return ws[i];
            }
            return null;
        });
    }

    public static <T extends Component> List<T> all(Component root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        // A JMenu keeps its items in its popup, so getMenuComponents is needed to reach them.
        Component[] kids = root instanceof JMenu ? ((JMenu) root).getMenuComponents()
                : root instanceof Container ? ((Container) root).getComponents() : new Component[0];
        for (Component k : kids) out.addAll(all(k, type));
        return out;
    }

    /** Presses the button with this text (HTML stripped) under the component, without waiting. */
    public static void press(Component w, String text) throws Exception {
        AbstractButton b = waitFor("button " + text, () -> {
            for (AbstractButton x : all(w, AbstractButton.class))
                if ((x.isShowing() || w instanceof JMenu) && text.equals(String.valueOf(x.getText()).replaceAll("<[^>]*>", "").trim())) return x;
            return null;
        });
        // invokeLater is used so a modal dialog opened by the click does not block the test
        // thread.
        SwingUtilities.invokeLater(b::doClick);
    }

    public static void menu(JFrame f, String... path) throws Exception {
        JMenuItem item = waitFor("menu " + String.join(">", path), () -> {
            Component at = f.getJMenuBar();
            for (String name : path) {
                Component next = null;
                // all includes its root, so the current item is excluded. The whole subtree is
                // searched and the first match wins.
                for (JMenuItem k : all(at, JMenuItem.class)) if (k != at && name.equals(k.getText())) { next = k; break; }
                at = next;
                // A missing step returns null, so waitFor retries until the menu appears.
                if (at == null) return null;
            }
            return (JMenuItem) at;
        });
        SwingUtilities.invokeLater(item::doClick);
    }

    /** The showing option pane whose message holds the text. */
    public static JOptionPane message(String text) throws Exception {
        return waitFor("message " + text, () -> {
            for (Window w : Window.getWindows())
                if (w.isShowing()) for (JOptionPane p : all(w, JOptionPane.class))
                    if (String.valueOf(p.getMessage()).contains(text)) return p;
            return null;
        });
    }

    /** Answers the message that holds the text with the button of that label. */
    public static void answer(String text, String button) throws Exception {
        press(SwingUtilities.getWindowAncestor(message(text)), button);
    }

    static JFileChooser chooser() throws Exception {
        return waitFor("file chooser", () -> {
            for (Window w : Window.getWindows())
                if (w.isShowing()) for (JFileChooser c : all(w, JFileChooser.class)) return c;
            return null;
        });
    }

    /** Cancels the showing file chooser and waits for it to close. */
    public static void cancelChooser() throws Exception {
        JFileChooser fc = chooser();
        SwingUtilities.invokeLater(fc::cancelSelection);
        waitFor("chooser closed", () -> !fc.isShowing());
        Thread.sleep(300);
    }

    /** Picks the file in the showing file chooser, under the filter whose name starts so. */
    public static void choose(File file, String filter) throws Exception {
        JFileChooser fc = chooser();
        edt(() -> {
            if (filter != null) for (FileFilter f : fc.getChoosableFileFilters())
                if (f.getDescription().startsWith(filter)) fc.setFileFilter(f);
            // Both setters are called so the file is selected whether or not multi-selection is
            // on.
            if (fc.isMultiSelectionEnabled()) fc.setSelectedFiles(new File[] { file });
            fc.setSelectedFile(file);
        });
        SwingUtilities.invokeLater(fc::approveSelection);
    }

    /** Runs ExitProbe with these arguments in a JVM of its own and returns its exit code. */
    public static int exitCode(String... args) throws Exception {
        java.util.List<String> cmd = new ArrayList<>(java.util.Arrays.asList(
                System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), ExitProbe.class.getName()));
        cmd.addAll(java.util.Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // After 60 seconds the child is killed, and the second waitFor returns its exit code.
        if (!p.waitFor(60, java.util.concurrent.TimeUnit.SECONDS)) p.destroyForcibly();
        return p.waitFor();
    }

    public static void closeAll() throws Exception {
        // Every window, showing or not, is disposed on the event thread.
        edt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
    }
}
