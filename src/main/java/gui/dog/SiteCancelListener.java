/*
 * Routes each Cancel action to the static SitePropertiesDialog.cancelPressed, passing the dialog
 * given at construction and the unchanged event.
 */
package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SiteCancelListener
		implements ActionListener
{



    private SitePropertiesDialog dialog;



    SiteCancelListener(SitePropertiesDialog dialog)
    {
        this.dialog = dialog;
    }



    public final void actionPerformed(ActionEvent e)
    {
        SitePropertiesDialog.cancelPressed(
                        dialog, e);
    }
}
