package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Relays action events to the addProducts() method.
 */
final class AddProductsActionRelay implements ActionListener
{
    private ProductsDialog productsDialog;

    /**
     * Constructor.
     */
    AddProductsActionRelay(ProductsDialog productsDialog)
    {
        this.productsDialog = productsDialog;
    }

    /**
     * Relays call to addProducts() method.
     */
    public final void actionPerformed(ActionEvent e)
    {
        // Passes the event on unchanged; the dialog method does the work.
        productsDialog.addProducts(e);
    }
}
