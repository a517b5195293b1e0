/*
 * Forwards every item state change, select and deselect alike, to
 * SitePropertiesDialog.directionChanged together with the dialog it was built with.
 */
package gui.dog;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class SiteDirectionItemListener
		implements ItemListener
{



    private SitePropertiesDialog dialog;



    SiteDirectionItemListener(SitePropertiesDialog dialog)
    {
        this.dialog = dialog;
    }



    public final void itemStateChanged(ItemEvent e)
    {
        SitePropertiesDialog.directionChanged(dialog, e);
    }
}
