/*
 * Builds a borderless, always-on-top dialog that holds one progress bar with a percentage label on
 * a colored panel. Callers update the bar by passing a floating-point percentage. The constructor
 * neither packs nor shows the dialog, so a caller must size it and make it visible.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * Progress Dialog used for longer processes.
 */
public final class ProgressDialog extends JDialog
{
    private JPanel panel = new JPanel();
    private JProgressBar progressBar = new JProgressBar();
    private BorderLayout borderLayout = new BorderLayout();
    private FlowLayout flowLayout = new FlowLayout();

    /**
     * Constructor.
     */
    public ProgressDialog()
    {
        try
        {
            this.getContentPane().setLayout(this.borderLayout);
            this.panel.setLayout(this.flowLayout);
            this.progressBar.setStringPainted(true);
            this.progressBar.setForeground(new Color(39, 125, 255));
            this.progressBar.setBorder
                    (BorderFactory.createLineBorder(Color.black));
            this.progressBar.setPreferredSize(new Dimension(490, 16));
            this.panel.setBackground(new Color(85, 202, 240));
            this.panel.add(this.progressBar, null);
            this.getContentPane().add(this.panel, BorderLayout.CENTER);
            this.panel.setPreferredSize(new Dimension(500, 25));
            // An undecorated dialog has no title bar or close button, so the window is meant to be
            // closed from code.
            this.setUndecorated(true);
            this.setAlwaysOnTop(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Sets progress to be shown for progress.
     *
     * @param progress Represents progress of background process. Values above
     * 100 are shown as 100.
     */
    public final void setProgress(double progress)
    {
        if (progress > 100)
        {
            progress = 100;
        }
        // The value is capped at 100, the bar's default maximum. The cast truncates, so 99.9 shows
        // as 99.
        this.progressBar.setValue((int)progress);
    }
}
