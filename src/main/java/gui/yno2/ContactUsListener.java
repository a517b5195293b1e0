/*
 * Responds to each action by building a ContactDialog owned by the stored main frame, with flag
 * true, and handing it to FrameDisplay.display.
 */
package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import gui.ContactDialog;
import gui.FrameDisplay;

final class ContactUsListener implements ActionListener {

    private YNO2Frame frame;

    ContactUsListener(YNO2Frame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        FrameDisplay.display(new ContactDialog(this.frame, true));
    }
}
