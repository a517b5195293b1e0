package gui;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;

import prediction.MatrixLoader;

/**
 * Shared helpers of the suite's windows: showing a window, the window icon, batch output names
 * and the substitution matrices.
 */
public final class FrameDisplay
{
    /**
     * The programs' window icon.
     */
    public static final Image icon = Toolkit.getDefaultToolkit().getImage(FrameDisplay.class.getResource("/gui/image/icon.png"));

    private FrameDisplay()
    {
    }

    /**
     * Centres the window on its owner, or on the screen when it has none, and shows it. A modal
     * dialog blocks here until it is closed.
     */
    public static void display(Window window)
    {
        window.setLocationRelativeTo(window.getOwner());
        // Positioning comes first, because a modal dialog does not return from setVisible until it
        // closes.
        window.setVisible(true);
    }

    /**
     * The result file name for an input file: its name with the extension replaced, so
     * "human.fas" gives "human.yno2".
     */
    public static String outputFileName(String fileName, String extension)
    {
        int dot = fileName.lastIndexOf('.');
        // Only the last dot counts: "a.b.fas" gives "a.b.yno2". A dot at index 0 is kept, so
        // ".fas" gives ".fas.yno2".
        return (dot > 0 ? fileName.substring(0, dot) : fileName) + "." + extension;
    }

    /**
     * The 24x24 substitution matrix of a matrix resource.
     */
    public static int[][] loadMatrix(String resource)
    {
        return new MatrixLoader().load(resource).getMatrix();
    }

    /**
     * The named matrix; BLOSUM62R is BLOSUM62 in MATRIX_KEY order. Any other name gives null.
     */
    public static int[][] getMatrix(String name)
    {
        // A null name throws NullPointerException, because it is the receiver of equals.
        return name.equals("BLOSUM62R") ? loadMatrix("/prediction/BLOSUM62.matrix") : null;
    }
}
