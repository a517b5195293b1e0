package gui.dog;

import java.awt.BorderLayout;

import javax.swing.JFrame;

import gui.FrameDisplay;

/**
 * The frame of Tools > Demo: holds a DogDemoApplet and starts it, as DogDemoApplet.main does.
 */
final class DemoFrame extends JFrame {

    DemoFrame() {
        // Closing disposes only this window, not the whole application.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        DogDemoApplet applet = new DogDemoApplet();
        setTitle(" DOG Demo");
        setIconImage(FrameDisplay.icon);
        getContentPane().add(applet, BorderLayout.CENTER);
        // Applet lifecycle order: init runs before start.
        applet.init();
        applet.start();
        setSize(760, 560);
    }
}
