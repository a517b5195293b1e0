/*
 * Forwards every item state change, select and deselect alike, to SitePropertiesDialog.lineChanged
 * together with the dialog it was built with.
 */
package gui.dog;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class SiteLineItemListener
		implements ItemListener
{



    private SitePropertiesDialog dialog;



    SiteLineItemListener(SitePropertiesDialog dialog)
    {
        this.dialog = dialog;
    }



    public final void itemStateChanged(ItemEvent e)
    {
        SitePropertiesDialog.lineChanged(dialog, e);
    }
}
