/*
 * Disposes the ImageFormatDialog it was built with each time its action fires, closing that
 * dialog.
 */
package gui.dog;

import java.awt.event.ActionEvent;

/**
 * Listener to close the dialog.
 */
final class CloseListener implements java.awt.event.ActionListener {

    private ImageFormatDialog dialog;

    CloseListener(ImageFormatDialog dialog) {
        this.dialog = dialog;
    }

    public final void actionPerformed(ActionEvent e) {
        dialog.dispose();
	}
}
