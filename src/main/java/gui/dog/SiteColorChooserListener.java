/*
 * Applies the color picked in a JColorChooser to a site dialog: on each action it copies the
 * chooser's current color onto the dialog's color panel background, then refreshes the dialog's
 * preview.
 */
package gui.dog;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

final class SiteColorChooserListener
		implements ActionListener
{




    private JColorChooser chooser;



    private SitePropertiesDialog dialog;



    SiteColorChooserListener(SitePropertiesDialog dialog,
                    JColorChooser chooser)
    {
        this.dialog = dialog;
        this.chooser = chooser;
    }



    public final void actionPerformed(ActionEvent e)
    {
        // read the chosen color
        Color textColor = chooser.getColor();
        // set background
        dialog.colorPanel.setBackground(textColor);
        dialog.refreshPreview();
    }
}
