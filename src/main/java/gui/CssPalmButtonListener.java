package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Relays action events to the openCssPalmSite handler.
 */
final class CssPalmButtonListener implements ActionListener
{
    /**
     * Set only by the constructor. The handler is static, so this dialog is passed as its first
     * argument.
     */
    private ProductsDialog productsDialog;

    /**
     * Constructor.
     */
    CssPalmButtonListener(ProductsDialog productsDialog)
    {
        this.productsDialog = productsDialog;
    }

    /**
     * Relays call to the openCssPalmSite handler.
     */
    public final void actionPerformed(ActionEvent e)
    {
        // Passes the event on unchanged; the dialog method does the work.
        ProductsDialog.openCssPalmSite(this.productsDialog, e);
    }
}
