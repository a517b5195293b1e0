/*
 * Modal dialog that edits a note annotation's text, distance, font size, direction, font style and
 * text color. The five non-color values are joined into one string with the separator, and the
 * color is kept as the annotation's color, so populate and okPressed must agree on the field
 * order. Changes to direction, style or color rebuild a preview holding a protein in the shared
 * FeatureDiagram.background color plus a sample note. The static handlers work on the dialog
 * passed to them and never read their event. okPressed sets result only when every check passes,
 * so after Cancel or a window close getResult returns what result already held.
 */
package gui.dog;

import gui.FrameDisplay;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JColorChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

final class NotePropertiesDialog extends PropertiesDialog
{

    /**
     * Stays null until okPressed accepts the input; getResult returns it as is.
     */
    Annotation result;
    // separates the fields stored in an annotation's text
    String separator = "#&%";

    private javax.swing.JButton cancelButton;

    private javax.swing.JLabel colorLabel;

    /**
     * Its background is the chosen text color: the color chooser starts from it, and okPressed
     * copies it into the annotation.
     */
    javax.swing.JPanel colorPanel;

    javax.swing.JComboBox directionCombo;

    private javax.swing.JLabel directionLabel;

    private javax.swing.JLabel distanceLabel;

    javax.swing.JTextField distanceField;

    private javax.swing.JLabel spacerLabel;

    private javax.swing.JPanel optionPanel;

    private javax.swing.JButton okButton;

    private javax.swing.JPanel previewPanel;

    private javax.swing.JLabel fontSizeLabel;

    javax.swing.JTextField fontSizeField;

    javax.swing.JComboBox fontStyleCombo;

    private javax.swing.JLabel fontStyleLabel;

    private javax.swing.JLabel textLabel;

    javax.swing.JTextField textField;



    /**
     * The dialog is always modal.
     */
    NotePropertiesDialog(java.awt.Frame parent, String title,
                    boolean modal)
    {
        super(parent, title, true);
        this.setPreferredSize(new java.awt.Dimension(700, 320));
        initComponents();

        setTitle(title);
        // Must follow initComponents, because updatePreview reads the combos and colorPanel that
        // initComponents creates.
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
        optionPanel = new javax.swing.JPanel();
        textLabel = new javax.swing.JLabel();
        textField = new javax.swing.JTextField();
        directionLabel = new javax.swing.JLabel();
        directionCombo = new javax.swing.JComboBox();
        distanceLabel = new javax.swing.JLabel();
        distanceField = new javax.swing.JTextField();
        fontSizeLabel = new javax.swing.JLabel();
        fontSizeField = new javax.swing.JTextField();
        colorLabel = new javax.swing.JLabel();
        colorPanel = new javax.swing.JPanel();
        fontStyleLabel = new javax.swing.JLabel();
        fontStyleCombo = new javax.swing.JComboBox();
        spacerLabel = new javax.swing.JLabel();
        cancelButton = new javax.swing.JButton();
        okButton = new javax.swing.JButton();

        // Closing the window disposes it without setting result, the same outcome as Cancel.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        setMinimumSize(new java.awt.Dimension(700, 320));
        previewPanel
                        .setBorder(javax.swing.BorderFactory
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
        previewPanel.setLayout(new java.awt.BorderLayout());

        getContentPane().add(previewPanel, "Center");
        optionPanel
                        .setBorder(javax.swing.BorderFactory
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
        optionPanel.setMinimumSize(new java.awt.Dimension(271, 240));
        optionPanel.setPreferredSize(new java.awt.Dimension(340, 100));
        // Four rows are fixed and 15 components are added, so GridLayout computes ceil(15/4) = 4
        // columns and fills them row by row. For example, row one is Text label, text field,
        // Direction label, direction combo, and the last row is spacer, Cancel, OK and one empty
        // cell.
        optionPanel.setLayout(new java.awt.GridLayout(4, 4, 10, 50));

        textLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        textLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        textLabel.setText("Text");
        optionPanel.add(textLabel);

        textField.setHorizontalAlignment(SwingConstants.CENTER);
        optionPanel.add(textField);

        directionLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        directionLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        directionLabel.setText("Direction");
        optionPanel.add(directionLabel);

        // These strings go straight into the stored text, and populate selects them back by equal
        // string, so changing one affects how saved notes are read.
        directionCombo.setModel(new javax.swing.DefaultComboBoxModel(
                        new java.lang.String [] { "Up", "Left", "Right", "Down"}));
        // A combo selection change fires both a deselect and a select item event, so the preview
        // may be rebuilt twice; each rebuild starts from scratch, so the result is the same.
        directionCombo
                        .addItemListener(new NoteDirectionItemListener(this));

        optionPanel.add(directionCombo);

        distanceLabel
                        .setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        distanceLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        distanceLabel.setText("Distance");
        optionPanel.add(distanceLabel);

        distanceField.setHorizontalAlignment(SwingConstants.CENTER);
        // Starting values for a new note only; the preview uses its own fixed 70 and 20, not these
        // fields.
        distanceField.setText("100");
        optionPanel.add(distanceField);

        fontSizeLabel
                        .setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        fontSizeLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        fontSizeLabel.setText("Font Size");
        optionPanel.add(fontSizeLabel);

        fontSizeField.setHorizontalAlignment(SwingConstants.CENTER);
        fontSizeField.setText("32");
        optionPanel.add(fontSizeField);

        colorLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        colorLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        colorLabel.setText("Text Color");
        optionPanel.add(colorLabel);

        // Black is the note color until populate or the chooser changes it.
        colorPanel.setBackground(Color.black);
        colorPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        colorPanel.addMouseListener(new NoteColorMouseListener(this));
        optionPanel.add(colorPanel);

        fontStyleLabel
                        .setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        fontStyleLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        fontStyleLabel.setText("Font Style");
        optionPanel.add(fontStyleLabel);

        fontStyleCombo
                        .setModel(new javax.swing.DefaultComboBoxModel(new java.lang.String [] {
                            "Bold", "Italic", "Bold_Italic", "Plain"}));
        fontStyleCombo.addItemListener(new NoteStyleItemListener(this));
        optionPanel.add(fontStyleCombo);

        // The empty label fills the first cell of the last row, which places Cancel and OK in the
        // second and third columns.
        optionPanel.add(spacerLabel);

        cancelButton
                        .setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new NoteCancelListener(this));
        optionPanel.add(cancelButton);

        okButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        okButton.setText("OK");
        okButton.addActionListener(new NoteOkListener(this));
        optionPanel.add(okButton);

        getContentPane().add(optionPanel, "East");

        pack();
    }



    /**
     * Fills the fields from an existing note annotation.
     */
    @Override
    final void populate(Annotation anno)
    {
        // The color comes from the annotation itself, not from its text.
        colorPanel.setBackground(anno.getColor());
        // Expects at least five tokens in the order okPressed writes them; fewer makes nextToken
        // throw NoSuchElementException. Each of #, & and % is a separate delimiter and empty
        // tokens are skipped, so "Hi#&%100#&%32#&%Up#&%Bold" yields Hi, 100, 32, Up, Bold.
        StringTokenizer st = new StringTokenizer(anno.getText(),
                        separator);
        textField.setText(st.nextToken());
        distanceField.setText(st.nextToken());
        fontSizeField.setText(st.nextToken());
        // A stored string that is not in the combo's list leaves a non-editable combo's selection
        // unchanged.
        directionCombo.setSelectedItem(st.nextToken());
        fontStyleCombo.setSelectedItem(st.nextToken());
        // Redraw so the preview shows the loaded direction, style and color.
        updatePreview();
    }



    final void updatePreview()
    {
        // Builds a fresh list on every call, so repeated calls never pile up features. The protein
        // comes first, with empty text, in the shared FeatureDiagram.background color that
        // ProteinPropertiesDialog last set.
        LinkedList tmpLs = new LinkedList();
        Annotation protein = new Annotation(
                        AnnotationType.Protein, "", FeatureDiagram.background);
        tmpLs.add(protein);
        // Only the direction, style and color come from the dialog. The sample text "text",
        // distance 70 and size 20 are fixed, so typed text, distance and size never show in the
        // preview.
        String text = "text" + separator + "70" + separator + "20" + separator
                        + directionCombo.getSelectedItem() + separator
                        + fontStyleCombo.getSelectedItem();
        Annotation note = new Annotation(
                        AnnotationType.Note, text, colorPanel.getBackground());
        tmpLs.add(note);
        ((FeatureDiagram)previewPanel).setFeatures(tmpLs);
        previewPanel.repaint();
    }



    /**
     * The event is not read; any item event, selected or deselected, simply redraws the preview.
     */
    static void directionChanged(NotePropertiesDialog dialog, ItemEvent e)
    {
        dialog.updatePreview();
    }



    /**
     * Opens a modal chooser preset to the current text color. Its OK action goes to
     * NoteColorChooserListener, and the cancel listener is null, so the chooser's Cancel leaves
     * the color alone.
     */
    static void colorPanelPressed(NotePropertiesDialog dialog, MouseEvent e)
    {
        JColorChooser chooser = new JColorChooser();
        chooser.setColor(dialog.colorPanel.getBackground());
        FrameDisplay.display(JColorChooser.createDialog(
                        dialog, "Color Choose", true, chooser,
                        new NoteColorChooserListener(dialog, chooser),
                        null));
    }



    static void fontStyleChanged(NotePropertiesDialog dialog, ItemEvent e)
    {
        dialog.updatePreview();
    }



    /**
     * Closes without setting result.
     */
    static void cancelPressed(NotePropertiesDialog dialog, ActionEvent e)
    {
        dialog.dispose();
    }



    /**
     * Runs every check before deciding, so the error box lists all failures at once, one line per
     * failed check.
     */
    static void okPressed(NotePropertiesDialog dialog, ActionEvent e)
    {
        boolean isDistanceOk = new PositiveIntVerifier()
                .verify(dialog.distanceField);
        boolean isSizeOk = new PositiveIntVerifier()
                .verify(dialog.fontSizeField);
        boolean isTextEmpty = new PositiveIntVerifier()
                .isEmpty(dialog.textField);
        // A separator character in the text would split it when the text is read back.
        boolean isTextSplit = dialog.textField.getText()
                .matches(".*[" + dialog.separator + "].*");
        StringBuffer error = new StringBuffer();
        if (isTextEmpty) error
                        .append("Text : should not be empty\n");
        if (isDistanceOk == false) error
                        .append("Distance : should be a positive integer \n");
        if (isSizeOk == false) error
                        .append("Font Size : should be a positive integer \n");
        if (isTextSplit) error
                        .append("Text : should not contain #, & or %\n");
        // Accepts only when all four checks pass. The note text is kept exactly as typed, while
        // distance and size are trimmed, giving for example "Hi#&%100#&%32#&%Up#&%Bold".
        if (!isTextEmpty && isDistanceOk && isSizeOk && !isTextSplit)
        {
            String text = dialog.textField.getText()
                            + dialog.separator
                            + dialog.distanceField.getText().trim()
                            + dialog.separator
                            + dialog.fontSizeField.getText().trim()
                            + dialog.separator
                            + dialog.directionCombo.getSelectedItem()
                            + dialog.separator
                            + dialog.fontStyleCombo.getSelectedItem();
            dialog.result = new Annotation(
                            AnnotationType.Note, text, dialog.colorPanel.getBackground());
            // result is assigned before dispose, so it is already in place when the dialog closes.
            dialog.dispose();
        }
        else
        {
            // The dialog stays open with result unchanged, so the user can correct the listed
            // fields and press OK again.
            JOptionPane.showConfirmDialog(dialog, error
                            .toString(), "Properties Error",
                            JOptionPane.DEFAULT_OPTION,
                            JOptionPane.ERROR_MESSAGE, null);
        }
    }
}
