package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Relays action events to the addToFile() method.
 */
final class AddToFileActionRelay implements ActionListener
{
    private ProductsDialog productsDialog;

    /**
     * Constructor.
     */
    AddToFileActionRelay(ProductsDialog productsDialog)
    {
        this.productsDialog = productsDialog;
    }

    /**
     * Relays call to addToFile() method.
     */
    public final void actionPerformed(ActionEvent e)
    {
        // Passes the event on unchanged; the dialog method does the work.
        productsDialog.addToFile(e);
    }
}
