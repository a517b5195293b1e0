/*
 * Runs the main editing window for a list of annotations of types Protein, Domain, Site, Note and
 * Hide, drawn on a DiagramPanel canvas. Annotations come from properties dialogs, or from
 * XmlWriter when a project file is opened, dropped or named on the command line. The canvas's
 * annotation list and componentModel are kept index-aligned: every add, insert, set or remove
 * touches both at the same position, and describeAnnotation builds each list label. projectPath
 * records the file the project was last loaded from or saved to. Any action that would discard a
 * non-empty diagram first offers to save through saveProject, and goes on only when the user
 * declines or the save succeeds.
 */
package gui.dog;

import gui.ProductsDialog;
import gui.AcknowledgementDialog;
import gui.ContactDialog;
import gui.FrameDisplay;
import gui.CitationDialog;
import gui.SingleExtensionFileFilter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Main entry frame for DOG. A Swing JFrame (also acting as drag and drop
 * listener) that hosts the DiagramPanel canvas, the component list, the
 * four "add" buttons, the menu tree (File/Edit/Tools/Help), and the canvas
 * and component popup menus. It owns the interaction between the canvas,
 * the XML persistence layer, the individual annotation dialogs and the
 * image export.
 *
 * drop() handles drag-and-drop of a project XML. It prompts to save the
 * current components, then loads the dropped file and replaces them.
 */
public class DOGFrame extends JFrame implements DropTargetListener {
    /**
     * The diagram being edited; its annotation list is the model that the component list mirrors
     * element for element.
     */
    DiagramPanel canvas;
    /**
     * Path of the current project file, or "" when none is known; saveProject writes here without
     * asking unless it is "". openProject also starts its chooser here.
     */
    String projectPath;
    /**
     * Scroll pane around the canvas; its width and height drive the zoom scrolling and
     * fitWidthItemActionPerformed.
     */
    JScrollPane canvasScroll;
    /**
     * Shows componentModel; its selected index is used directly as an index into
     * canvas.getAnnotations() by edit, insert and delete.
     */
    JList componentList;
    /**
     * Fixed title prefix; project paths are appended as " - path".
     */
    String baseTitle;
    /**
     * Last image export path, reused as the starting location of the next export chooser.
     */
    String imagePath;
    /**
     * One HTML label per annotation, at the same index as the annotation on the canvas.
     */
    DefaultListModel componentModel;
    /**
     * Right-click menu for the component list: Edit, Insert (Domain/Site/Note) and Delete.
     */
    JPopupMenu componentPopup;
    /**
     * Right-click menu for the canvas: zoom, fit width, save and export.
     */
    JPopupMenu canvasPopup;
    /**
     * Insert submenu of componentPopup; showComponentPopup enables or disables it by selection.
     */
    JMenu insertMenu;
    private JMenuItem contactItem;
    private JMenuItem aboutItem;
    private JMenuItem newProjectItem;
    private JMenuItem openProjectItem;
    private JMenuItem saveAsItem;
    private JMenu toolsMenu;
    private JButton domainButton;
    private JMenu fileMenu;
    private JMenuItem insertNoteItem;
    private JButton proteinButton;
    private JSeparator popupSeparator;
    private JMenuBar menuBar;
    private JMenuItem zoomInItem;
    private JMenuItem insertDomainItem;
    private JPanel centerPanel;
    private JMenuItem demoItem;
    private JButton noteButton;
    private JMenuItem imageFormatItem;
    private JMenuItem addNoteItem;
    private JMenuItem canvasExportItem;
    private JMenuItem deleteItem;
    private JMenuItem insertSiteItem;
    private JMenuItem editItem;
    private JMenuItem popupSaveItem;
    private JMenuItem zoomOutItem;
    private JButton siteButton;
    private JPanel consolePanel;
    private JMenuItem addSiteItem;
    private JScrollPane componentScroll;
    private JMenuItem addDomainItem;
    private JMenuItem exportImageItem;
    private JMenu helpMenu;
    private JMenuItem addProteinItem;
    private JMenuItem fitWidthItem;
    private JMenu editMenu;
    private JMenuItem saveItem;
    private JMenuItem exitItem;
    private JMenuItem acknowledgementItem;
    private JMenuItem citationItem;

    /**
     * canvas and componentModel must exist before buildUi, which puts the canvas in the scroll
     * viewport and binds the list to the model. The preferred size is set first so that the pack()
     * at the end of buildUi uses 960x720.
     */
    public DOGFrame() {
        super();
        baseTitle = " DOG 1.0";
        projectPath = "";
        imagePath = "";
        canvas = new DiagramPanel();
        componentModel = new DefaultListModel();
        this.setPreferredSize(new Dimension(960, 720));
        this.buildUi();
        // The frame itself listens for the drop events, and only drop() acts on them.
        new DropTarget(this, DnDConstants.ACTION_COPY_OR_MOVE, this);
    }
    
    /**
     * Used only by main when a path argument is given. The file is loaded after the UI is built.
     * The title shows inPath, but projectPath stays "", so a later saveProject asks for a file. An
     * empty load leaves an empty window.
     */
    private DOGFrame(final String inPath) {
        super();
        baseTitle = " DOG 1.0";
        projectPath = "";
        imagePath = "";
        canvas = new DiagramPanel();
        componentModel = new DefaultListModel();
        this.setPreferredSize(new Dimension(960, 720));
        this.buildUi();
        new DropTarget(this, DnDConstants.ACTION_COPY_OR_MOVE, this);
        // XmlWriter reads the file; an empty list is treated as nothing to show.
        final XmlWriter xmlWriter = new XmlWriter(inPath);
        final LinkedList<Annotation> annos = xmlWriter.load();
        int len = annos.size();
        if (len != 0) {
            this.setTitle(this.baseTitle + " - " + inPath);
            this.canvas.setAnnotations(annos);
            this.canvas.repaint();
            this.componentModel.clear();
            for (Annotation anno : annos) {
                this.componentModel.addElement(describeAnnotation(anno));
            }
        }
    }
    
    /**
     * Replaces the diagram and the list with annos and resets the title to baseTitle alone;
     * projectPath is not touched. An empty list changes nothing.
     */
    public final void showComponents(final LinkedList<Annotation> annos) {
        int len = annos.size();
        if (len != 0) {
            this.setTitle(this.baseTitle);
            this.canvas.setAnnotations(annos);
            this.canvas.repaint();
            // The list is cleared and refilled so its indices match the new annotation list.
            this.componentModel.clear();
            for (Annotation anno : annos) {
                this.componentModel.addElement(describeAnnotation(anno));
            }
        }
    }
    
    /**
     * Builds the HTML label shown in the component list for an annotation.
     */
    private static String describeAnnotation(final Annotation anno) {
        // getColor must be non-null, since its components are read directly.
        final Color color = anno.getColor();
        String text = "";
        // For example red (255,0,0) gives "rgb(255,0,0)", used as the HTML font colour.
        final String desRGB = "rgb(" + color.getRed() + "," + color.getGreen() + "," + color.getBlue() + ")";
        // Each of '#', '&' and '%' separates tokens, and StringTokenizer skips empty tokens, so
        // "A##B" yields just A and B. The text must hold at least as many tokens as the type reads
        // below, or nextToken throws NoSuchElementException.
        final StringTokenizer spliter = new StringTokenizer(anno.getText(), "#&%");
        // Protein and Note labels use only the first token.
        if (anno.getType() == AnnotationType.Protein) {
            text = spliter.nextToken();
        }
        else if (anno.getType() == AnnotationType.Domain) {
            // Domain takes tokens 1, 3 and 5 and skips 2 and 4: "A#x#B#y#C" gives "A,B,C".
            text = spliter.nextToken();
            spliter.nextToken();
            text = text + "," + spliter.nextToken();
            spliter.nextToken();
            text = text + "," + spliter.nextToken();
        }
        else if (anno.getType() == AnnotationType.Site) {
            // Site and Hide use the first two tokens, "A#B#..." giving "A,B".
            text = spliter.nextToken() + "," + spliter.nextToken();
        }
        else if (anno.getType() == AnnotationType.Note) {
            text = spliter.nextToken();
        }
        else if (anno.getType() == AnnotationType.Hide) {
            text = spliter.nextToken() + "," + spliter.nextToken();
        }
        // Result looks like "Domain (A,B,C)" wrapped in html and font tags, so JList renders it in
        // the annotation's colour. Types other than the five checked get an empty text, "Type ()".
        return "<html><font color=" + desRGB + ">" + anno.getType() + " (" + text + ")" + "<font></html>";
    }
    
    /**
     * Shows the modal dialog and, if it produced an annotation, appends it to the end of both the
     * canvas list and componentModel so the two stay aligned. A null result adds nothing.
     */
    private void addFromDialog(final PropertiesDialog dialog) {
        FrameDisplay.display(dialog);
        if (dialog.getResult() != null) {
            final Annotation anno = dialog.getResult();
            this.canvas.getAnnotations().add(anno);
            this.canvas.repaint();
            this.componentModel.addElement(describeAnnotation(anno));
        }
    }
    
    /**
     * Opens the matching *Dialog based on the selected component's type,
     * populates it, and on OK replaces the annotation and refreshes the
     * list/ canvas.
     */
    final void editSelected() {
        // Callers ensure a selection exists; a -1 index would fail in get(). The index is reused
        // below to replace the same position in both lists.
        final int index = this.componentList.getSelectedIndex();
        final Annotation anno = this.canvas.getAnnotations().get(index);
        PropertiesDialog dialog = null;
        // Picks the dialog class from the annotation type; the dialog is then filled with the
        // current values by populate before it is shown.
        if (anno.getType() == AnnotationType.Protein) {
            dialog = new ProteinPropertiesDialog(this, " Edit Protein", true);
        }
        else if (anno.getType() == AnnotationType.Domain) {
            dialog = new DomainPropertiesDialog(this, " Edit Domain", true);
        }
        else if (anno.getType() == AnnotationType.Site) {
            dialog = new SitePropertiesDialog(this, " Edit Site", true);
        }
        else if (anno.getType() == AnnotationType.Note) {
            dialog = new NotePropertiesDialog(this, " Edit Note", true);
        }
        dialog.populate(anno);
        FrameDisplay.display(dialog);
        // The new annotation replaces the old one in place at the same index in both lists, so
        // order and alignment are kept.
        if (dialog.getResult() != null) {
            final Annotation resAnno = dialog.getResult();
            this.canvas.getAnnotations().set(index, resAnno);
            this.canvas.repaint();
            this.componentModel.set(index, describeAnnotation(resAnno));
        }
    }
    
    /**
     * Inserts a new component of the given type at the currently selected
     * index (shifting later items down).
     *
     * @param type "Domain", "Site" or "Note"; a null dialog is left if it is
     *   something else, which NPEs below.
     */
    private void insertItem(final String type) {
        // The new item goes in at the selected index, before the selected component, pushing it
        // and later ones down one place. showComponentPopup disables the Insert menu at index 0,
        // so the protein stays first through this path.
        final int index = this.componentList.getSelectedIndex();
        Annotation anno;
        PropertiesDialog dialog = null;
        if (type.equals("Domain")) {
            dialog = new DomainPropertiesDialog(this, " Insert Domain", true);
        }
        else if (type.equals("Site")) {
            dialog = new SitePropertiesDialog(this, " Insert Site", true);
        }
        else if (type.equals("Note")) {
            dialog = new NotePropertiesDialog(this, " Insert Note", true);
        }
        FrameDisplay.display(dialog);
        if (dialog.getResult() != null) {
            anno = dialog.getResult();
            // Both lists are inserted at the same index to keep them aligned; repaint follows the
            // list changes.
            this.canvas.getAnnotations().add(index, anno);
            this.componentModel.insertElementAt(describeAnnotation(anno), index);
            this.canvas.repaint();
        }
    }

    /**
     * Used by both the window close box and the Exit item. An empty diagram disposes at once. Yes
     * disposes only if saveProject returns true. No disposes without saving. Cancel, or closing
     * the prompt, which returns CLOSED_OPTION and matches no branch, leaves the frame open.
     */
    final void closeWithPrompt() {
        int closeOption;
        if (canvas.getAnnotations().size() > 0) {
            closeOption = JOptionPane.showConfirmDialog(this, "Do you want to save the current project?", "Warning", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null);
            if (closeOption != JOptionPane.YES_OPTION) {
                if (JOptionPane.NO_OPTION == closeOption) {
                    this.dispose();
                } else if (JOptionPane.CANCEL_OPTION == closeOption) {
                    return;
                }
            } else {
                // Yes saves first and disposes the frame only once the project is saved.
                if (saveProject()) {
                    this.dispose();
                }
            }
        } else {
            this.dispose();
        }
    }

    /**
     * Appends a new Protein to the current annotations without clearing them;
     * proteinButtonActionPerformed clears first, and the Add buttons call this only when the list
     * is empty. projectPath is reset to "" so the next save asks for a file. Cancelling the dialog
     * changes nothing.
     */
    final void newProject() {
        final ProteinPropertiesDialog dialog = new ProteinPropertiesDialog(this, " New Protein", true);
        FrameDisplay.display(dialog);
        if (dialog.getResult() != null) {
            projectPath = "";
            this.setTitle(baseTitle + " - " + "New Project");
            final Annotation anno = dialog.getResult();
            this.canvas.getAnnotations().add(anno);
            this.canvas.repaint();
            this.componentModel.addElement(describeAnnotation(anno));
        }
    }

    final void openProject() {
        // The chooser opens at the current projectPath; only the XML filter is offered since the
        // accept-all filter is removed.
        JFileChooser jfc = new JFileChooser(this.projectPath);
        jfc.setAcceptAllFileFilterUsed(false);
        jfc.addChoosableFileFilter(new SingleExtensionFileFilter("XML", "DOG Project (*.XML)"));
        if (jfc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            XmlWriter xmlWriter = new XmlWriter(jfc.getSelectedFile().getPath());
            LinkedList<Annotation> annos = xmlWriter.load();
            // An empty load leaves the current diagram, title and projectPath in place.
            if (annos.size() != 0) {
                // projectPath changes only after a non-empty load, so the next saveProject writes
                // back to the opened file.
                projectPath = jfc.getSelectedFile().getPath();
                this.setTitle(baseTitle + " - " + projectPath);
                this.canvas.setAnnotations(annos);
                this.canvas.repaint();
                // The list is rebuilt from scratch so its indices match the newly loaded
                // annotations.
                this.componentModel.clear();
                for (Annotation anno : annos) {
                    componentModel.addElement(describeAnnotation(anno));
                }
            }
        }
    }

    /**
     * Does nothing when there are no annotations. With a known projectPath it writes there without
     * asking; otherwise it asks for a file. An IOException is shown as an error, and
     * HeadlessException ends the save with no message. Returns whether the project was written, so
     * that callers keep the project when it was not.
     */
    final boolean saveProject() {
        try {
            // The whole body is skipped for an empty diagram, so the method returns false and
            // callers such as closeWithPrompt keep the frame.
            if (this.canvas.getAnnotations().size() > 0) {
                if (!this.projectPath.equals("")) {
                    final XmlWriter xmlWriter = new XmlWriter(this.projectPath);
                    xmlWriter.save(this.canvas.getAnnotations());
                    // This message uses a null parent, unlike the chooser branch, so it is centred
                    // on the screen rather than the frame.
                    JOptionPane.showMessageDialog(null, "Project saved successfully .");
                    return true;
                } else {
                    final JFileChooser jfc = new JFileChooser();
                    jfc.setAcceptAllFileFilterUsed(false);
                    jfc.addChoosableFileFilter(new SingleExtensionFileFilter("XML", "DOG Project (*.XML)"));
                    final int reply = jfc.showSaveDialog(this);
                    if (reply == JFileChooser.APPROVE_OPTION) {
                        // projectPath takes the chosen file only once the project is written there.
                        String path = jfc.getSelectedFile().getPath();
                        // The check ignores case: "plan" becomes "plan.xml" while "plan.XML" is
                        // kept as is.
                        if (!path.toLowerCase().endsWith(".xml")) {
                            path = path + ".xml";
                        }
                        final File xmlFile = new File(path);
                        // 0 equals JOptionPane.YES_OPTION, so a file that did not exist and was
                        // just created goes straight on to the write; only an existing file gets
                        // the overwrite question.
                        int overwrite = 0;
                        if (!xmlFile.exists()) {
                            xmlFile.createNewFile();
                        } else {
                            overwrite = JOptionPane.showConfirmDialog(this, "Project file already exists." + "Would you like to overwrite it?", "Warning", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null);
                        }
                        if (overwrite == JOptionPane.YES_OPTION) {
                            // A file that cannot be written gets a warning and the method falls
                            // through to return false, leaving projectPath unchanged.
                            if (xmlFile.canWrite()) {
                                final XmlWriter xmlWriter = new XmlWriter(path);
                                xmlWriter.save(this.canvas.getAnnotations());
                                this.projectPath = path;
                                this.setTitle(this.baseTitle + " - " + this.projectPath);
                                JOptionPane.showMessageDialog(this, "Project saved to  " + this.projectPath + "  " + "successfully .");
                                return true;
                            }
                            else {
                                JOptionPane.showMessageDialog(this, path + " is currently being used by other software," + "please close it and try again." , "Warning", JOptionPane.WARNING_MESSAGE);
                            }
                        }
                    }
                }
            }
        }
        catch (HeadlessException ex) {}
        catch (IOException ex2) {
            // createNewFile and XmlWriter.save can throw IOException; the message is shown and
            // false is returned.
            JOptionPane.showMessageDialog(this, "Project save failed: " + ex2.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
        return false;
    }

    /**
     * Creates every widget first, then configures and wires them in turn: canvas popup, component
     * popup, frame settings, canvas area with the four buttons, component list, then the menu bar.
     * Each item or button gets a listener object built with this frame. pack() must come last so
     * the layout sees all components.
     */
    private void buildUi() {
        canvasPopup = new JPopupMenu();
        zoomInItem = new JMenuItem();
        zoomOutItem = new JMenuItem();
        fitWidthItem = new JMenuItem();
        popupSeparator = new JSeparator();
        popupSaveItem = new JMenuItem();
        canvasExportItem = new JMenuItem();
        componentPopup = new JPopupMenu();
        editItem = new JMenuItem();
        insertMenu = new JMenu();
        insertDomainItem = new JMenuItem();
        insertSiteItem = new JMenuItem();
        insertNoteItem = new JMenuItem();
        deleteItem = new JMenuItem();
        centerPanel = new JPanel();
        canvasScroll = new JScrollPane();
        consolePanel = new JPanel();
        proteinButton = new JButton();
        domainButton = new JButton();
        siteButton = new JButton();
        noteButton = new JButton();
        componentScroll = new JScrollPane();
        componentList = new JList();
        menuBar = new JMenuBar();
        fileMenu = new JMenu();
        newProjectItem = new JMenuItem();
        openProjectItem = new JMenuItem();
        saveItem = new JMenuItem();
        saveAsItem = new JMenuItem();
        exportImageItem = new JMenuItem();
        exitItem = new JMenuItem();
        editMenu = new JMenu();
        addProteinItem = new JMenuItem();
        addDomainItem = new JMenuItem();
        addSiteItem = new JMenuItem();
        addNoteItem = new JMenuItem();
        toolsMenu = new JMenu();
        demoItem = new JMenuItem();
        imageFormatItem = new JMenuItem();
        helpMenu = new JMenu();
        acknowledgementItem = new JMenuItem();
        citationItem = new JMenuItem();
        contactItem = new JMenuItem();
        aboutItem = new JMenuItem();
        // Up and Down with no modifier key are set as the zoom accelerators.
        zoomInItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0));
        zoomInItem.setText("Zoom In");
        zoomInItem.addActionListener(new ZoomInListener(this));
        canvasPopup.add(zoomInItem);
        zoomOutItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0));
        zoomOutItem.setText("Zoom Out");
        zoomOutItem.addActionListener(new FrameZoomOutListener(this));
        canvasPopup.add(zoomOutItem);
        fitWidthItem.setText("Fit Width");
        fitWidthItem.addActionListener(new FitWidthListener(this));
        canvasPopup.add(fitWidthItem);
        canvasPopup.add(popupSeparator);
        popupSaveItem.setText("Save Project");
        popupSaveItem.addActionListener(new PopupSaveListener(this));
        canvasPopup.add(popupSaveItem);
        canvasExportItem.setText("Export Image");
        canvasExportItem.addActionListener(new DogFrameExportRelay(this));
        canvasPopup.add(canvasExportItem);
        editItem.setText("Edit");
        editItem.addActionListener(new EditListener(this));
        componentPopup.add(editItem);
        insertMenu.setText("Insert");
        insertDomainItem.setText("Domain");
        insertDomainItem.addActionListener(new InsertDomainListener(this));
        insertMenu.add(insertDomainItem);
        insertSiteItem.setText("Site");
        insertSiteItem.addActionListener(new InsertSiteListener(this));
        insertMenu.add(insertSiteItem);
        insertNoteItem.setText("Note");
        insertNoteItem.addActionListener(new InsertNoteListener(this));
        insertMenu.add(insertNoteItem);
        componentPopup.add(insertMenu);
        deleteItem.setText("Delete");
        deleteItem.addActionListener(new DeleteListener(this));
        componentPopup.add(deleteItem);
        // The frame stays open until dispose() is called, so the close box can go through the save
        // prompt in formWindowClosing.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setTitle(" DOG 1.0");
        this.setIconImage(FrameDisplay.icon);
        this.setMinimumSize(new Dimension(800, 600));
        this.addWindowListener(new FrameWindowAdapter(this));
        // The canvas scroll pane fills the centre of centerPanel, with the button console below
        // it; centerPanel takes the frame centre and the component list the east side.
        centerPanel.setLayout(new BorderLayout());
        canvasScroll.getViewport().add(canvas);
        canvasScroll.setBackground(new Color(255, 255, 255));
        canvasScroll.setBorder(BorderFactory.createTitledBorder(null, "Canvas", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14), new Color(0, 0, 0)));
        // Wheel and click listeners go on the canvas itself, so event coordinates are in canvas
        // space, which canvasMouseClicked relies on.
        canvas.addMouseWheelListener(new FrameWheelListener(this));
        canvas.addMouseListener(new FrameMouseAdapter(this));
        centerPanel.add(canvasScroll, BorderLayout.CENTER);
        consolePanel.setBorder(BorderFactory.createTitledBorder(null, "Console", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14), new Color(0, 0, 0)));
        // Height 70 keeps the console a short strip under the canvas.
        consolePanel.setPreferredSize(new Dimension(100, 70));
        proteinButton.setFont(new Font("Arial", 1, 12));
        proteinButton.setText("Protein");
        proteinButton.setMaximumSize(new Dimension(200, 23));
        proteinButton.setPreferredSize(new Dimension(150, 23));
        proteinButton.addActionListener(new FrameActionListener(this));
        consolePanel.add(proteinButton);
        domainButton.setFont(new Font("Arial", 1, 12));
        domainButton.setText("Domain");
        domainButton.setMaximumSize(new Dimension(200, 23));
        domainButton.setPreferredSize(new Dimension(150, 23));
        domainButton.addActionListener(new DomainButtonListener(this));
        consolePanel.add(domainButton);
        siteButton.setFont(new Font("Arial", 1, 12));
        siteButton.setText("Site");
        siteButton.setMaximumSize(new Dimension(200, 23));
        siteButton.setPreferredSize(new Dimension(150, 23));
        siteButton.addActionListener(new SiteButtonListener(this));
        consolePanel.add(siteButton);
        noteButton.setFont(new Font("Arial", 1, 12));
        noteButton.setText("Note");
        noteButton.setMaximumSize(new Dimension(200, 23));
        noteButton.setPreferredSize(new Dimension(150, 23));
        noteButton.addActionListener(new NoteButtonListener(this));
        consolePanel.add(noteButton);
        centerPanel.add(consolePanel, BorderLayout.SOUTH);
        this.getContentPane().add(centerPanel, BorderLayout.CENTER);
        componentScroll.setBorder(BorderFactory.createTitledBorder(null, "Component List", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14), new Color(0, 0, 0)));
        componentScroll.setPreferredSize(new Dimension(200, 100));
        componentList.setBackground(new Color(255, 255, 224));
        // The list shares componentModel, so every model change made elsewhere appears in it at
        // once.
        componentList.setModel(componentModel);
        componentList.addMouseListener(new ComponentListMouseListener(this));
        componentScroll.setViewportView(componentList);
        this.getContentPane().add(componentScroll, BorderLayout.EAST);
        fileMenu.setText("File");
        // Ctrl+N, Ctrl+O, Ctrl+S, Ctrl+Shift+S, Ctrl+E and Alt+F4 are set as accelerators on the
        // File items; Save and Save As differ only by Shift.
        newProjectItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_MASK));
        newProjectItem.setText("New Project");
        newProjectItem.addActionListener(new NewProjectListener(this));
        fileMenu.add(newProjectItem);
        openProjectItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_MASK));
        openProjectItem.setText("Open Project");
        openProjectItem.addActionListener(new OpenProjectListener(this));
        fileMenu.add(openProjectItem);
        saveItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK));
        saveItem.setText("Save");
        saveItem.addActionListener(new SaveListener(this));
        fileMenu.add(saveItem);
        saveAsItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK));
        saveAsItem.setText("Save As...");
        saveAsItem.addActionListener(new SaveAsListener(this));
        fileMenu.add(saveAsItem);
        exportImageItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK));
        exportImageItem.setText("Export Image");
        exportImageItem.addActionListener(new ExportImageListener(this));
        fileMenu.add(exportImageItem);
        exitItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.ALT_MASK));
        exitItem.setText("Exit");
        exitItem.addActionListener(new ExitListener(this));
        fileMenu.add(exitItem);
        menuBar.add(fileMenu);
        editMenu.setText("Edit");
        addProteinItem.setText("Add Protein");
        addProteinItem.addActionListener(new AddProteinListener(this));
        editMenu.add(addProteinItem);
        addDomainItem.setText("Add Domain");
        addDomainItem.addActionListener(new AddDomainListener(this));
        editMenu.add(addDomainItem);
        addSiteItem.setText("Add Site");
        addSiteItem.addActionListener(new AddSiteListener(this));
        editMenu.add(addSiteItem);
        addNoteItem.setText("Add Note");
        addNoteItem.addActionListener(new AddNoteListener(this));
        editMenu.add(addNoteItem);
        menuBar.add(editMenu);
        toolsMenu.setText("Tools");
        // Ctrl+D opens the demo and Ctrl+F the image format dialog.
        demoItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_MASK));
        demoItem.setText("Demo");
        demoItem.addActionListener(new DemoListener(this));
        toolsMenu.add(demoItem);
        imageFormatItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK));
        imageFormatItem.setText("Image Format");
        imageFormatItem.addActionListener(new DogFrameEventListener3(this));
        toolsMenu.add(imageFormatItem);
        menuBar.add(toolsMenu);
        helpMenu.setText("Help");
        acknowledgementItem.setText("Acknowledgement");
        acknowledgementItem.addActionListener(new DogFrameEventListener4(this));
        helpMenu.add(acknowledgementItem);
        citationItem.setText("Citation");
        citationItem.addActionListener(new DogFrameEventListener5(this));
        helpMenu.add(citationItem);
        contactItem.setText("Contact Us");
        contactItem.addActionListener(new DogFrameEventListener1(this));
        helpMenu.add(contactItem);
        aboutItem.setText("About");
        aboutItem.addActionListener(new DogFrameEventListener2(this));
        helpMenu.add(aboutItem);
        menuBar.add(helpMenu);
        this.setJMenuBar(menuBar);
        this.pack();
    }

    /**
     * The drag-tracking callbacks are left empty, so no feedback is given while dragging.
     */
    public void dragEnter(final DropTargetDragEvent dtde) {
    }
    
    public void dragExit(final DropTargetEvent dtde) {
    }
    
    public void dragOver(final DropTargetDragEvent dtde) {
    }
    
    public void dropActionChanged(final DropTargetDragEvent dtde) {
    }

    public void drop(final DropTargetDropEvent dtde) {
        int iResult;
        // Same save prompt as the other replacing actions; iResult ends as YES_OPTION only when
        // loading should go ahead.
        if (canvas.getAnnotations().size() > 0) {
            iResult = JOptionPane.showConfirmDialog(null, "Do you want to save the current project?", "Warning", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null);
            if (iResult == JOptionPane.YES_OPTION) {
                // Yes saves first. Both Yes with the project saved and No are then turned into
                // YES_OPTION so that the single check below handles loading.
                iResult = saveProject() ? JOptionPane.YES_OPTION : JOptionPane.CANCEL_OPTION;
            } else if (iResult == JOptionPane.NO_OPTION) {
                iResult = JOptionPane.YES_OPTION;
            } else if (iResult == JOptionPane.CANCEL_OPTION) {
                // Closing the prompt returns CLOSED_OPTION, which matches no branch and so is also
                // not YES_OPTION; nothing loads then.
                iResult = JOptionPane.CANCEL_OPTION;
            }
        } else {
            iResult = JOptionPane.YES_OPTION;
        }
        if (iResult == JOptionPane.YES_OPTION) {
            try {
                final Transferable tr = dtde.getTransferable();
                // Only file-list drops are handled; any other flavour is rejected below.
                if (dtde.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
                    // The drop must be accepted before getTransferData() may be called.
                    dtde.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
                    final List fileList = (List)tr.getTransferData(DataFlavor.javaFileListFlavor);
                    final Iterator iterator = fileList.iterator();
                    // When several files are dropped, each one is loaded in turn and each
                    // non-empty one replaces the diagram. The last such file is the one left
                    // shown, and projectPath ends as the last file that loaded.
                    while (iterator.hasNext()) {
                        // Each path is made absolute so the title and projectPath show the full
                        // location.
                        final String droppedPath = ((File) iterator.next()).getAbsolutePath();
                        XmlWriter xmlWriter = new XmlWriter(droppedPath);
                        LinkedList<Annotation> annos = xmlWriter.load();
                        // A file that loads empty is skipped and leaves the current diagram and
                        // projectPath as they are.
                        if (annos.size() != 0) {
                            projectPath = droppedPath;
                            this.setTitle(baseTitle + " - " + projectPath);
                            this.canvas.setAnnotations(annos);
                            this.canvas.repaint();
                            componentModel.clear();
                            for (Annotation anno : annos) {
                                componentModel.addElement(describeAnnotation(anno));
                            }
                        }
                    }
                    // Reports success to the drag source after the whole file list has been
                    // processed.
                    dtde.dropComplete(true);
                    return;
                }
                dtde.rejectDrop();
            }
            catch (IOException e) {
                // IO and flavour failures are printed to standard error only; no dialog is shown.
                e.printStackTrace();
            }
            catch (UnsupportedFlavorException e2) {
                e2.printStackTrace();
            }
        }
    }
    
    /**
     * With an argument, the first one is taken as a project path and loaded through the private
     * constructor; other arguments are ignored. Without one, startup is queued on the event
     * dispatch thread via DogFrameLauncher.
     */
    public static void main(final String... args) {
        if (args.length > 0) {
            FrameDisplay.display(new DOGFrame(args[0]));
        }
        else {
            EventQueue.invokeLater(new DogFrameLauncher());
        }
    }

    void zoomInItemActionPerformed(final ActionEvent evt) {
        this.canvas.zoomIn();
        // The view is moved only when the zoomed canvas is wider than the scroll pane. It goes to
        // a quarter of the canvas size: a 1600x1200 canvas is scrolled to (400,300).
        if (this.canvas.getWidth() > this.canvasScroll.getWidth()) {
            this.canvasScroll.getViewport().setViewPosition(new Point(this.canvas.getWidth() / 4, this.canvas.getHeight() / 4));
        }
    }

    /**
     * Same view adjustment as zoomInItemActionPerformed after zooming out.
     */
    void zoomOutItemActionPerformed(final ActionEvent evt) {
        this.canvas.zoomOut();
        if (this.canvas.getWidth() > this.canvasScroll.getWidth()) {
            this.canvasScroll.getViewport().setViewPosition(new Point(this.canvas.getWidth() / 4, this.canvas.getHeight() / 4));
        }
    }

    /**
     * Steps the canvas scale until the 700 unit wide diagram matches the
     * visible width, then sizes the canvas to the scroll pane.
     */
    void fitWidthItemActionPerformed(final ActionEvent evt) {
        // The scale steps down while the 700-unit width is too wide, or up while too narrow. With
        // scale 1 and a 600-pixel scroll pane, 700 > 600 so scaleDown repeats until 700 × scale is
        // at most 600.
        if (700 * this.canvas.getScale() > this.canvasScroll.getWidth()) {
            while (700 * this.canvas.getScale() > this.canvasScroll.getWidth()) {
                this.canvas.scaleDown();
            }
        } else {
            while (700 * this.canvas.getScale() < this.canvasScroll.getWidth()) {
                this.canvas.scaleUp();
            }
        }
        // The canvas is sized 50 pixels smaller than the scroll pane each way: a 900x600 pane
        // gives 850x550. Setting both size and preferred size keeps the scroll pane's layout from
        // restoring the old size.
        final Dimension size = new Dimension(this.canvasScroll.getWidth() - 50, this.canvasScroll.getHeight() - 50);
        this.canvas.setSize(size);
        this.canvas.setPreferredSize(size);
        this.canvas.repaint();
    }

    /**
     * The boolean result of saveProject is not used here; it matters only to callers that go on to
     * replace the project.
     */
    void popupSaveItemActionPerformed(final ActionEvent evt) {
        this.saveProject();
    }

    void canvasExportItemActionPerformed(final ActionEvent evt) {
        try {
            // Export is offered only for a non-empty diagram; otherwise nothing happens.
            if (this.canvas.getAnnotations().size() > 0) {
                final JFileChooser jfc = new JFileChooser(this.imagePath);
                jfc.setAcceptAllFileFilterUsed(false);
                // The two TIFF filters share the TIFF extension and differ only by description,
                // which is later matched exactly to pick the resolution.
                jfc.addChoosableFileFilter(new SingleExtensionFileFilter("TIFF", "TIFF (*.TIFF 600dpi)"));
                jfc.addChoosableFileFilter(new SingleExtensionFileFilter("TIFF", "TIFF (*.TIFF 300dpi)"));
                jfc.addChoosableFileFilter(new SingleExtensionFileFilter("JPG", "JPG (*.JPG 72dpi)"));
                jfc.addChoosableFileFilter(new SingleExtensionFileFilter("PNG", "PNG (*.PNG 72dpi)"));
                if (jfc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
                    this.imagePath = jfc.getSelectedFile().getPath();
                    // Extension checks use upper case, so "fig.Png" is kept while "fig" becomes
                    // "fig.png" under the PNG filter.
                    if (jfc.getFileFilter().getDescription().startsWith("PNG")) {
                        if (!this.imagePath.toUpperCase().endsWith(".PNG")) {
                            this.imagePath = this.imagePath + ".png";
                        }
                    } else if (jfc.getFileFilter().getDescription().startsWith("JPG")) {
                        if (!this.imagePath.toUpperCase().endsWith(".JPG")) {
                            this.imagePath = this.imagePath + ".jpg";
                        }
                    } else if (jfc.getFileFilter().getDescription().startsWith("TIFF")
                            && !this.imagePath.toUpperCase().endsWith(".TIFF")) {
                        this.imagePath = this.imagePath + ".tiff";
                    }
                    final File imageFile = new File(this.imagePath);
                    // As in saveProject, 0 is YES_OPTION, so a newly created file is written
                    // without a question.
                    int overwrite = 0;
                    if (!imageFile.exists()) {
                        imageFile.createNewFile();
                    } else {
                        overwrite = JOptionPane.showConfirmDialog(this, "Image file already exists." + "Would you like to overwrite it?", "Warning", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null);
                    }
                    if (overwrite == JOptionPane.YES_OPTION) {
                        // The filter's description, not the file name, chooses the format string
                        // passed to exportImage: "PNG", "JPG", "TIFF600dpi" or "TIFF300dpi".
                        if (jfc.getFileFilter().getDescription().startsWith("PNG")) {
                            this.canvas.exportImage(this.imagePath, "PNG");
                        } else if (jfc.getFileFilter().getDescription().startsWith("JPG")) {
                            this.canvas.exportImage(this.imagePath, "JPG");
                        } else if (jfc.getFileFilter().getDescription().equals("TIFF (*.TIFF 600dpi)")) {
                            this.canvas.exportImage(this.imagePath, "TIFF600dpi");
                        } else if (jfc.getFileFilter().getDescription().equals("TIFF (*.TIFF 300dpi)")) {
                            this.canvas.exportImage(this.imagePath, "TIFF300dpi");
                        }
                        JOptionPane.showMessageDialog(this, "Image export to  " + this.imagePath + "  successfully !");
                    }
                }
            }
        }
        catch (IOException ex) {
            // IOException from createNewFile or exportImage is logged at SEVERE and also shown to
            // the user.
            Logger.getLogger(DOGFrame.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, "Image export failed: " + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * editSelected reads the selected index without checking, so the empty-selection guard is
     * here.
     */
    void editItemActionPerformed(final ActionEvent evt) {
        if (!this.componentList.isSelectionEmpty()) {
            this.editSelected();
        }
    }

    /**
     * The three Insert items differ only in the type string passed to insertItem.
     */
    void insertDomainItemActionPerformed(final ActionEvent evt) {
        this.insertItem("Domain");
    }

    void insertSiteItemActionPerformed(final ActionEvent evt) {
        this.insertItem("Site");
    }

    void insertNoteItemActionPerformed(final ActionEvent evt) {
        this.insertItem("Note");
    }

    void deleteItemActionPerformed(final ActionEvent evt) {
        if (!this.componentList.isSelectionEmpty()) {
            // The annotation is removed first; the list selection is unchanged until the model
            // changes, so the second getSelectedIndex returns the same index and both lists lose
            // the same position.
            this.canvas.getAnnotations().remove(this.componentList.getSelectedIndex());
            this.canvas.repaint();
            this.componentModel.remove(this.componentList.getSelectedIndex());
        }
    }

    /**
     * Goes with DO_NOTHING_ON_CLOSE: the window closes only if closeWithPrompt disposes it.
     */
    void formWindowClosing(final WindowEvent evt) {
        this.closeWithPrompt();
    }

    void canvasMouseWheelMoved(final MouseWheelEvent evt) {
        // A negative rotation (wheel turned away from the user) zooms in and any other rotation
        // zooms out, then the view is moved as in zoomInItemActionPerformed.
        if (evt.getWheelRotation() < 0) {
            this.canvas.zoomIn();
        } else {
            this.canvas.zoomOut();
        }
        if (this.canvas.getWidth() > this.canvasScroll.getWidth()) {
            this.canvasScroll.getViewport().setViewPosition(new Point(this.canvas.getWidth() / 4, this.canvas.getHeight() / 4));
        }
    }

    /**
     * On a left double click, edits the topmost annotation under the cursor.
     * Coordinates are relative to the canvas centre.
     */
    void canvasMouseClicked(final MouseEvent evt) {
        if (SwingUtilities.isLeftMouseButton(evt) && evt.getClickCount() == 2) {
            // Shifts the click into centre-based coordinates: on a 1000x800 canvas a click at
            // (500,300) becomes (0,-100).
            final int x = evt.getX() - this.canvas.getWidth() / 2;
            final int y = evt.getY() - this.canvas.getHeight() / 2;
            // The search runs from the last annotation to the first, so when bounds overlap the
            // later one in the list wins; the return stops after the first hit.
            for (int index = this.canvas.getAnnotations().size() - 1; index >= 0; --index) {
                final Annotation anno = this.canvas.getAnnotations().get(index);
                if (anno.getBounds().contains(x, y)) {
                    PropertiesDialog dialog = null;
                    if (anno.getType() == AnnotationType.Protein) {
                        dialog = new ProteinPropertiesDialog(this, " Edit Protein", true);
                    }
                    else if (anno.getType() == AnnotationType.Domain) {
                        dialog = new DomainPropertiesDialog(this, " Edit Domain", true);
                    }
                    else if (anno.getType() == AnnotationType.Site) {
                        dialog = new SitePropertiesDialog(this, " Edit Site", true);
                    }
                    else if (anno.getType() == AnnotationType.Note) {
                        dialog = new NotePropertiesDialog(this, " Edit Note", true);
                    }
                    dialog.populate(anno);
                    FrameDisplay.display(dialog);
                    if (dialog.getResult() != null) {
                        final Annotation resAnno = dialog.getResult();
                        // The edited annotation replaces the one at the same index in both lists.
                        this.canvas.getAnnotations().set(index, resAnno);
                        this.canvas.repaint();
                        this.componentModel.set(index, describeAnnotation(resAnno));
                    }
                    return;
                }
            }
        }
    }

    void showCanvasPopup(final MouseEvent evt) {
        // The canvas popup appears only on a right click and only when there is something to save,
        // zoom or export.
        if (SwingUtilities.isRightMouseButton(evt) && this.canvas.getAnnotations().size() > 0) {
            this.canvasPopup.show(evt.getComponent(), evt.getX(), evt.getY());
        }
    }

    void proteinButtonActionPerformed(final ActionEvent evt) {
        int iResult;
        // The same save prompt as drop; only a YES_OPTION outcome clears the diagram and starts a
        // new protein.
        if (this.canvas.getAnnotations().size() > 0) {
            iResult = JOptionPane.showConfirmDialog(null, "Do you want to save the current project?", "Warning", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null);
            if (iResult == JOptionPane.YES_OPTION) {
                // A project that was not saved stays.
                iResult = saveProject() ? JOptionPane.YES_OPTION : JOptionPane.CANCEL_OPTION;
            } else if (iResult == JOptionPane.NO_OPTION) {
                iResult = JOptionPane.YES_OPTION;
            }
        } else {
            iResult = JOptionPane.YES_OPTION;
        }
        if (iResult == JOptionPane.YES_OPTION) {
            // The diagram and the list are emptied before newProject, so the new protein becomes
            // the first annotation. If its dialog is then cancelled, the window is left empty.
            this.canvas.setAnnotations(new LinkedList<Annotation>());
            this.canvas.repaint();
            this.componentModel.clear();
            this.newProject();
        }
    }

    void domainButtonActionPerformed(final ActionEvent evt) {
        // Domains, sites and notes need a protein first: with an empty diagram, OK starts
        // newProject and the return stops the domain from being added in the same click.
        if (this.canvas.getAnnotations().size() == 0) {
            if (JOptionPane.showConfirmDialog(null, "Please new a protein first.", "Warning", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null) == JOptionPane.OK_OPTION) {
                this.newProject();
            }
            return;
        }
        // A non-empty diagram goes straight to the add dialog, appending to the end of the list.
        this.addFromDialog(new DomainPropertiesDialog(this, " Add Domain", true));
    }

    /**
     * Same protein-first check as domainButtonActionPerformed, then appends a site.
     */
    void siteButtonActionPerformed(final ActionEvent evt) {
        if (this.canvas.getAnnotations().size() == 0) {
            if (JOptionPane.showConfirmDialog(null, "Please new a protein first.", "Warning", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null) == JOptionPane.OK_OPTION) {
                this.newProject();
            }
            return;
        }
        this.addFromDialog(new SitePropertiesDialog(this, " Add Site", true));
    }

    /**
     * Same protein-first check, then appends a note.
     */
    void noteButtonActionPerformed(final ActionEvent evt) {
        if (this.canvas.getAnnotations().size() == 0) {
            if (JOptionPane.showConfirmDialog(null, "Please new a protein first.", "Warning", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null) == JOptionPane.OK_OPTION) {
                this.newProject();
            }
            return;
        }
        this.addFromDialog(new NotePropertiesDialog(this, " Add Note", true));
    }

    void componentListMouseClicked(final MouseEvent evt) {
        // Only a left double click with a selected row edits; editSelected relies on the selection
        // check.
        if (SwingUtilities.isLeftMouseButton(evt) && evt.getClickCount() == 2 && !this.componentList.isSelectionEmpty()) {
            this.editSelected();
        }
    }

    /**
     * Shows the component popup; inserting before the first component (the
     * protein) is disabled.
     */
    void showComponentPopup(final MouseEvent evt) {
        // The popup acts on the existing selection; without one it is not shown at all.
        if (SwingUtilities.isRightMouseButton(evt) && !this.componentList.isSelectionEmpty()) {
            this.componentPopup.show(evt.getComponent(), evt.getX(), evt.getY());
            if (this.componentList.getSelectedIndex() == 0) {
                this.insertMenu.setEnabled(false);
            } else {
                this.insertMenu.setEnabled(true);
            }
        }
    }

    void openProjectItemActionPerformed(final ActionEvent evt) {
        // With an empty diagram the chooser opens at once; otherwise the save prompt comes first.
        if (this.canvas.getAnnotations().size() > 0) {
            final int reply = JOptionPane.showConfirmDialog(null, "Do you want to save the current project?", "Warning", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null);
            // No opens without saving; Cancel and a closed prompt return without opening.
            if (reply != JOptionPane.YES_OPTION) {
                if (reply == JOptionPane.NO_OPTION) {
                    this.openProject();
                }
                return;
            }
            // A project that was not saved stays.
            if (this.saveProject()) {
                this.openProject();
            }
        } else {
            this.openProject();
        }
    }

    void saveAsItemActionPerformed(final ActionEvent evt) {
        try {
            // Nothing is saved for an empty diagram. Unlike saveProject, projectPath is ignored
            // and a file is always asked for.
            if (this.canvas.getAnnotations().size() <= 0) {
                return;
            }
            final JFileChooser jfc = new JFileChooser();
            jfc.setAcceptAllFileFilterUsed(false);
            jfc.addChoosableFileFilter(new SingleExtensionFileFilter("XML", "DOG Project (*.XML)"));
            if (jfc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
                return;
            }
            // projectPath takes the chosen file only once the project is written there.
            String path = jfc.getSelectedFile().getPath();
            // Only the exact suffixes ".XML" and ".xml" are recognised, and ".XML" is appended
            // otherwise: "plan" becomes "plan.XML".
            if (!path.endsWith(".XML") && !path.endsWith(".xml")) {
                path = path + ".XML";
            }
            final File xmlFile = new File(path);
            // 0 is YES_OPTION, so a newly created file goes straight on to the write.
            int overwrite = 0;
            if (!xmlFile.exists()) {
                xmlFile.createNewFile();
            } else {
                overwrite = JOptionPane.showConfirmDialog(null, "Project file already exists." + "Would you like to overwrite it?", "Warning", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null);
            }
            if (overwrite != JOptionPane.YES_OPTION) {
                return;
            }
            if (!xmlFile.canWrite()) {
                JOptionPane.showMessageDialog(null, path + " is currently being used by other software," + "please close it and try again.", "Warning", JOptionPane.WARNING_MESSAGE);
                return;
            }
            final XmlWriter xmlWriter = new XmlWriter(path);
            xmlWriter.save(this.canvas.getAnnotations());
            // projectPath and the title are updated only after save returns, so later Save calls
            // write to this file.
            this.projectPath = path;
            this.setTitle(this.baseTitle + " - " + this.projectPath);
            JOptionPane.showMessageDialog(null, "Project saved to  " + this.projectPath + "  successfully !");
        }
        catch (HeadlessException ex) {}
        catch (IOException ex2) {
            JOptionPane.showMessageDialog(this, "Project save failed: " + ex2.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * The Exit item goes through the same save prompt as the window close box.
     */
    void exitItemActionPerformed(final ActionEvent evt) {
        this.closeWithPrompt();
    }

    /**
     * Opens the demo window through FrameDisplay, like the dialogs below.
     */
    void demoItemActionPerformed(final ActionEvent evt) {
        FrameDisplay.display(new DemoFrame());
    }

    void imageFormatItemActionPerformed(final ActionEvent evt) {
        // Modal dialog owned by this frame.
        FrameDisplay.display(new ImageFormatDialog(this, true));
    }

    void acknowledgementItemActionPerformed(final ActionEvent evt) {
        FrameDisplay.display(new AcknowledgementDialog(this, true));
    }

    void citationItemActionPerformed(final ActionEvent evt) {
        // The citation text is read from the classpath resource /gui/dog/citation.html.
        FrameDisplay.display(new CitationDialog(this, true, "/gui/dog/citation.html"));
    }

    void contactItemActionPerformed(final ActionEvent evt) {
        FrameDisplay.display(new ContactDialog(this, true));
    }

    void aboutItemActionPerformed(final ActionEvent evt) {
        // The number 2 is passed straight to ProductsDialog's constructor.
        FrameDisplay.display(new ProductsDialog(this, true, 2));
    }
}
