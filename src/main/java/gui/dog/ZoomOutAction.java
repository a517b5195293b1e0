package gui.dog;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Every action zooms the owner out; the text is only the label.
 */
final class ZoomOutAction extends AbstractAction
{
    private DiagramPanel owner;


    /**
     * The text becomes the action's name, which buttons or menu items built from it show.
     */
    ZoomOutAction(DiagramPanel owner, String text) 
    {
	super(text);
	this.owner = owner;
    }


    public final void actionPerformed(ActionEvent e) 
    {
	owner.zoomOut();
    }

}
