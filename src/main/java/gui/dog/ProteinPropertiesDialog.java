/*
 * Joins the three numeric protein settings with the separator into the annotation text, while the
 * chosen color becomes the annotation's color. populate reads the values back in the same order
 * that ProteinOkListener writes them. The preview shows only the protein color. updatePreview also
 * stores that color in the static FeatureDiagram.background, which NotePropertiesDialog reads for
 * its own preview, so the last color shown here carries into later note previews. result changes
 * only when ProteinOkListener accepts the input.
 */
package gui.dog;

import java.awt.Color;
import java.util.LinkedList;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * Dialog that edits the length, height, color and font size of a protein.
 */
final class ProteinPropertiesDialog extends PropertiesDialog
{



    /**
     * Set only by ProteinOkListener on valid input; ProteinCancelListener and closing the window
     * leave it as it was, null for a new dialog.
     */
    Annotation result;
    // separates the fields stored in an annotation's text
    String separator = "#&%";

    private javax.swing.JButton cancelButton;

    private javax.swing.JLabel colorLabel;

    /**
     * The swatch's background holds the chosen color. ProteinColorMouseListener and
     * ProteinColorChooserListener read and write it, and ProteinOkListener copies it into the
     * result.
     */
    javax.swing.JPanel colorPanel;

    private javax.swing.JLabel fontSizeLabel;

    javax.swing.JTextField fontSizeField;

    private javax.swing.JLabel heightLabel;

    javax.swing.JTextField heightField;

    private javax.swing.JLabel proteinLengthLabel;

    /**
     * Package-visible because ProteinOkListener reads and checks it, together with heightField and
     * fontSizeField.
     */
    javax.swing.JTextField proteinLengthField;

    private javax.swing.JPanel optionPanel;

    private javax.swing.JButton okButton;

    private javax.swing.JPanel previewPanel;



    /**
     * The dialog is always modal.
     */
    ProteinPropertiesDialog(java.awt.Frame parent, String title,
                    boolean modal)
    {
        super(parent, title, true);
        this.setPreferredSize(new java.awt.Dimension(560, 320));
        initComponents();
        // Runs after initComponents, whose setTitle("") would otherwise replace the caller's
        // title.
        setTitle(title);
        // Must come after initComponents because it reads colorPanel; for a new dialog it also
        // sets FeatureDiagram.background to gray.
        updatePreview();
    }



    @Override
    final Annotation getResult()
    {
        return result;
    }



    private void initComponents()
    {

        // Declared as a JPanel but built as a FeatureDiagram; updatePreview casts it back, so it
        // must stay a FeatureDiagram.
        previewPanel = new FeatureDiagram();
        optionPanel = new JPanel();
        proteinLengthLabel = new JLabel();
        proteinLengthField = new JTextField();
        heightLabel = new JLabel();
        heightField = new JTextField();
        colorLabel = new JLabel();
        colorPanel = new JPanel();
        fontSizeLabel = new JLabel();
        fontSizeField = new JTextField();
        okButton = new JButton();
        cancelButton = new JButton();

        // Closing the window disposes it without setting result, the same outcome as Cancel.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("");

        setMinimumSize(new java.awt.Dimension(560, 320));
        previewPanel
                        .setBorder(BorderFactory
                                        .createTitledBorder(
                                                        null,
                                                        "Preview",
                                                        javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                                                        javax.swing.border.TitledBorder.DEFAULT_POSITION,
                                                        new java.awt.Font(
                                                                        "Arial",
                                                                        java.awt.Font.BOLD,
                                                                        14),
                                                        new java.awt.Color(0, 0, 0)));
        previewPanel.setMinimumSize(new java.awt.Dimension(280, 240));
        previewPanel.setPreferredSize(new java.awt.Dimension(280, 240));
        previewPanel.setLayout(new java.awt.BorderLayout());

        getContentPane().add(previewPanel, "Center");
        optionPanel
                        .setBorder(BorderFactory
                                        .createTitledBorder(
                                                        null,
                                                        "Option",
                                                        javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                                                        javax.swing.border.TitledBorder.DEFAULT_POSITION,
                                                        new java.awt.Font(
                                                                        "Arial",
                                                                        java.awt.Font.BOLD,
                                                                        14),
                                                        new java.awt.Color(0, 0, 0)));
        optionPanel.setPreferredSize(new java.awt.Dimension(250, 100));
        // Five rows of two: the four label and field pairs in the order they are added, then OK
        // and Cancel.
        optionPanel.setLayout(new java.awt.GridLayout(5, 2, 20, 30));

        proteinLengthLabel.setFont(new java.awt.Font("Arial",
                        java.awt.Font.BOLD, 12));
        proteinLengthLabel.setHorizontalAlignment(SwingConstants.CENTER);
        proteinLengthLabel.setText("Protein Length");
        optionPanel.add(proteinLengthLabel);

        proteinLengthField.setHorizontalAlignment(SwingConstants.CENTER);
        optionPanel.add(proteinLengthField);

        heightLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        heightLabel.setHorizontalAlignment(SwingConstants.CENTER);
        heightLabel.setText("Height");
        optionPanel.add(heightLabel);

        heightField.setHorizontalAlignment(SwingConstants.CENTER);
        // Height starts at 30 and font size at 12, but protein length starts empty, so OK fails
        // until a length is entered.
        heightField.setText("30");
        optionPanel.add(heightField);

        colorLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        colorLabel.setHorizontalAlignment(SwingConstants.CENTER);
        colorLabel.setText("Color");
        optionPanel.add(colorLabel);

        // Gray is the default protein color; through updatePreview it becomes
        // FeatureDiagram.background when the dialog opens.
        colorPanel.setBackground(Color.gray);
        colorPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        colorPanel.addMouseListener(new ProteinColorMouseListener(this));

        optionPanel.add(colorPanel);

        fontSizeLabel
                        .setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        fontSizeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        fontSizeLabel.setText("Font Size");
        optionPanel.add(fontSizeLabel);

        fontSizeField.setHorizontalAlignment(SwingConstants.CENTER);
        fontSizeField.setText("12");
        optionPanel.add(fontSizeField);

        okButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        okButton.setText("OK");
        okButton.addActionListener(new ProteinOkListener(this));
        optionPanel.add(okButton);

        cancelButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new ProteinCancelListener(this));

        optionPanel.add(cancelButton);

        getContentPane().add(optionPanel, "East");

        pack();
    }



    /**
     * Fills the fields from an existing protein annotation.
     */
    @Override
    final void populate(Annotation an)
    {
        // Populate the GUI with the Feature Annotation
        StringTokenizer st = new StringTokenizer(an.getText(),
                        separator);

        // Expects at least three tokens, in the order length, height, font size; fewer makes
        // nextToken throw NoSuchElementException. Each of #, & and % splits on its own, so
        // "500#&%30#&%12" gives 500, 30, 12.
        proteinLengthField.setText(st.nextToken());
        heightField.setText(st.nextToken());
        // The color comes from the annotation itself. Setting it before updatePreview lets both
        // the preview and FeatureDiagram.background take the stored color.
        colorPanel.setBackground(an.getColor());
        fontSizeField.setText(st.nextToken());
        updatePreview();
    }



    final void updatePreview()
    {
        // Only the color reaches the preview: the protein annotation here has empty text, so
        // length, height and font size are not drawn.
        Color proteinColor = colorPanel.getBackground();
        // shared protein color, also used by the other previews
        FeatureDiagram.background = proteinColor;
        Annotation protein = new Annotation(
                        AnnotationType.Protein, "", proteinColor);

        // A fresh list on each call means the preview holds exactly this one protein.
        LinkedList tmpLs = new LinkedList();
        tmpLs.add(protein);

        ((FeatureDiagram)previewPanel).setFeatures(tmpLs);
        previewPanel.repaint();

    }
}
