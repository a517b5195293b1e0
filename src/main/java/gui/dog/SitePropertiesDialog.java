/*
 * Builds a dialog for editing one site annotation: position list, text, height, direction, font
 * size, line mode and text color. All six non-color values travel as one string joined by
 * delimiter. populate splits that string back into the fields, okPressed joins the fields into the
 * result Annotation, and refreshPreview builds a sample string of the same shape and draws it in a
 * FeatureDiagram. Static handlers, reached through small listener objects built with this dialog,
 * react to color clicks, combo changes and the two buttons. okPressed sets result only when every
 * check passes.
 */
package gui.dog;

import gui.FrameDisplay;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.StringTokenizer;

import javax.swing.JColorChooser;
import javax.swing.JOptionPane;

/*
 * Dialog for editing the options of a site annotation
 */
final class SitePropertiesDialog extends PropertiesDialog {
	
	/** Holds the result of the dialog */
	Annotation result;
	
	/**
	 * Used as a set of separator characters rather than one string: StringTokenizer splits on any
	 * of #, & or %, and okPressed puts it inside a regex character class. Field order in the
	 * joined text is position, text, height, direction, font size, line.
	 */
	String delimiter = "#&%";
	
    private javax.swing.JButton cancelButton;
    private javax.swing.JLabel colorLabel;
    
    /** Panel whose background shows the text color */
    javax.swing.JPanel colorPanel;
    
    /** Combo box with direction options */
    javax.swing.JComboBox directionBox;
    private javax.swing.JLabel directionLabel;
    private javax.swing.JLabel fontSizeLabel;
    
    /** Text field with current font size size */
    javax.swing.JTextField fontSizeField;
    private javax.swing.JLabel heightLabel;
    
    /** Text field with current site height size */
    javax.swing.JTextField heightField;
    
    private javax.swing.JLabel emptyLabel;
    private javax.swing.JLabel delimitedLabel;
    private javax.swing.JLabel commasLabel;
    
    /** Combo box with line options */
    javax.swing.JComboBox lineBox;
    private javax.swing.JLabel lineLabel;
    
    /** Panel with site options */
    private javax.swing.JPanel optionPanel;
    private javax.swing.JButton okButton;
    private javax.swing.JLabel positionLabel;
    
    /** Text field with current seq position */
    javax.swing.JTextField positionField;
    
    private javax.swing.JPanel previewPanel;
    private javax.swing.JLabel textLabel;
    
    /** Text field with the site text */
    javax.swing.JTextField textField;
    
    /**
     * Creates new Site Dialog Box
     */
    SitePropertiesDialog (java.awt.Frame parent, String title, boolean modal) {
        // Modality is always true here, whatever the modal argument says.
        super(parent, title, true);
        this.setPreferredSize(new java.awt.Dimension(700, 320));
        
        // Declared as a JPanel but holds a FeatureDiagram; refreshPreview casts it back to call
        // setFeatures.
        previewPanel = new FeatureDiagram();
        optionPanel = new javax.swing.JPanel();
        positionLabel = new javax.swing.JLabel();
        positionField = new javax.swing.JTextField();
        delimitedLabel = new javax.swing.JLabel();
        commasLabel = new javax.swing.JLabel();
        textLabel = new javax.swing.JLabel();
        textField = new javax.swing.JTextField();
        fontSizeLabel = new javax.swing.JLabel();
        fontSizeField = new javax.swing.JTextField();
        colorLabel = new javax.swing.JLabel();
        colorPanel = new javax.swing.JPanel();
        heightLabel = new javax.swing.JLabel();
        heightField = new javax.swing.JTextField();
        directionLabel = new javax.swing.JLabel();
        directionBox = new javax.swing.JComboBox();
        lineLabel = new javax.swing.JLabel();
        lineBox = new javax.swing.JComboBox();
        emptyLabel = new javax.swing.JLabel();
        cancelButton = new javax.swing.JButton();
        okButton = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(700, 320));
        
        previewPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(
        		null, "Preview", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 14),
                    new java.awt.Color(0, 0, 0)));
        
        previewPanel.setMinimumSize(new java.awt.Dimension(280, 240));
        previewPanel.setLayout(new java.awt.BorderLayout());
        getContentPane().add(previewPanel, java.awt.BorderLayout.CENTER);

        optionPanel.setBorder(javax.swing.BorderFactory.createTitledBorder
        		(null, "Option", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                    javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 14),
                    new java.awt.Color(0, 0, 0)));
        
        
        optionPanel.setMinimumSize(new java.awt.Dimension(271, 280));
        optionPanel.setPreferredSize(new java.awt.Dimension(400, 100));
        // The grid fills in add order, four cells per row, so the adds below must keep this
        // sequence. Rows are: position with its hint labels; text and font size; color and height;
        // direction and line; then an empty cell and the two buttons.
        optionPanel.setLayout(new java.awt.GridLayout(5, 4, 10, 30));

        positionLabel.setFont(new java.awt.Font("Arial", 1, 12));
        positionLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        positionLabel.setText("Position");
        
        optionPanel.add(positionLabel);

        positionField.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        
        optionPanel.add(positionField);

        delimitedLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        
        delimitedLabel.setText("(delimited");
        optionPanel.add(delimitedLabel);

        commasLabel.setText("with commas)");
        optionPanel.add(commasLabel);

        textLabel.setFont(new java.awt.Font("Arial", 1, 12));
        textLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        textLabel.setText("Text");
        optionPanel.add(textLabel);

        textField.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        optionPanel.add(textField);

        fontSizeLabel.setFont(new java.awt.Font("Arial", 1, 12));
        fontSizeLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        fontSizeLabel.setText("Font Size");
        optionPanel.add(fontSizeLabel);

        fontSizeField.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // The font size default of 18 and the height default of 30 below are only initial field
        // text; okPressed still validates them.
        fontSizeField.setText("18");
        optionPanel.add(fontSizeField);

        colorLabel.setFont(new java.awt.Font("Arial", 1, 12));
        colorLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        colorLabel.setText("Text Color");
        optionPanel.add(colorLabel);

        // The panel's background is the color value itself: refreshPreview and okPressed read it,
        // and the color chooser starts from it.
        colorPanel.setBackground(java.awt.Color.blue);
        colorPanel.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        colorPanel.addMouseListener(new SiteColorMouseListener(this));
        optionPanel.add(colorPanel);

        heightLabel.setFont(new java.awt.Font("Arial", 1, 12));
        heightLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        heightLabel.setText("Height");
        optionPanel.add(heightLabel);

        heightField.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        heightField.setText("30");
        optionPanel.add(heightField);

        directionLabel.setFont(new java.awt.Font("Arial", 1, 12));
        directionLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        directionLabel.setText("Direction");
        optionPanel.add(directionLabel);

        // These strings are stored verbatim in the annotation text, so populate can only select a
        // direction by one of these exact spellings; an unknown value leaves the selection
        // unchanged.
        directionBox.setModel(new javax.swing.DefaultComboBoxModel
        		(new String[] { "Top", "Bottom", "TopRight", "TopLeft", "BottomRight", "BottomLeft" }));
        
        directionBox.addItemListener(new SiteDirectionItemListener(this));
        optionPanel.add(directionBox);

        lineLabel.setFont(new java.awt.Font("Arial", 1, 12));
        lineLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lineLabel.setText("Line");
        optionPanel.add(lineLabel);

        lineBox.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Show", "Position", "Hide" }));
        lineBox.addItemListener(new SiteLineItemListener(this));
        optionPanel.add(lineBox);

        optionPanel.add(emptyLabel);

        cancelButton.setFont(new java.awt.Font("Arial", 1, 12));
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new SiteCancelListener(this));
        optionPanel.add(cancelButton);

        okButton.setFont(new java.awt.Font("Arial", 1, 12));
        okButton.setText("OK");
        okButton.addActionListener(new SiteOkListener(this));
        optionPanel.add(okButton);

        getContentPane().add(optionPanel, java.awt.BorderLayout.EAST);

        pack();   
        setTitle(title);  
        // Runs after every component exists. The first preview therefore uses the empty position,
        // drawn as 10, and the first combo items, Top and Show.
        refreshPreview();
    }
    
    @Override
    final Annotation getResult() {
		return result;
	}
	
    /**
	 * Populates the site dialog with given annotation
	 */
    @Override
	final void populate(Annotation property) {
		// populate the color panel
		colorPanel.setBackground(property.getColor());
		
		// Needs at least six tokens, or nextToken throws NoSuchElementException. Runs of delimiter
		// characters yield no empty tokens, so an empty stored value would shift later values into
		// the wrong fields. Example: 3,7#&%Zn#&%30#&%Top#&%18#&%Show fills position 3,7, text Zn,
		// height 30, Top, font size 18 and Show.
		StringTokenizer tokenizer = new StringTokenizer(property.getText(), delimiter);
		
		// populate position and text
		positionField.setText(tokenizer.nextToken());
		textField.setText(tokenizer.nextToken());
		heightField.setText(tokenizer.nextToken());
		directionBox.setSelectedItem(tokenizer.nextToken());
		fontSizeField.setText(tokenizer.nextToken());
		lineBox.setSelectedItem(tokenizer.nextToken());
		
		refreshPreview();
	}
    
    /**
	 * Refreshes the preview with the current position, direction, line and color
	 */
	final void refreshPreview() {
		// The preview list holds a Protein annotation with empty text and
		// FeatureDiagram.background ahead of the sample site.
		LinkedList features = new LinkedList();
		features.add(new Annotation
				(AnnotationType.Protein, "", FeatureDiagram.background));
		
		// create a sample site annotation with fixed text, height and font size
		String position = positionField.getText().trim();
		// An empty field previews as position 10; any other input, even invalid input, is passed
		// through as typed.
		if (position.equals("")) position = "10";
		// Text, height and font size are fixed at text, 15 and 20, so only position, direction,
		// line and color follow the user's input.
		String text = position
			+ delimiter + "text"
			+ delimiter + "15"
			+ delimiter + directionBox.getSelectedItem()
			+ delimiter + "20"
			+ delimiter + lineBox.getSelectedItem();
		
		features.add(new Annotation
				(AnnotationType.Site, text, colorPanel.getBackground()));
		
		// update the preview panel and repaint
		((FeatureDiagram)previewPanel).setFeatures(features);
		previewPanel.repaint();
	}
	
	/**
	 * Opens a color chooser for the text color
	 */
	static void colorPanelClicked(SitePropertiesDialog dialog, MouseEvent event) {
		// The chooser starts at the current panel color. SiteColorChooserListener is passed as the
		// dialog's OK listener, and no cancel listener is given.
		JColorChooser chooser = new JColorChooser();
		chooser.setColor(dialog.colorPanel.getBackground());
		FrameDisplay.display(JColorChooser.createDialog
				(dialog, "Color Choose", true, chooser, new SiteColorChooserListener(dialog, chooser), null));
	}
	
	/**
	 * The event is ignored; any selection change just redraws the preview.
	 */
	static void directionChanged(SitePropertiesDialog dialog, ItemEvent event) {
		dialog.refreshPreview();
	}
	
	/**
	 * Same as directionChanged: the event is ignored and only the preview is redrawn.
	 */
	static void lineChanged(SitePropertiesDialog dialog, ItemEvent event) {
		dialog.refreshPreview();
	}
	
	/**
	 * result is left as it was, so getResult reports no new annotation from this press.
	 */
	static void cancelPressed(SitePropertiesDialog dialog, ActionEvent event) {
		dialog.dispose();
	}
	
	/**
	 * Validates the input, stores the resulting site annotation and closes the dialog,
	 * or shows the validation errors
	 */
	static void okPressed(SitePropertiesDialog dialog, ActionEvent event) {
		// All five checks run before any reporting, so one message lists every failing field at
		// once.
		boolean positionValid = PositiveIntVerifier.isValidPositiveList(dialog.positionField);
		boolean heightValid = new PositiveIntVerifier().verify(dialog.heightField);
		boolean textEmpty = PositiveIntVerifier.isEmpty(dialog.textField);
		boolean fontSizeValid = new PositiveIntVerifier().verify(dialog.fontSizeField);
		// A delimiter character in the text would split it when the text is read back.
		boolean textSplits = dialog.textField.getText().matches(".*[" + dialog.delimiter + "].*");
		StringBuffer errors = new StringBuffer();
		if (textEmpty) {
			errors.append("Text : should not be empty \n");
		}
		if (!positionValid) {
			errors.append("Position : should be one or more positive integers delimited with commas \n");
		}
		if (!heightValid) {
			errors.append("Height : should be a positive integer \n");
		}
		if (!fontSizeValid) {
			errors.append("Font Size : should be a positive integer \n");
		}
		if (textSplits) {
			errors.append("Text : should not contain #, & or % \n");
		}
		// Unlike the other fields, the text is not trimmed, so leading and trailing spaces are
		// kept. Example: position 3,7, text Zn, height 30, Top, font size 18 and Show join to
		// 3,7#&%Zn#&%30#&%Top#&%18#&%Show.
		if (!textEmpty && positionValid && heightValid && fontSizeValid && !textSplits) {
			String text = dialog.positionField.getText().trim()
				+ dialog.delimiter + dialog.textField.getText()
				+ dialog.delimiter + dialog.heightField.getText().trim()
				+ dialog.delimiter + dialog.directionBox.getSelectedItem()
				+ dialog.delimiter + dialog.fontSizeField.getText().trim()
				+ dialog.delimiter + dialog.lineBox.getSelectedItem();
			dialog.result = new Annotation(AnnotationType.Site, text, dialog.colorPanel.getBackground());
			dialog.dispose();
			return;
		}
		// Reached only on failure: the dialog stays open, result keeps its earlier value, and all
		// errors show in one message with a single OK button.
		JOptionPane.showConfirmDialog(dialog, errors.toString(), "Properties Error",
				JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null);
	}
    
}
