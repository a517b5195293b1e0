/*
 * Builds and runs the main prediction window: a FASTA text pane, four threshold radio buttons, a
 * result table in a vertical split pane, menus and two popup menus. Controls are wired to listener
 * objects constructed with this frame, and the handler methods here do the work. Submit hands the
 * chosen threshold name to a new PredictionThread along with this frame, which is why several
 * widget fields are package-private. The predictions list is shared state: Clear replaces it, and
 * both export actions empty the chosen file before ResultWriter appends the list to it.
 */
package gui.yno2;

import com.install4j.api.launcher.ApplicationLauncher;

import gui.ProductsDialog;
import gui.FrameDisplay;
import gui.SiteExporter;
import gui.dog.DOGFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import prediction.FastaRecord;
import prediction.MatrixLoader;
import prediction.Prediction;
import prediction.PredictionEntry;
import prediction.ScoringMatrix;

 public class YNO2Frame extends JFrame
  {
      /**
       * Table header, reused by resizeResultTable when it builds a replacement table; the five
       * names match the columns ResultWriter writes.
       */
      String columnNames[] = {"Position", "Peptide", "Score", "Cutoff", "Cluster"};
      /**
       * Sixteen rows of five null cells, so the table shows 16 blank rows before anything is
       * predicted.
       */
      private String tableData[][] = new String[16][5];
      /**
       * List of Prediction results; the export actions write it and Clear replaces it with
       * a new empty list.
       */
      LinkedList<Prediction> predictions = new LinkedList<Prediction>();
      /**
       * Sites handed to SiteExporter by the Visualize popup item.
       */
      LinkedList dialogSites = new LinkedList();
      /**
       * Keeps at most three fraction digits and drops trailing zeros, e.g. 0.5 gives "0.5" and
       * 1.23456 gives "1.235".
       */
      DecimalFormat scoreFormat = new DecimalFormat("#.###");
      /**
       * The five cluster matrices load from resources as field initializers, so they are ready
       * before the constructor body runs.
       */
      ScoringMatrix clusterAMatrix = new MatrixLoader().load("/gui/yno2/ClusterA.matrix");
      ScoringMatrix clusterBMatrix = new MatrixLoader().load("/gui/yno2/ClusterB.matrix");
      ScoringMatrix clusterCMatrix = new MatrixLoader().load("/gui/yno2/ClusterC.matrix");
      ScoringMatrix clusterDMatrix = new MatrixLoader().load("/gui/yno2/ClusterD.matrix");
      ScoringMatrix clusterEMatrix = new MatrixLoader().load("/gui/yno2/ClusterE.matrix");
      private JMenuItem aboutItem;
      private JMenuItem acknowledgementItem;
      /**
       * Widget fields without private access, such as the threshold buttons, sequenceInput,
       * resultTable and the popup menus, can be read by other classes in this package;
       * SequencePopupListener reaches tablePopupMenu this way.
       */
      JRadioButton allButton;
      private JMenuItem batchPredictorItem;
      private JMenuItem citationItem;
      private JButton clearButton;
      private JPanel consolePanel;
      private JMenuItem contactUsItem;
      private JPanel controlPanel;
      private JMenuItem copySelectedItem;
      private JMenuItem domainGraphItem;
      private JButton exampleButton;
      private JMenuItem exitItem;
      private JMenuItem exportFileItem;
      private JMenuItem exportResultItem;
      private JMenu fileMenu;
      private JMenu helpMenu;
      JRadioButton highButton;
      private JMenuItem copyItem;
      private JPanel rightPanel;
      private JMenuItem pasteItem;
      JPopupMenu textPopupMenu;
      private JScrollPane sequenceScroll;
      private JMenuItem selectAllTextItem;
      JTextPane sequenceInput;
      JRadioButton lowButton;
      private JPanel mainPanel;
      JRadioButton mediumButton;
      private JMenuBar menuBar;
      JPopupMenu tablePopupMenu;
      JScrollPane tableScroll;
      JTable resultTable;
      private JMenuItem selectAllTableItem;
      JSplitPane splitPane;
      JButton submitButton;
      private ButtonGroup thresholdGroup;
      private JPanel thresholdPanel;
      private JMenu toolsMenu;
      private JMenuItem checkUpdateItem;
      private JMenuItem visualizeItem;


/**
 * Every component is created first, then configured and nested; the listeners receive this frame,
 * and pack() at the end sizes the window from the preferred sizes set along the way.
 */
public YNO2Frame() {
    setPreferredSize(new Dimension(800, 600));

    selectAllTableItem = new JMenuItem();
    copySelectedItem = new JMenuItem();
    exportResultItem = new JMenuItem();
    visualizeItem = new JMenuItem();
    this.tablePopupMenu = new JPopupMenu();
    this.thresholdGroup = new ButtonGroup();
    this.textPopupMenu = new JPopupMenu();
    this.pasteItem = new JMenuItem();
    this.copyItem = new JMenuItem();
    this.selectAllTextItem = new JMenuItem();
    this.mainPanel = new JPanel();
    this.controlPanel = new JPanel();
    this.thresholdPanel = new JPanel();
    this.highButton = new JRadioButton();
    this.mediumButton = new JRadioButton();
    this.lowButton = new JRadioButton();
    this.allButton = new JRadioButton();
    this.consolePanel = new JPanel();
    this.exampleButton = new JButton();
    this.clearButton = new JButton();
    this.submitButton = new JButton();
    this.splitPane = new JSplitPane();
    this.tableScroll = new JScrollPane();
    this.resultTable = new JTable();
    this.rightPanel = new JPanel();
    this.sequenceScroll = new JScrollPane();
    this.sequenceInput = new JTextPane();
    this.menuBar = new JMenuBar();
    this.fileMenu = new JMenu();
    this.exportFileItem = new JMenuItem();
    this.exitItem = new JMenuItem();
    this.toolsMenu = new JMenu();
    this.batchPredictorItem = new JMenuItem();
    this.domainGraphItem = new JMenuItem();
    this.helpMenu = new JMenu();
    this.acknowledgementItem = new JMenuItem();
    this.citationItem = new JMenuItem();
    this.contactUsItem = new JMenuItem();
    this.checkUpdateItem = new JMenuItem();
    this.aboutItem = new JMenuItem();
    // Items for the result table's popup menu, which SequencePopupListener shows on a right press.
    selectAllTableItem.setText("Select All");
    selectAllTableItem.addActionListener(new SelectAllTableListener(this));
    tablePopupMenu.add(selectAllTableItem);

    copySelectedItem.setText("Copy Selected");
    copySelectedItem.addActionListener(new CopySelectedListener(this));
    tablePopupMenu.add(copySelectedItem);

    exportResultItem.setText("Export Result");
    exportResultItem.addActionListener(new ExportResultListener(this));
    tablePopupMenu.add(exportResultItem);

    visualizeItem.setText("Visualize");
    visualizeItem.addActionListener(new VisualizeListener(this));
    tablePopupMenu.add(visualizeItem);
    
    // Items for the sequence pane's popup, which sequenceInputMousePressed shows on a right press.
    pasteItem.setText("Paste");
    pasteItem.addActionListener(new PasteListener(this));
    this.textPopupMenu.add(pasteItem);

    copyItem.setText("Copy");
    copyItem.addActionListener(new CopyListener(this));
    this.textPopupMenu.add(copyItem);

    selectAllTextItem.setText("Select All");
    selectAllTextItem.addActionListener(
            new SelectAllTextListener(this));
    this.textPopupMenu.add(selectAllTextItem);
    // Closing the window ends the whole JVM, as the Exit item does.
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    setTitle(" GPS-YNO2 1.0");
    setIconImage(FrameDisplay.icon);
    this.mainPanel.setPreferredSize(new Dimension(800, 600));
    this.mainPanel.setLayout(new BorderLayout());

    this.controlPanel.setLayout(new BoxLayout(this.controlPanel, BoxLayout.LINE_AXIS));

    this.thresholdPanel.setBorder(BorderFactory.createTitledBorder(null, "Threshold", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14), new Color(0, 0, 0)));
    this.thresholdPanel.setMaximumSize(new Dimension(1000, 60));
    this.thresholdPanel.setMinimumSize(new Dimension(300, 60));
    this.thresholdPanel.setPreferredSize(new Dimension(360, 60));
    this.thresholdPanel.setLayout(new BoxLayout(this.thresholdPanel, BoxLayout.LINE_AXIS));

    // The ButtonGroup keeps at most one threshold button selected at a time.
    this.thresholdGroup.add(this.highButton);
    this.highButton.setFont(new Font("Arial", 1, 12));
    this.highButton.setText("High");
    this.highButton.setHorizontalAlignment(SwingConstants.CENTER);
    this.highButton.setMaximumSize(new Dimension(250, 23));
    this.thresholdPanel.add(this.highButton);

    this.thresholdGroup.add(this.mediumButton);
    this.mediumButton.setFont(new Font("Arial", 1, 12));
    // Medium starts selected, so submitButtonActionPerformed finds a threshold even if the user
    // never touches the group.
    this.mediumButton.setSelected(true);
    this.mediumButton.setText("Medium");
    this.mediumButton.setHorizontalAlignment(SwingConstants.CENTER);
    this.mediumButton.setMaximumSize(new Dimension(250, 23));
    this.thresholdPanel.add(this.mediumButton);

    this.thresholdGroup.add(this.lowButton);
    this.lowButton.setFont(new Font("Arial", 1, 12));
    this.lowButton.setText("Low");
    this.lowButton.setHorizontalAlignment(SwingConstants.CENTER);
    this.lowButton.setMaximumSize(new Dimension(250, 23));
    this.thresholdPanel.add(this.lowButton);

    this.thresholdGroup.add(this.allButton);
    this.allButton.setFont(new Font("Arial", 1, 12));
    this.allButton.setText("All");
    this.allButton.setHorizontalAlignment(SwingConstants.CENTER);
    this.allButton.setMaximumSize(new Dimension(250, 23));
    this.thresholdPanel.add(this.allButton);

    this.controlPanel.add(this.thresholdPanel);

    this.consolePanel.setBorder(BorderFactory.createTitledBorder(null, "Console", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14), new Color(0, 0, 0)));
    this.consolePanel.setMaximumSize(new Dimension(1000, 60));
    this.consolePanel.setMinimumSize(new Dimension(300, 60));
    this.consolePanel.setPreferredSize(new Dimension(360, 60));
    this.consolePanel.setLayout(new BoxLayout(this.consolePanel, BoxLayout.LINE_AXIS));

    this.exampleButton.setFont(new Font("Arial", 1, 12));
    this.exampleButton.setText("Example");
    this.exampleButton.setMaximumSize(new Dimension(400, 23));
    this.exampleButton.addActionListener(new ExampleButtonListener(this));

    this.consolePanel.add(this.exampleButton);

    this.clearButton.setFont(new Font("Arial", 1, 12));
    this.clearButton.setText("Clear");
    this.clearButton.setMaximumSize(new Dimension(400, 23));
    this.clearButton.addActionListener(new ClearButtonListener(this));

    this.consolePanel.add(this.clearButton);

    this.submitButton.setFont(new Font("Arial", 1, 12));
    this.submitButton.setText("Submit");
    this.submitButton.setMaximumSize(new Dimension(400, 23));
    this.submitButton.addActionListener(new SubmitButtonListener(this));

    this.consolePanel.add(this.submitButton);

    this.controlPanel.add(this.consolePanel);

    this.mainPanel.add(this.controlPanel, BorderLayout.SOUTH);

    // In a vertical split the divider at 302 px sets the height given to the top component, the
    // results table.
    this.splitPane.setDividerLocation(302);
    this.splitPane.setDividerSize(4);
    this.splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
    // Divider moves fire property-change events on the split pane; splitPanePropertyChange acts
    // only on the divider-location ones.
    this.splitPane.addPropertyChangeListener(new FramePropertyListener(this));

    this.tableScroll.setBorder(BorderFactory.createTitledBorder(null, "Predicted Sites", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14), new Color(0, 0, 0)));
    this.tableScroll.setPreferredSize(new Dimension(800, 300));

    this.resultTable.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
    // The model is built from tableData and columnNames, giving 16 empty rows under the five
    // headings.
    this.resultTable.setModel(new DefaultTableModel(this.tableData, this.columnNames));
    this.tableScroll.setViewportView(resultTable);

    // In a vertical split the left component sits on top and the right one below, so results are
    // above and the sequence input beneath.
    this.splitPane.setLeftComponent(this.tableScroll);

    this.rightPanel.setLayout(new BoxLayout(this.rightPanel, BoxLayout.LINE_AXIS));

    this.sequenceScroll.setBorder(BorderFactory.createTitledBorder(null, "Enter sequence(s) in FASTA format", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14), new Color(0, 0, 0)));
    this.sequenceScroll.setPreferredSize(new Dimension(300, 200));

    this.sequenceInput.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
    this.sequenceInput.setPreferredSize(new Dimension(300, 200));
    this.sequenceInput.addMouseListener(new FrameMouseListener(this));

    this.sequenceScroll.setViewportView(this.sequenceInput);

    this.rightPanel.add(this.sequenceScroll);

    this.splitPane.setRightComponent(this.rightPanel);

    this.mainPanel.add(this.splitPane, BorderLayout.CENTER);

    getContentPane().add(this.mainPanel, BorderLayout.CENTER);

    this.fileMenu.setText("File");

    // Ctrl+E exports, Alt+F4 exits, Ctrl+B opens the batch predictor and Ctrl+D the domain graph.
    this.exportFileItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK));
    this.exportFileItem.setText("Export Result");
    this.exportFileItem.addActionListener(new ExportFileListener(this));

    this.fileMenu.add(this.exportFileItem);

    this.exitItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.ALT_MASK));
    this.exitItem.setText("Exit");
    this.exitItem.addActionListener(new ExitListener(this));

    this.fileMenu.add(this.exitItem);

    this.menuBar.add(this.fileMenu);

    this.toolsMenu.setText("Tools");

    this.batchPredictorItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B, InputEvent.CTRL_MASK));
    this.batchPredictorItem.setText("Batch Predictor");
    this.batchPredictorItem.addActionListener(new BatchPredictorListener(this));

    this.toolsMenu.add(this.batchPredictorItem);

    this.domainGraphItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_MASK));
    this.domainGraphItem.setText("Domain Graph");
    this.domainGraphItem.addActionListener(new DomainGraphListener(this));

    this.toolsMenu.add(this.domainGraphItem);

    this.menuBar.add(this.toolsMenu);

    this.helpMenu.setText("Help");

    this.acknowledgementItem.setText("Acknowledgement");
    this.acknowledgementItem.addActionListener(
            new AcknowledgementListener(this));

    this.helpMenu.add(this.acknowledgementItem);

    this.citationItem.setText("Citation");
    this.citationItem.addActionListener(new CitationListener(this));
  
    this.helpMenu.add(this.citationItem);

    this.contactUsItem.setText("Contact Us");
    this.contactUsItem.addActionListener(new ContactUsListener(this));

    this.helpMenu.add(this.contactUsItem);

    this.checkUpdateItem.setText("Check for update");
    this.checkUpdateItem.addActionListener(new CheckUpdateListener(this));

    this.helpMenu.add(this.checkUpdateItem);

    this.aboutItem.setText("About");
    this.aboutItem.addActionListener(new AboutListener(this));

    this.helpMenu.add(this.aboutItem);

    this.menuBar.add(this.helpMenu);

    setJMenuBar(this.menuBar);

    pack();
  }

  /**
   * Replaces the table with a new blank one whose row count is the viewport height divided by 16,
   * e.g. 288 px gives 18 rows, while a viewport under 16 px gives none. The resultTable field then
   * points at the new table, so later selection, copy and row-height code works on it; it keeps
   * columnNames and a black border but none of the old rows or row height.
   */
  final void resizeResultTable() {
      int viewportHeight = tableScroll.getViewport().getHeight();
      int rowNo = viewportHeight/16;
      resultTable = new JTable(new String[rowNo][5], columnNames);
      resultTable.setBorder(BorderFactory.createLineBorder(Color.black));
      // Adding to the viewport swaps the new table in as its single view.
      tableScroll.getViewport().add(resultTable);      
  }

  public static void main(String[] args)
  {
    // FrameLauncher is run later on the AWT event dispatch thread rather than on the main thread.
    EventQueue.invokeLater(new FrameLauncher());
  }

  // Joins the positions of the given sites into a comma-separated list for the visualizer.
  PredictionEntry summarizeSites(FastaRecord sequence, LinkedList sites)
  {
    StringBuffer buffer = new StringBuffer();
    for (Prediction site : (LinkedList<Prediction>) sites) {
      // Each position gets a leading comma, and substring(1) then drops the first one: positions 5
      // and 12 give ",5,12" and then "5,12".
      buffer.append("," + site.getPosition());
    }
    // With an empty list the buffer stays empty and substring(1) throws
    // StringIndexOutOfBoundsException, so callers need at least one site.
    return new PredictionEntry(sequence.getHeader(), buffer.substring(1), sequence.getSequence());
  }

  void selectAllTableItemActionPerformed(ActionEvent event)
  {
    this.resultTable.selectAll();
  }

  /**
   * Copies the selected rows as tab-separated text, one line per row in table order; e.g. two
   * selected rows give two lines with four tabs each. A null cell is appended as the text "null",
   * and with nothing selected the clipboard is left alone.
   */
  void copySelectedItemActionPerformed(ActionEvent event)
  {
    Clipboard systemClipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    StringBuffer buffer = new StringBuffer();
    int selectedRowCount = this.resultTable.getSelectedRowCount();
    int columnCount = this.resultTable.getColumnCount();
    if (this.resultTable.getSelectedRows().length > 0) {
      int[] selectedRows = this.resultTable.getSelectedRows();
      for (int row = 0; row < selectedRowCount; row++) {
        for (int column = 0; column < columnCount; column++) {
          buffer.append(this.resultTable.getValueAt(selectedRows[row], column));
          if (column < columnCount - 1) {
            buffer.append("\t");
          }
        }
        buffer.append("\n");
      }
      StringSelection selection = new StringSelection(buffer.toString());
      // The selection is also passed as owner, so it is told when another program takes the
      // clipboard.
      systemClipboard.setContents(selection, selection);
    }
  }

  /**
   * The guard stops only when there are no predictions and the input is blank; with text entered
   * but nothing predicted the export goes ahead and, since ResultWriter gets an empty list, the
   * file holds just the header line.
   */
  void exportResultItemActionPerformed(ActionEvent event)
  {
    try {
      if (this.predictions.size() == 0 && this.sequenceInput.getText().trim().equals("")) {
        JOptionPane.showMessageDialog(null, "Please predict first ! ", "Warning", JOptionPane.WARNING_MESSAGE);
        return;
      }
      JFileChooser chooser = new JFileChooser();
      if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
        String path = chooser.getSelectedFile().getPath();
        File file = new File(path);
        int answer = JOptionPane.OK_OPTION;
        if (!file.exists()) {
          // A missing file is created empty here, so the canWrite test below can check it.
          file.createNewFile();
        } else {
          // Cancel or closing the dialog returns something other than OK_OPTION, so the existing
          // file is left as it was.
          answer = JOptionPane.showConfirmDialog(null,
                  "Export file already exists.Would you like to overwrite it?", "Warning", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null);
        }
        if (answer == JOptionPane.OK_OPTION) {
          // canWrite is false for a read-only or otherwise unwritable file, which gets the in-use
          // warning instead.
          if (file.canWrite()) {
            // ResultWriter appends, so the file is emptied first and holds only this export.
            new FileWriter(file).close();
            new ResultWriter(file).writeResults(this.predictions);
            JOptionPane.showMessageDialog(null, "Result export to  " + path + "  successfully !");
            return;
          }
          JOptionPane.showMessageDialog(null,
                  path + " is currently being used by other software,please close it and try again.",
                  "Warning", JOptionPane.WARNING_MESSAGE);
        }
      }
    } catch (IOException e) {
      // Failures from createNewFile, the truncation and the write all end here as a warning
      // dialog.
      JOptionPane.showMessageDialog(null, "Result export failed: " + e.getMessage(), "Warning", JOptionPane.WARNING_MESSAGE);
    }
  }

  /**
   * Hands the dialogSites list to SiteExporter; an IOException from the export becomes a warning
   * dialog.
   */
  void visualizeItemActionPerformed(ActionEvent event)
  {
    try {
      new SiteExporter(this.dialogSites).exportResults();
    } catch (IOException e) {
      JOptionPane.showMessageDialog(null, "Visualize failed: " + e.getMessage(), "Warning", JOptionPane.WARNING_MESSAGE);
    }
  }

  /**
   * Appends clipboard text to the end of the pane's text, not at the caret and without replacing a
   * selection; non-text clipboard contents raise UnsupportedFlavorException and are ignored, as
   * are I/O errors.
   */
  void pasteItemActionPerformed(ActionEvent event)
  {
    try {
      Clipboard systemClipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
      Transferable contents = systemClipboard.getContents(null);
      String transferData = (String) contents.getTransferData(DataFlavor.stringFlavor);
      if (transferData != null) {
        this.sequenceInput.setText(this.sequenceInput.getText() + transferData);
      }
    } catch (UnsupportedFlavorException e) {
    } catch (IOException e) {
    }
  }

  /**
   * Puts only the selected text on the clipboard, with no owner to be told when it is replaced.
   */
  void copyItemActionPerformed(ActionEvent event)
  {
    Toolkit.getDefaultToolkit().getSystemClipboard()
            .setContents(new StringSelection(this.sequenceInput.getSelectedText()), null);
  }

  void selectAllTextItemActionPerformed(ActionEvent event)
  {
    this.sequenceInput.selectAll();
  }

  /**
   * Replaces any input with one sample FASTA record: a header line starting with '>' and the
   * sequence on the next line.
   */
  void exampleButtonActionPerformed(ActionEvent event)
  {
    this.sequenceInput.setText(">Example (MOUSE 14-3-3 protein epsilon, P62259)\nMDDREDLVYQAKLAEQAERYDEMVESMKKVAGMDVELTVEERNLLSVAYKNVIGARRASWRIISSIEQKEENKGGEDKLKMIREYRQMVETELKLICCDILDVLDKHLIPAANTGESKVFYYKMKGDYHRYLAEFATGNDRKEAAENSLVAYKAASDIAMTELPPTHPIRLGLALNFSVFYYEILNSPDRACRLAKAAFDDAIAELDTLSEESYKDSTLIMQLLRDNLTLWTSDMQGDGEEQNKEALQDVEDENQ");
  }

  /**
   * Empties the input, starts a new predictions list so exports no longer see the old sites, and
   * rebuilds a blank table sized to the current viewport.
   */
  void clearButtonActionPerformed(ActionEvent event)
  {
    this.sequenceInput.setText("");
    this.predictions = new LinkedList<Prediction>();
    resizeResultTable();
  }

  void submitButtonActionPerformed(ActionEvent event)
  {
    try {
      if (this.sequenceInput.getText().trim().equals("")) {
        JOptionPane.showMessageDialog(null, "Please enter the sequence first ! ", "Warning", JOptionPane.WARNING_MESSAGE);
        return;
      }
      // The threshold is the first selected button checked in the order High, Medium, Low, All;
      // with none selected the empty string is passed on.
      String threshold = "";
      if (this.highButton.isSelected()) {
        threshold = "High";
      } else if (this.mediumButton.isSelected()) {
        threshold = "Medium";
      } else if (this.lowButton.isSelected()) {
        threshold = "Low";
      } else if (this.allButton.isSelected()) {
        threshold = "All";
      }
      // Prediction runs on a new thread that receives this frame, so the handler returns at once;
      // a HeadlessException from the dialogs is swallowed.
      new PredictionThread(this, threshold).start();
    } catch (HeadlessException e) {
    }
  }

  // Stretches the table rows to fill the space above the divider.
  void splitPanePropertyChange(PropertyChangeEvent event)
  {
    int rowHeight;
    // Row height is (divider location - 45) / row count, in integer division, and is set only when
    // it exceeds 16: divider 302 with 16 rows gives 257 / 16 = 16, so nothing changes, while 400
    // gives 355 / 16 = 22. The row-count check keeps a table with no rows from causing a division
    // by zero.
    if (event.getPropertyName().equals(JSplitPane.DIVIDER_LOCATION_PROPERTY)
            && this.resultTable.getRowCount() > 0
            && (rowHeight = (this.splitPane.getDividerLocation() - 45) / this.resultTable.getRowCount()) > 16) {
      this.resultTable.setRowHeight(rowHeight);
    }
  }

  /**
   * Only a right-button press shows the text popup, placed at the press point within the pane.
   */
  void sequenceInputMousePressed(MouseEvent event)
  {
    if (SwingUtilities.isRightMouseButton(event)) {
      this.textPopupMenu.show(event.getComponent(), event.getX(), event.getY());
    }
  }

  /**
   * Runs the same steps as exportResultItemActionPerformed, here for the File menu item and its
   * Ctrl+E shortcut.
   */
  void exportFileItemActionPerformed(ActionEvent event)
  {
    try {
      if (this.predictions.size() == 0 && this.sequenceInput.getText().trim().equals("")) {
        JOptionPane.showMessageDialog(null, "Please predict first ! ", "Warning", JOptionPane.WARNING_MESSAGE);
        return;
      }
      JFileChooser chooser = new JFileChooser();
      if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
        String path = chooser.getSelectedFile().getPath();
        File file = new File(path);
        int answer = JOptionPane.OK_OPTION;
        if (!file.exists()) {
          file.createNewFile();
        } else {
          answer = JOptionPane.showConfirmDialog(null,
                  "Export file already exists.Would you like to overwrite it?", "Warning", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null);
        }
        if (answer == JOptionPane.OK_OPTION) {
          if (file.canWrite()) {
            // Truncating also makes ResultWriter write the header, which it adds only when the
            // file length is zero.
            new FileWriter(file).close();
            new ResultWriter(file).writeResults(this.predictions);
            JOptionPane.showMessageDialog(null, "Result export to  " + path + "  successfully !");
            return;
          }
          JOptionPane.showMessageDialog(null,
                  path + " is currently being used by other software,please close it and try again.",
                  "Warning", JOptionPane.WARNING_MESSAGE);
        }
      }
    } catch (IOException e) {
      JOptionPane.showMessageDialog(null, "Result export failed: " + e.getMessage(), "Warning", JOptionPane.WARNING_MESSAGE);
    }
  }

  /**
   * Ends the JVM at once with status 0, without disposing the window first.
   */
  void exitItemActionPerformed(ActionEvent event)
  {
    System.exit(0);
  }

  /**
   * Opens the batch predictor dialog with this frame as owner and flag true.
   */
  void batchPredictorItemActionPerformed(ActionEvent event)
  {
    FrameDisplay.display(new BatchPredictorDialog(this, true));
  }

  /**
   * The domain graph opens in its own DOGFrame, with no owner tie to this frame.
   */
  void domainGraphItemActionPerformed(ActionEvent event)
  {
    FrameDisplay.display(new DOGFrame());
  }

  /**
   * Asks the install4j launcher to start the application with id "165", with no arguments, without
   * blocking and with no callback; if that throws IOException the stack trace is printed and an
   * error dialog shown.
   */
  void checkUpdateItemActionPerformed(ActionEvent event)
  {
    try {
      ApplicationLauncher.launchApplication("165", null, false, null);
    } catch (IOException e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(this, "Could not launch installer application.", "Error", JOptionPane.ERROR_MESSAGE);
    }
  }

  void aboutItemActionPerformed(ActionEvent event)
  {
    // The 9 goes to ProductsDialog unchanged, along with the modal flag.
    FrameDisplay.display(new ProductsDialog(this, true, 9));
  }
}
