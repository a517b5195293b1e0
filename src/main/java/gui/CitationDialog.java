/*
 * Builds a modal dialog with a read-only editor pane that shows an HTML page loaded from a
 * class-path resource, inside a scroll pane with a titled border. Activated links in that page go
 * to CitationLinkListener, which opens them through BrowserLauncher. If the page fails to load,
 * the error is logged and the dialog is still built, with an empty pane.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

/**
 * Dialog that displays a citation page loaded from a resource; activated
 * links are opened in the browser.
 */
public class CitationDialog extends javax.swing.JDialog
{
    private JEditorPane editorPane;
    private JScrollPane scrollPane;

    /**
     * Std. Constructor.
     */
    public CitationDialog(java.awt.Frame parent, boolean modal, String location)
    {
        super(parent, true);
        CitationDialog citationDialog = this;
        // pack() below takes its size from this preferred size, 520 by 200, because it runs before
        // any page content is loaded.
        citationDialog.setPreferredSize(new Dimension(520, 200));
        citationDialog.scrollPane = new javax.swing.JScrollPane();
        citationDialog.editorPane = new javax.swing.JEditorPane();
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle("Citation");
        this.scrollPane.setBorder(BorderFactory.createTitledBorder(null, 
                                      "For publication of results, please cite the following article:", 
                                      TitledBorder.DEFAULT_JUSTIFICATION, 
                                      TitledBorder.DEFAULT_POSITION, 
                                      new java.awt.Font("Arial", 1, 12), 
                                      new java.awt.Color(0, 0, 0)));
        citationDialog.editorPane.addHyperlinkListener(new CitationLinkListener(citationDialog));
        citationDialog.scrollPane.setViewportView(citationDialog.editorPane);
        citationDialog.getContentPane().add(citationDialog.scrollPane, BorderLayout.CENTER);
        citationDialog.pack();

        try
        {
            // getResource resolves location relative to this class's package unless it starts with
            // '/'.
            this.editorPane.setPage(this.getClass().getResource(location));
            // JEditorPane fires hyperlink events only while it is not editable, so without this
            // the listener added above would never see a click.
            this.editorPane.setEditable(false);
        }
        catch (IOException ex)
        {
            Logger.getLogger(CitationDialog.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
