/*
 * Handles OK in the protein dialog. It checks the length, height and font size fields, then either
 * stores a Protein annotation in the dialog's result and closes it, or shows all failed checks in
 * one error box and leaves the dialog open.
 */
package gui.dog;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class ProteinOkListener
		implements ActionListener
{



    private ProteinPropertiesDialog dialog;



    ProteinOkListener(ProteinPropertiesDialog dialog)
    {
        this.dialog = dialog;
    }



    public final void actionPerformed(ActionEvent e)
    {
        // All three checks run before the decision, so each failure gets its own message line.
        boolean isProteinOk = new PositiveIntVerifier()
                .verify(dialog.proteinLengthField);
        boolean isHeightOk = new PositiveIntVerifier()
                .verify(dialog.heightField);
        boolean isSizeOk = new PositiveIntVerifier().verify(
                        dialog.fontSizeField);
        StringBuffer error = new StringBuffer();
        if (isProteinOk == false) error
                        .append("Protein Length : should be a positive integer \n");
        if (isHeightOk == false) error
                        .append("Height : should be a positive integer \n");
        if (isSizeOk == false) error
                        .append("Font Size : should be a positive integer \n");
        // The trimmed numbers are joined in the order ProteinPropertiesDialog.populate reads them;
        // for example, length 500, height 30 and size 12 give "500#&%30#&%12".
        if (isProteinOk && isHeightOk && isSizeOk)
        {
            // 1. Get the text
            String text = dialog.proteinLengthField.getText().trim()
                            + dialog.separator
                            + dialog.heightField.getText().trim()
                            + dialog.separator
                            + dialog.fontSizeField.getText().trim();
            // 2. Get the color
            Color proColor = dialog.colorPanel.getBackground();
            // 3. Create the result and dispose the dialog
            dialog.result = new Annotation(
                            AnnotationType.Protein, text, proColor);
            dialog.dispose();
        }
        else
        {
            // On error result is not touched, so any earlier value, or null for a new dialog,
            // remains.
            JOptionPane.showConfirmDialog(dialog, error
                            .toString(), "Properties Error",
                            JOptionPane.DEFAULT_OPTION,
                            JOptionPane.ERROR_MESSAGE, null);
        }
    }
}
