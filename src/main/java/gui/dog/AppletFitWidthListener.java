/*
 * Passes each action event to the demo applet's fitWidth; the event itself is not passed on.
 */
package gui.dog;

final class AppletFitWidthListener
    implements java.awt.event.ActionListener  {

    private DogDemoApplet applet;

    AppletFitWidthListener (DogDemoApplet applet) {
        this.applet = applet;
    }

    public final void actionPerformed (java.awt.event.ActionEvent e) {
        applet.fitWidth();
    }
}
