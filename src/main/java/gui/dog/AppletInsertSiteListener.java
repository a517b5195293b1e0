/*
 * Relays each action event to the demo applet's insertSite, which receives neither the event nor
 * its source.
 */
package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AppletInsertSiteListener implements ActionListener 
{

    private DogDemoApplet applet;
    
    AppletInsertSiteListener(DogDemoApplet applet)
    {
	this.applet = applet;
    }
    public final void actionPerformed(ActionEvent e)
    {
	applet.insertSite();
    }

}
