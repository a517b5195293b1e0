/*
 * Closes the protein dialog on Cancel without touching result, so getResult keeps its earlier
 * value.
 */
package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ProteinCancelListener
		implements ActionListener
{

    private ProteinPropertiesDialog dialog;



    ProteinCancelListener(ProteinPropertiesDialog dialog)
    {
        this.dialog = dialog;
    }



    public final void actionPerformed(ActionEvent e)
    {
        dialog.dispose();
    }
}
