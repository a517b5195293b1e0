/*
 * Applies the color picked in a chooser to the protein dialog's swatch when the chooser's OK is
 * pressed.
 */
package gui.dog;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

final class ProteinColorChooserListener
		implements ActionListener
{




    private JColorChooser chooser;



    private ProteinPropertiesDialog dialog;



    ProteinColorChooserListener(
                    ProteinPropertiesDialog dialog, JColorChooser chooser)
    {
        this.dialog = dialog;
        this.chooser = chooser;
    }



    public final void actionPerformed(ActionEvent e)
    {
        Color color = chooser.getColor();
        dialog.colorPanel.setBackground(color);
        // Refreshing also stores the new color in FeatureDiagram.background through updatePreview,
        // which later note previews read.
        dialog.updatePreview();
    }
}
