package gui.dog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every action calls the applet's insertNote; the event itself is ignored.
 */
final class AppletRefreshListener implements ActionListener 
{

    private DogDemoApplet applet;
    
    AppletRefreshListener(DogDemoApplet applet)
    {
	this.applet = applet;
    }

    public final void actionPerformed(ActionEvent e)
    {
	applet.insertNote();
    }

}
