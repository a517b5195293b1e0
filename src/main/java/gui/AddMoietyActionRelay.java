package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Relays action events to the addMoiety() method.
 */
final class AddMoietyActionRelay implements ActionListener
{
    private ProductsDialog productsDialog;

    /**
     * Constructor.
     */
    AddMoietyActionRelay(ProductsDialog productsDialog)
    {
        this.productsDialog = productsDialog;
    }

    /**
     * Relays call to addMoiety() method.
     */
    public final void actionPerformed(ActionEvent e)
    {
        // Passes the event on unchanged; the dialog method does the work.
        productsDialog.addMoiety(e);
    }
}
