package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Relays action events to the openYno2Site handler.
 */
final class ActionRelayLima implements ActionListener
{
    private ProductsDialog productsDialog;

    /**
     * Constructor.
     */
    ActionRelayLima(ProductsDialog productsDialog)
    {
        this.productsDialog = productsDialog;
    }

    /**
     * Relays call to the openYno2Site handler.
     */
    public final void actionPerformed(ActionEvent e)
    {
        // Passes the event on unchanged; the dialog method does the work.
        ProductsDialog.openYno2Site(this.productsDialog, e);
    }
}
