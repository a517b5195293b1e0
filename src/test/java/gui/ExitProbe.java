package gui;

import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * Run in a JVM of its own by Ui.exitCode: starts a program's main, then closes its window (or
 * picks a menu item) and gives the program ten seconds to end itself. Exit code 3 means it did
 * not.
 */
public final class ExitProbe {

    public static void main(String[] args) throws Exception {
        // The array is cast to Object so it is passed as main's single argument rather than spread
        // as varargs.
        Class.forName(args[0]).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
        Window w = Ui.window(args[1]);
        if (args[2].equals("close")) {
            Ui.edt(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
        } else {
            Ui.menu((JFrame) w, args[2].split(">"));
        }
        // If the program ends itself during this wait, its own exit code is what the caller sees.
        Thread.sleep(10000);
        System.exit(3);
    }
}
