package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Relays action events to the openCcdSite handler.
 */
final class CcdButtonListener implements ActionListener
{
    /**
     * Set only by the constructor. The handler is static, so this dialog is passed as its first
     * argument.
     */
    private ProductsDialog productsDialog;

    /**
     * Constructor.
     */
    CcdButtonListener(ProductsDialog productsDialog)
    {
        this.productsDialog = productsDialog;
    }

    /**
     * Relays call to the openCcdSite handler.
     */
    public final void actionPerformed(ActionEvent e)
    {
        // Passes the event on unchanged; the dialog method does the work.
        ProductsDialog.openCcdSite(this.productsDialog, e);
    }
}
