package gui;

import javax.swing.JFrame;

/**
 * Runnable that launches the ContactDialog.
 */
final class ContactDialogRunner implements Runnable
{
    /**
     * Shows the contact dialog; closing it exits the program.
     */
    public final void run()
    {
        // The JFrame is only an invisible owner for the modal dialog.
        ContactDialog dialog = new ContactDialog(new JFrame(), true);
        // Closing the dialog window ends the whole JVM.
        dialog.addWindowListener(new ExitOnCloseListener(this));
        dialog.setVisible(true);
    }
}
