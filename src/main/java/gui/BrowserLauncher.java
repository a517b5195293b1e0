package gui;

import java.awt.Desktop;
import java.net.URI;

import javax.swing.JOptionPane;

/**
 * Opens an address in the system's web browser: through the desktop where Java supports it,
 * otherwise through xdg-open.
 */
public final class BrowserLauncher
{
    /**
     * Private and never called, so the class cannot be instantiated; openURL is used statically.
     */
    private BrowserLauncher()
    {
    }

    public static void openURL(String url)
    {
        try
        {
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
            {
                Desktop.getDesktop().browse(new URI(url));
            }
            else
            {
                // Started without waiting, so if xdg-open itself fails to open a browser, no
                // dialog appears.
                new ProcessBuilder("xdg-open", url).start();
            }
        }
        catch (Exception e)
        {
            // A malformed address fails in new URI and also lands here.
            JOptionPane.showMessageDialog(null, "Could not open " + url + " in a web browser.", "Error", JOptionPane.ERROR_MESSAGE);
        }
    }
}
