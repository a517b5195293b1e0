/*
 * Builds the modal batch prediction window and holds the state its listeners share. The
 * constructor creates every widget and then lays out three stacked regions. The top region is the
 * sequence file list with Remove All, Remove and Add File buttons. The middle region is the result
 * list with the export folder row. The bottom region has the threshold radios beside the Clear and
 * Submit buttons. Each button gets a listener that holds a reference back to this dialog, and
 * those listeners read and change the package-private fields directly: selectedFiles, the two list
 * models, exportFolderField, the radios and submitButton.
 */
package gui.yno2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import prediction.MatrixLoader;
import prediction.ScoringMatrix;

final class BatchPredictorDialog extends JDialog {
	// Cluster matrices
	ScoringMatrix clusterA = 
		new MatrixLoader().load("/gui/yno2/ClusterA.matrix");
	/**
	 * The five cluster matrices are field initializers, so each one is loaded through MatrixLoader
	 * every time a dialog is constructed, before the constructor body runs.
	 */
	ScoringMatrix clusterB = 
		new MatrixLoader().load("/gui/yno2/ClusterB.matrix");
	ScoringMatrix clusterC = 
		new MatrixLoader().load("/gui/yno2/ClusterC.matrix");
	ScoringMatrix clusterD = 
		new MatrixLoader().load("/gui/yno2/ClusterD.matrix");
	ScoringMatrix clusterE = 
		new MatrixLoader().load("/gui/yno2/ClusterE.matrix");

	/**
	 * Holds the files chosen for prediction, in the same order as fileListModel, so one list index
	 * names the same file in both. Listeners replace this list with a new one rather than clearing
	 * it.
	 */
	LinkedList<File> selectedFiles = new LinkedList<File>();
	/**
	 * Both models are assigned in the constructor from the lists they back, so adding or removing
	 * elements here updates the visible lists.
	 */
	DefaultListModel resultListModel;
	DefaultListModel fileListModel;
	private JButton addFileButton;
	/**
	 * The four threshold radios are package-private so that SubmitListener can read which one is
	 * selected.
	 */
	JRadioButton allRadio;
	private JButton clearButton;
	private JPanel consolePanel;
	private JPanel controlPanel;
	JRadioButton highRadio;
	JRadioButton lowRadio;
	private JPanel contentPanel;
	JRadioButton mediumRadio;
	private JButton removeAllButton;
	private JButton removeButton;
	private JButton browseButton;
	private JPanel exportPanel;
	private JList resultList;
	private JLabel exportLabel;
	private JPanel resultPanel;
	private JScrollPane resultScroll;
	/**
	 * AddFilesListener fills this with a chosen file's folder, and BrowseFolderListener fills it
	 * with a picked folder. SubmitListener refuses to start while it is empty.
	 */
	JTextField exportFolderField;
	private JPanel fileButtonPanel;
	JList sequenceList;
	private JPanel sequencePanel;
	private JScrollPane sequenceScroll;
	/**
	 * SubmitListener disables this while a run is being started, so that a second worker is not
	 * launched.
	 */
	JButton submitButton;
	private ButtonGroup thresholdGroup;
	private JPanel thresholdPanel;

	//----------------------------------
	// Constructor
	//----------------------------------
	BatchPredictorDialog(Frame parent, boolean modal) {
		// The dialog is always modal
		super(parent, true);
		// The preferred and minimum sizes are both 720 by 540, so pack opens the dialog at that
		// size and setMinimumSize below asks the window to stay at least that large.
		this.setPreferredSize(new Dimension(720, 540));
		thresholdGroup = new ButtonGroup();
		contentPanel = new JPanel();
		sequencePanel = new JPanel();
		sequenceScroll = new JScrollPane();
		sequenceList = new JList();
		fileButtonPanel = new JPanel();
		removeAllButton = new JButton();
		removeButton = new JButton();
		addFileButton = new JButton();
		resultPanel = new JPanel();
		resultScroll = new JScrollPane();
		resultList = new JList();
		exportPanel = new JPanel();
		exportLabel = new JLabel();
		exportFolderField = new JTextField();
		browseButton = new JButton();
		controlPanel = new JPanel();
		thresholdPanel = new JPanel();
		highRadio = new JRadioButton();
		mediumRadio = new JRadioButton();
		lowRadio = new JRadioButton();
		allRadio = new JRadioButton();
		consolePanel = new JPanel();
		clearButton = new JButton();
		submitButton = new JButton();

		// Closing the window disposes the dialog, which releases its widgets and the state above.
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle(" Batch Predictor");
		setMinimumSize(new Dimension(720, 540));
		contentPanel.setLayout(new BorderLayout());

		sequencePanel.setBorder(BorderFactory.createTitledBorder(null,"Sequence File List",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,new Font("Arial", 1, 14),new Color(0, 0, 0)));
		sequencePanel.setMinimumSize(new Dimension(250, 82));
		sequencePanel.setPreferredSize(new Dimension(250, 225));
		sequencePanel.setLayout(new BorderLayout());

		// The model is installed before it is read back, so the cast on the next line always sees
		// a DefaultListModel.
		sequenceList.setModel(new DefaultListModel());
		fileListModel = (DefaultListModel) sequenceList.getModel();
		sequenceScroll.setViewportView(sequenceList);

		sequencePanel.add(sequenceScroll, BorderLayout.CENTER);

		fileButtonPanel.setLayout(new GridBagLayout());

		// Font style 1 is Font.BOLD. The same bold Arial is applied to most of the controls below.
		removeAllButton.setFont(new Font("Arial", 1, 12));
		removeAllButton.setText("Remove All");
		removeAllButton.setMaximumSize(new Dimension(200, 23));
		removeAllButton.addActionListener(new RemoveAllListener(this));
		// Each button gets a fresh default GridBagConstraints, so gridx stays RELATIVE and the
		// three buttons line up left to right in the order added: Remove All, Remove, Add File.
		fileButtonPanel.add(removeAllButton, new GridBagConstraints());

		removeButton.setFont(new Font("Arial", 1, 12));
		removeButton.setText("Remove");
		removeButton.setMaximumSize(new Dimension(200, 23));
		removeButton.addActionListener(new RemoveSelectedListener(this));
		fileButtonPanel.add(removeButton, new GridBagConstraints());

		addFileButton.setFont(new Font("Arial", 1, 12));
		addFileButton.setText("Add File");
		addFileButton.setMaximumSize(new Dimension(200, 23));
		addFileButton.addActionListener(new AddFilesListener(this));
		fileButtonPanel.add(addFileButton, new GridBagConstraints());

		sequencePanel.add(fileButtonPanel, BorderLayout.SOUTH);

		// In the BorderLayout the sequence panel keeps its preferred height at the top. The result
		// panel in CENTER takes any extra space, and the control row sits at the bottom.
		contentPanel.add(sequencePanel, BorderLayout.NORTH);

		resultPanel.setBorder(BorderFactory.createTitledBorder(null,"Result File List",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,new Font("Arial", 1, 14),new Color(0, 0, 0)));
		resultPanel.setLayout(new BorderLayout());

		resultList.setModel(new DefaultListModel());
		resultListModel = (DefaultListModel) resultList.getModel();
		resultScroll.setViewportView(resultList);

		resultPanel.add(resultScroll, BorderLayout.CENTER);

		exportPanel.setPreferredSize(new Dimension(100, 28));
		exportPanel.setLayout(new GridBagLayout());

		exportLabel.setFont(new Font("Arial", 1, 12));
		exportLabel.setText("Result Export Folder ");
		exportPanel.add(exportLabel, new GridBagConstraints());

		exportFolderField.setMaximumSize(new Dimension(500, 23));
		exportFolderField.setMinimumSize(new Dimension(200, 23));
		exportFolderField.setPreferredSize(new Dimension(300, 23));
		exportPanel.add(exportFolderField, new GridBagConstraints());

		browseButton.setText(">>");
		browseButton.setMaximumSize(new Dimension(60, 23));
		browseButton.setPreferredSize(new Dimension(50, 23));
		// The browse button writes its folder into exportFolderField, which is the field placed
		// just before it in the same row.
		browseButton.addActionListener(new BrowseFolderListener(this));
		exportPanel.add(browseButton, new GridBagConstraints());

		resultPanel.add(exportPanel, BorderLayout.PAGE_END);

		contentPanel.add(resultPanel, BorderLayout.CENTER);

		// A horizontal BoxLayout puts the threshold and console panels side by side. Their maximum
		// width of 1000 lets both stretch with the window.
		controlPanel.setLayout(new BoxLayout(controlPanel,BoxLayout.LINE_AXIS));

		thresholdPanel.setBorder(BorderFactory.createTitledBorder(null,"Threshold",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,new Font("Arial", 1, 14),new Color(0, 0, 0)));
		thresholdPanel.setMaximumSize(new Dimension(1000, 60));
		thresholdPanel.setMinimumSize(new Dimension(300, 60));
		thresholdPanel.setPreferredSize(new Dimension(300, 60));
		thresholdPanel.setLayout(new BoxLayout(thresholdPanel,BoxLayout.LINE_AXIS));


		// Adding all four radios to one ButtonGroup makes them mutually exclusive.
		thresholdGroup.add(highRadio);
		highRadio.setFont(new Font("Arial", 1, 12));
		highRadio.setText("High");
		highRadio.setHorizontalAlignment(SwingConstants.CENTER);
		highRadio.setMaximumSize(new Dimension(250, 23));
		thresholdPanel.add(highRadio);

		thresholdGroup.add(mediumRadio);
		mediumRadio.setFont(new Font("Arial", 1, 12));
		// Medium starts selected, so a threshold level is chosen even if the user never touches
		// the radios.
		mediumRadio.setSelected(true);
		mediumRadio.setText("Medium");
		mediumRadio.setHorizontalAlignment(SwingConstants.CENTER);
		mediumRadio.setMaximumSize(new Dimension(250, 23));
		thresholdPanel.add(mediumRadio);

		thresholdGroup.add(lowRadio);
		lowRadio.setFont(new Font("Arial", 1, 12));
		lowRadio.setText("Low");
		lowRadio.setHorizontalAlignment(SwingConstants.CENTER);
		lowRadio.setMaximumSize(new Dimension(250, 23));
		thresholdPanel.add(lowRadio);

		thresholdGroup.add(allRadio);
		allRadio.setFont(new Font("Arial", 1, 12));
		allRadio.setText("All");
		allRadio.setHorizontalAlignment(SwingConstants.CENTER);
		allRadio.setMaximumSize(new Dimension(250, 23));
		thresholdPanel.add(allRadio);

		controlPanel.add(thresholdPanel);

		consolePanel.setBorder(BorderFactory.createTitledBorder(null,"Console",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,new Font("Arial", 1, 14),new Color(0, 0, 0)));
		consolePanel.setMaximumSize(new Dimension(1000, 60));
		consolePanel.setMinimumSize(new Dimension(200, 60));
		consolePanel.setPreferredSize(new Dimension(200, 60));
		consolePanel.setLayout(new BoxLayout(consolePanel,BoxLayout.LINE_AXIS));

		clearButton.setFont(new Font("Arial", 1, 12));
		clearButton.setText("Clear");
		clearButton.setAlignmentX(0.5F);
		clearButton.setMaximumSize(new Dimension(400, 23));
		clearButton.setPreferredSize(new Dimension(70, 23));
		clearButton.addActionListener(new ClearConsoleListener(this));
		consolePanel.add(clearButton);

		submitButton.setFont(new Font("Arial", 1, 12));
		submitButton.setText("Submit");
		submitButton.setAlignmentX(0.5F);
		submitButton.setMaximumSize(new Dimension(400, 23));
		submitButton.setPreferredSize(new Dimension(80, 23));
		// Clear resets the dialog through ClearConsoleListener. Submit hands the dialog to
		// SubmitListener, which checks the selection before any work starts.
		submitButton.addActionListener(new SubmitListener(this));
		consolePanel.add(submitButton);

		controlPanel.add(consolePanel);

		contentPanel.add(controlPanel, BorderLayout.SOUTH);

		getContentPane().add(contentPanel, BorderLayout.CENTER);

		// pack must come after every component is added, because it sizes the dialog from their
		// preferred sizes, here the 720 by 540 set at the top.
		pack();
	}
}
