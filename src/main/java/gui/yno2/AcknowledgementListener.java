/*
 * Responds to each action by building an AcknowledgementDialog owned by the stored main frame,
 * with flag true, and passing it to FrameDisplay.display.
 */
package gui.yno2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import gui.AcknowledgementDialog;
import gui.FrameDisplay;

final class AcknowledgementListener implements ActionListener {

    private YNO2Frame frame;

    AcknowledgementListener(YNO2Frame frame) {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        FrameDisplay.display(new AcknowledgementDialog(this.frame, true));
    }
}
