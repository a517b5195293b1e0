/*
 * Opens a modal color chooser, preset to the protein swatch's current color, whenever the swatch
 * is pressed.
 */
package gui.dog;

import gui.FrameDisplay;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JColorChooser;
import javax.swing.JDialog;

final class ProteinColorMouseListener
		extends MouseAdapter
{

    private ProteinPropertiesDialog dialog;



    ProteinColorMouseListener(ProteinPropertiesDialog dialog)
    {
        this.dialog = dialog;
    }



    @Override
    public final void mousePressed(MouseEvent e)
    {
        JColorChooser chooser = new JColorChooser();
        chooser.setColor(dialog.colorPanel.getBackground());
        // OK goes to ProteinColorChooserListener, which copies the color and refreshes the
        // preview; the cancel listener is null, so the chooser's Cancel changes nothing.
        JDialog chooserDialog = JColorChooser.createDialog(
                        dialog, "Color Choose", true, chooser,
                        new ProteinColorChooserListener(dialog, chooser),
                        null);
        FrameDisplay.display(chooserDialog);
    }
}
