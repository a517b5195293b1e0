/*
 * Panel that paints an image, fetched through the default Toolkit from a class-path resource, at
 * its top-left corner. It asks for a fixed preferred size of 550 by 414.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JPanel;

/**
 * A panel that shows a picture loaded from a resource
 */
final class ImagePanel extends JPanel {

    private BorderLayout layout = new BorderLayout();
    private Image image;

    /**
     * constructor
     *
     * @param path the path for the resource
     */
    ImagePanel(String path) {
        try {
            this.setLayout(layout);
            // The path is resolved against ProductsDialog's class, so a leading '/' means the root
            // of the class path.
            this.image = Toolkit.getDefaultToolkit().getImage(ProductsDialog.class.getResource(path));
            this.setPreferredSize(new Dimension(550, 414));
            this.repaint();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void paintComponent(Graphics g) {
        super.paintComponent(g);
        // The results are ignored, but passing the panel as the image observer lets AWT report
        // loading progress to it.
        image.getWidth(this);
        image.getHeight(this);
        g.drawImage(image, 0, 0, null);
    }
}
