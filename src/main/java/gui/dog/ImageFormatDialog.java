/*
 * Builds a modal dialog with a path field and a browse button under a titled border, and Close and
 * Convert buttons below them. The constructor only lays out the controls; each button's work is
 * done by its BrowseListener, ConvertListener or CloseListener, and each of these is given this
 * dialog.
 */
package gui.dog;

final class ImageFormatDialog extends javax.swing.JDialog {

    private javax.swing.JButton closeButton;
    private javax.swing.JPanel buttonPanel;
    private javax.swing.JButton convertButton;
	
	/** Text field showing currently loaded image  */
    javax.swing.JTextField pathField;
    private javax.swing.JButton browseButton;
    private javax.swing.JPanel loadPanel;

    /** Creates new image format dialog */
	ImageFormatDialog(java.awt.Frame parent, boolean modal) {
		// Always passes true to the superclass, so the dialog is modal.
		super(parent, true);
        loadPanel = new javax.swing.JPanel();
        pathField = new javax.swing.JTextField();
        browseButton = new javax.swing.JButton();
        buttonPanel = new javax.swing.JPanel();
        convertButton = new javax.swing.JButton();
        closeButton = new javax.swing.JButton();

        // Closing from the title bar disposes of the dialog rather than just hiding it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Image Format");
        loadPanel.setBorder(javax.swing.BorderFactory.createTitledBorder
        		(null, "Load Image", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 14),
                    new java.awt.Color(0, 0, 0)));
        
        loadPanel.setPreferredSize(new java.awt.Dimension(320, 60));
        loadPanel.setLayout(new java.awt.GridBagLayout());

        pathField.setPreferredSize(new java.awt.Dimension(250, 23));
        // Default constraints place each component after the one before, so the field and the
        // browse button sit side by side in one row.
        loadPanel.add(pathField, new java.awt.GridBagConstraints());

        browseButton.setFont(new java.awt.Font("Arial", 0, 12));
        browseButton.setText(">>");
        browseButton.setToolTipText("Load image in JPG/GIF/PNG/TIFF format");
        browseButton.setMaximumSize(new java.awt.Dimension(147, 23));
        browseButton.setPreferredSize(new java.awt.Dimension(50, 23));
        browseButton.addActionListener(new BrowseListener(this));
        loadPanel.add(browseButton, new java.awt.GridBagConstraints());

        getContentPane().add(loadPanel, java.awt.BorderLayout.CENTER);

        buttonPanel.setPreferredSize(new java.awt.Dimension(320, 50));
        // With no layout manager, only setBounds places the buttons: Close spans x 10 to 110 and
        // Convert spans x 210 to 310 in the 320-wide panel.
        buttonPanel.setLayout(null);

        convertButton.setFont(new java.awt.Font("Arial", 1, 12));
        convertButton.setText("Convert");
        convertButton.setMaximumSize(new java.awt.Dimension(170, 23));
        convertButton.setMinimumSize(new java.awt.Dimension(100, 23));
        convertButton.setPreferredSize(new java.awt.Dimension(100, 23));
        convertButton.addActionListener(new ConvertListener(this));
        buttonPanel.add(convertButton);
        convertButton.setBounds(210, 10, 100, 23);

        closeButton.setFont(new java.awt.Font("Arial", 1, 12));
        closeButton.setText("Close");
        closeButton.setMaximumSize(new java.awt.Dimension(165, 23));
        closeButton.setPreferredSize(new java.awt.Dimension(100, 23));
        closeButton.addActionListener(new CloseListener(this));
        buttonPanel.add(closeButton);
        closeButton.setBounds(10, 10, 100, 23);

        getContentPane().add(buttonPanel, java.awt.BorderLayout.SOUTH);

        // Sizes the dialog from the preferred sizes: 320 wide, and 60 plus 50 high for the two
        // panels, before borders are added.
        pack();
    }
}
