/*
 * Swing action labelled with the given text; each invocation, from whatever control it is attached
 * to, calls owner.zoomIn().
 */
package gui.dog;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ZoomInAction extends AbstractAction
{
    private DiagramPanel owner;


    ZoomInAction(DiagramPanel owner, String text) 
    {
	super(text);
	this.owner = owner;
    }


    public final void actionPerformed(ActionEvent e) 
    {
	owner.zoomIn();
    }

}
