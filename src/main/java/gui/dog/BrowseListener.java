/*
 * Lets the user pick a JPG, PNG, GIF or TIFF file in an open dialog and writes the chosen path
 * into the owning ImageFormatDialog's pathField, where the conversion step reads it.
 */
package gui.dog;

import gui.MultiExtensionFileFilter;

import java.awt.event.ActionEvent;

import javax.swing.JFileChooser;

/**
 * Listener to browse for image to load
 */
final class BrowseListener implements java.awt.event.ActionListener {

    private ImageFormatDialog dialog;

    BrowseListener(ImageFormatDialog dialog) {
        this.dialog = dialog;
    }

	public final void actionPerformed(ActionEvent e) {
        
        JFileChooser ColorJfc = new JFileChooser("Image/");
        // The accept-all filter is turned off first, so the multi-extension filter added next is
        // the only one offered.
        ColorJfc.setAcceptAllFileFilterUsed(false);
        MultiExtensionFileFilter M1 = new MultiExtensionFileFilter("JPG/JPEG/PNG/GIF/TIF/TIFF", "JPG/PNG/GIF/TIFF (*.JPG;*.JPEG;*.PNG;*.GIF;*.TIF;*.TIFF)");
        ColorJfc.addChoosableFileFilter(M1);
        int retVal=ColorJfc.showOpenDialog(dialog);
        // Cancel or an error leaves pathField as it was.
        if(retVal==JFileChooser.APPROVE_OPTION) {
            dialog.pathField.setText(ColorJfc.getSelectedFile().getPath());
        }
        
    }
}
