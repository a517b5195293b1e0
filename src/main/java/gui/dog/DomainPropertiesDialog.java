/*
 * Dialog that edits one domain annotation, whose settings travel as a single text of seven tokens
 * joined by the separator. populate splits an existing annotation's text and colour into the form,
 * and refreshPreview rebuilds a sample diagram from the current side choices and colour. It runs
 * at the end of construction, after populate, and whenever the start or end side box changes. OK
 * checks the fields, joins them back in the order populate reads them, and keeps the new
 * annotation in result before the dialog closes.
 */
package gui.dog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import gui.FrameDisplay;

final class DomainPropertiesDialog extends PropertiesDialog {
    /**
     * Every character of this string is a delimiter for StringTokenizer, so '#', '&' and '%' each
     * split the stored text, and a run of them counts as one break.
     */
    String separator = "#&%";
    private JLabel startLabel;
    JTextField startField;
    JComboBox startSideBox;
    private JLabel endLabel;
    JTextField endField;
    JComboBox endSideBox;
    private JLabel nameLabel;
    JTextField nameField;
    JComboBox nameSideBox;
    private JPanel previewPanel;
    private JLabel colorLabel;
    private JPanel optionPanel;
    private JLabel colorSpacerLabel;
    private JLabel fontSizeSpacerLabel;
    private JLabel buttonSpacerLabel;
    private JButton cancelButton;
    private JButton okButton;
    JPanel colorPanel;
    private JLabel fontSizeLabel;
    JTextField fontSizeField;
    /**
     * Assigned only by a successful OK, just before dispose; after Cancel or closing the window it
     * is still null, which getResult passes on.
     */
    Annotation result;

    /** 
     * The dialog display the properties of the selected domain
     */
    DomainPropertiesDialog(Frame owner, String title, boolean modal) {
        super(owner, title, true);
        setPreferredSize(new Dimension(640, 320));

        // Initialize component
        previewPanel = new FeatureDiagram();
        optionPanel = new JPanel();
        startLabel = new JLabel();
        startField = new JTextField();
        startSideBox = new JComboBox();
        endLabel = new JLabel();
        endField = new JTextField();
        endSideBox = new JComboBox();
        nameLabel = new JLabel();
        nameField = new JTextField();
        nameSideBox = new JComboBox();
        colorLabel = new JLabel();
        colorPanel = new JPanel();
        colorSpacerLabel = new JLabel();
        fontSizeLabel = new JLabel();
        fontSizeField = new JTextField();
        fontSizeSpacerLabel = new JLabel();
        cancelButton = new JButton();
        buttonSpacerLabel = new JLabel();
        okButton = new JButton();

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setMinimumSize(new Dimension(640, 320));
        previewPanel.setBorder(BorderFactory.createTitledBorder(null, "Preview", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14), new Color(0, 0, 0)));
        previewPanel.setMinimumSize(new Dimension(280, 240));
        previewPanel.setLayout(new BorderLayout());
        getContentPane().add(previewPanel, BorderLayout.CENTER);

        optionPanel.setBorder(BorderFactory.createTitledBorder(null, "Option", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14), new Color(0, 0, 0)));
        optionPanel.setMinimumSize(new Dimension(271, 280));
        optionPanel.setPreferredSize(new Dimension(320, 100));
        // The six rows of three cells fill in add order: label, field and side box for start, end
        // and name, then spacer labels hold the empty cells in the colour, font-size and button
        // rows.
        optionPanel.setLayout(new GridLayout(6, 3, 20, 20));

        startLabel.setFont(new Font("Arial", 1, 12));
        startLabel.setHorizontalAlignment(SwingConstants.CENTER);
        startLabel.setText("Start");
        optionPanel.add(startLabel);

        startField.setHorizontalAlignment(SwingConstants.CENTER);
        optionPanel.add(startField);

        // Side choices are stored in the text as the chosen item string, so populate needs these
        // same strings for setSelectedItem to match them.
        startSideBox.setModel(new DefaultComboBoxModel(new String[] {"Down", "Up", "Hide"}));
        startSideBox.addItemListener(new ItemListener(){
            public final void itemStateChanged(ItemEvent event) {
                refreshPreview();
            }
        });
        optionPanel.add(startSideBox);

        endLabel.setFont(new Font("Arial", 1, 12));
        endLabel.setHorizontalAlignment(SwingConstants.CENTER);
        endLabel.setText("End");
        optionPanel.add(endLabel);

        endField.setHorizontalAlignment(SwingConstants.CENTER);
        optionPanel.add(endField);

        endSideBox.setModel(new DefaultComboBoxModel(new String[] {"Down", "Up", "Hide"}));
        endSideBox.addItemListener(new ItemListener(){
            public final void itemStateChanged(ItemEvent event) {
                refreshPreview();
            }
        });
        optionPanel.add(endSideBox);

        nameLabel.setFont(new Font("Arial", 1, 12));
        nameLabel.setHorizontalAlignment(SwingConstants.CENTER);
        nameLabel.setText("Name");
        optionPanel.add(nameLabel);

        nameField.setHorizontalAlignment(SwingConstants.CENTER);
        optionPanel.add(nameField);

        // The name box has an extra Center choice, listed first, so it is the default for a new
        // domain.
        nameSideBox.setModel(new DefaultComboBoxModel(new String[] {"Center", "Down", "Up", "Hide"}));
        nameSideBox.addItemListener(new ItemStateHandler(this));
        optionPanel.add(nameSideBox);

        colorLabel.setFont(new Font("Arial", 1, 12));
        colorLabel.setHorizontalAlignment(SwingConstants.CENTER);
        colorLabel.setText("Color");
        optionPanel.add(colorLabel);

        // Cyan is the default domain colour; populate replaces it, and OK stores whatever
        // background the panel has at that moment.
        colorPanel.setBackground(Color.cyan);
        colorPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        colorPanel.addMouseListener(new DomainColorMouseListener(this));
        optionPanel.add(colorPanel);

        optionPanel.add(colorSpacerLabel);

        fontSizeLabel.setFont(new Font("Arial", 1, 12));
        fontSizeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        fontSizeLabel.setText("Font Size");
        optionPanel.add(fontSizeLabel);

        fontSizeField.setHorizontalAlignment(SwingConstants.CENTER);
        fontSizeField.setText("14");
        optionPanel.add(fontSizeField);

        optionPanel.add(fontSizeSpacerLabel);

        cancelButton.setFont(new Font("Arial", 1, 12));
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new DomainCancelListener(this));
        optionPanel.add(cancelButton);

        optionPanel.add(buttonSpacerLabel);

        okButton.setFont(new Font("Arial", 1, 12));
        okButton.setText("OK");
        okButton.addActionListener(new DomainOkListener(this));
        optionPanel.add(okButton);

        getContentPane().add(optionPanel, BorderLayout.EAST);

        // refreshPreview runs after every component is set up, so the first preview already shows
        // the default sides and colour.
        pack();
        setTitle(title);
        refreshPreview();
    }

    @Override
    final Annotation getResult() {
        return result;
    }

    @Override
    final void populate(Annotation annotation) {
        // Reads seven tokens in the order OK writes them: start, start side, end, end side, name,
        // name side, font size; text with fewer tokens makes nextToken throw
        // NoSuchElementException, and a side string not in a box leaves that box's selection
        // unchanged.
        colorPanel.setBackground(annotation.getColor());
        StringTokenizer tokenizer = new StringTokenizer(annotation.getText(), separator);
        startField.setText(tokenizer.nextToken());
        startSideBox.setSelectedItem(tokenizer.nextToken());
        endField.setText(tokenizer.nextToken());
        endSideBox.setSelectedItem(tokenizer.nextToken());
        // A name saved as a single space comes back as that space, because space is not one of the
        // delimiters.
        nameField.setText(tokenizer.nextToken());
        nameSideBox.setSelectedItem(tokenizer.nextToken());
        fontSizeField.setText(tokenizer.nextToken());
        refreshPreview();
    }

    final void refreshPreview() {
        // Positions 30, 40, 50 and font size 12 are fixed, so only the three side choices and the
        // colour come from the form; with the defaults the domain text is
        // 30#&%Down#&%40#&%Down#&%50#&%Center#&%12.
        LinkedList<Annotation> features = new LinkedList<Annotation> ();
        // A Protein annotation with empty text and the diagram's background colour is added first,
        // ahead of the domain.
        features.add(new Annotation(AnnotationType.Protein, "", FeatureDiagram.background));
        String text = "30" + separator
            + startSideBox.getSelectedItem() + separator
            + "40" + separator
            + endSideBox.getSelectedItem() + separator
            + "50" + separator
            + nameSideBox.getSelectedItem() + separator
            + "12";
        features.add(new Annotation(AnnotationType.Domain, text, colorPanel.getBackground()));
        ((FeatureDiagram)previewPanel).setFeatures(features);
        // repaint is requested so the panel redraws with the list just handed to it.
        previewPanel.repaint();
    }

    void nameSideBoxItemStateChanged(ItemEvent event) {
        refreshPreview();
    }

    void colorPanelMousePressed(MouseEvent event) {
        // The chooser opens on the panel's current colour; the listener built with the chooser
        // receives the OK action, and no cancel action is given.
        JColorChooser chooser = new JColorChooser();
        chooser.setColor(colorPanel.getBackground());
        FrameDisplay.display(JColorChooser.createDialog(this, "Color Choose", true, chooser,
            new DomainColorChooserListener(this, chooser), null));
    }

    void cancelButtonActionPerformed(ActionEvent event) {
        // Disposes without assigning result, so getResult stays null.
        dispose();
    }

    void okButtonActionPerformed(ActionEvent event) {
        // Every check runs before any message is built, so all problems are reported together in
        // one dialog.
        boolean startValid = new PositiveIntVerifier().verify(startField);
        boolean endValid = new PositiveIntVerifier().verify(endField);
        boolean nameBlank = new PositiveIntVerifier().isEmpty(nameField);
        // The ordering problem is only reported when both positions are valid, so a bad number
        // gives one message instead of two.
        boolean ordered = new PositiveIntVerifier().isLessThan(startField, endField);
        boolean fontSizeValid = new PositiveIntVerifier().verify(fontSizeField);
        // a separator character in the name would split it when the text is read back
        boolean nameSplits = nameField.getText().matches(".*[" + separator + "].*");
        // a blank name would be skipped by the tokenizer when the text is read back
        String name;
        if (nameBlank) {
            name = " ";
        } else {
            name = nameField.getText();
        }
        // Each failed check adds one line; a blank name is not an error because it is replaced by
        // a space.
        StringBuffer message = new StringBuffer();
        if (!startValid) {
            message.append("Start Position : should be a positive integer \n");
        }
        if (!endValid) {
            message.append("End Position : should be a positive integer \n");
        }
        if (startValid && endValid && !ordered) {
            message.append("End Position should be greater than Start Position \n");
        }
        if (!fontSizeValid) {
            message.append("Font Size : should be a positive integer \n");
        }
        if (nameSplits) {
            message.append("Name : should not contain #, & or % \n");
        }
        // The text is built only when every check passes; positions and font size are trimmed,
        // while the name is stored as typed.
        if (startValid && endValid && ordered && fontSizeValid && !nameSplits) {
            String text = startField.getText().trim() + separator
                + startSideBox.getSelectedItem() + separator
                + endField.getText().trim() + separator
                + endSideBox.getSelectedItem() + separator
                + name + separator
                + nameSideBox.getSelectedItem() + separator
                + fontSizeField.getText().trim();
            result = new Annotation(AnnotationType.Domain, text, colorPanel.getBackground());
            dispose();
            return;
        }
        // On any failure the dialog stays open with its fields and result unchanged, so the user
        // can correct the values and press OK again.
        JOptionPane.showConfirmDialog(this, message.toString(), "Properties Error",
            JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null);
    }
}
