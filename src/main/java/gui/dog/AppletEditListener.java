/*
 * Passes each action event to the demo applet's onEditAction; the event itself is not passed on.
 */
package gui.dog;

final class AppletEditListener
    implements java.awt.event.ActionListener  {

    private DogDemoApplet applet;

    AppletEditListener (DogDemoApplet applet) {
        this.applet = applet;
    }

    public final void actionPerformed (java.awt.event.ActionEvent e) {
        applet.onEditAction();
    }
}
