package gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Implementation of WindowAdapter that exits the program when the
 * ContactDialog is closed.
 */
final class ExitOnCloseListener extends WindowAdapter
{
    /**
     * The runner argument is not kept; the listener needs no state.
     */
    ExitOnCloseListener(ContactDialogRunner contactDialogRunner)
    {
    }

    /**
     * Stops the program.
     */
    @Override
    public final void windowClosing(WindowEvent e)
    {
        // Exit status 0 is used whatever state the program is in.
        System.exit(0);
    }
}
