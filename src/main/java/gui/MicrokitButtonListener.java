package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Relays action events to the openMicrokitSite handler.
 */
final class MicrokitButtonListener implements ActionListener
{
    /**
     * Set only by the constructor. The handler is static, so this same dialog is passed as its
     * first argument.
     */
    private ProductsDialog productsDialog;

    /**
     * Constructor.
     */
    MicrokitButtonListener (ProductsDialog productsDialog)
    {
        this.productsDialog = productsDialog;
    }

    /**
     * Relays call to the openMicrokitSite handler.
     */
    public final void actionPerformed(ActionEvent e)
    {
        // Passes the event on unchanged; the dialog method does the work.
        ProductsDialog.openMicrokitSite(this.productsDialog, e);
    }
}
