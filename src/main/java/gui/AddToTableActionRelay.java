package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Relays action events to the addToTable() method.
 */
final class AddToTableActionRelay implements ActionListener
{
    private ProductsDialog productsDialog;

    /**
     * Constructor.
     */
    AddToTableActionRelay (ProductsDialog productsDialog)
    {
        this.productsDialog = productsDialog;
    }

    /**
     * Relays call to addToTable() method.
     */
    public final void actionPerformed(ActionEvent e)
    {
        // Passes the event on unchanged; the dialog method does the work.
        productsDialog.addToTable(e);
    }
}
