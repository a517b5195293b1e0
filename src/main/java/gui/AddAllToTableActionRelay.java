package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Relays action events to the addAllToTable() method.
 */
final class AddAllToTableActionRelay implements ActionListener
{
    private ProductsDialog productsDialog;

    /**
     * Constructor.
     */
    AddAllToTableActionRelay (ProductsDialog productsDialog)
    {
        this.productsDialog = productsDialog;
    }

    /**
     * Relays call to addAllToTable() method.
     */
    public final void actionPerformed(ActionEvent e)
    {
        // Passes the event on unchanged; the dialog method does the work.
        this.productsDialog.addAllToTable(e);
    }
}
