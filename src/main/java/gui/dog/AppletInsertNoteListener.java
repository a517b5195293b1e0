/*
 * Relays each action event to the demo applet's insertNote, which receives neither the event nor
 * its source.
 */
package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AppletInsertNoteListener implements ActionListener 
{

    private DogDemoApplet applet;
    
    AppletInsertNoteListener(DogDemoApplet applet)
    {
	this.applet = applet;
    }

    public final void actionPerformed(ActionEvent e)
    {
	applet.insertNote();
    }

}
