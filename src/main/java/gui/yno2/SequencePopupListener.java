/*
 * Shows the main frame's table popup menu at the press point when the right mouse button is
 * pressed, reaching the frame through the PredictionThread it was given.
 */
package gui.yno2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

 final class SequencePopupListener extends MouseAdapter
  {
    private PredictionThread owner;

    SequencePopupListener(PredictionThread thread)
    {
      this.owner = thread;
    }

    @Override
    public final void mousePressed(MouseEvent me) {
        if (SwingUtilities.isRightMouseButton(me)) {
            this.owner.frame.tablePopupMenu.show(me.getComponent(), me.getX(), me.getY());
        }
    }
}
