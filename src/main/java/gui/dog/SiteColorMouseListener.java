/*
 * Sends each mouse press on the component it is added to on to
 * SitePropertiesDialog.colorPanelClicked; all other mouse events keep MouseAdapter's empty
 * handlers.
 */
package gui.dog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SiteColorMouseListener
		extends MouseAdapter
{



    private SitePropertiesDialog dialog;



    SiteColorMouseListener(SitePropertiesDialog dialog)
    {
        this.dialog = dialog;
    }



    @Override
    public final void mousePressed(MouseEvent e)
    {
        SitePropertiesDialog.colorPanelClicked(
                        dialog, e);
    }
}
