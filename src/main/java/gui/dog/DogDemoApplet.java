/*
 * Shows a series of protein annotation diagrams read from numbered XML resources. It builds a
 * canvas, a Previous/Next console and an annotation list, then loads page 1. Popup menu items and
 * mouse listeners are given the applet and call back into its public methods. The canvas's
 * annotation list and the list model are kept aligned index for index, so entry i always describes
 * annotation i. Each load, edit and insert therefore updates both at the same position. The main
 * method runs the applet inside a plain Frame.
 */
package gui.dog;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import gui.FrameDisplay;

public class DogDemoApplet extends Applet {
  
  private BorderLayout mainLayout = new BorderLayout();
  
  /**
   * Pages are numbered from 1, and page n is read from the resource "n.XML"; nextPage and
   * previousPage keep the value between 1 and pageCount.
   */
  private int pageNumber = 1;
  private int pageCount = 35;
  
  /**
   * Each of these three characters is a field delimiter on its own in describeComponent, so
   * "a#b%c" splits into a, b and c.
   */
  private String separators = "#&%";
  
  DiagramPanel canvas = new DiagramPanel();
  private JPanel canvasPanel = new JPanel();
  private JPanel consolePanel = new JPanel();
  private BorderLayout canvasPanelLayout = new BorderLayout();
  private TitledBorder consoleBorder = new TitledBorder("Console");
  private JButton nextButton = new JButton();
  private JButton previousButton = new JButton();
  private BorderLayout canvasLayout = new BorderLayout();
  private TitledBorder canvasBorder = new TitledBorder("Canvas");
  JScrollPane canvasScroll = new JScrollPane();
  
  private JScrollPane listScroll = new JScrollPane();
  JList componentList = new JList(new DefaultListModel());
  private TitledBorder listBorder = new TitledBorder("Component List");
  
  /**
   * This is the cast model of componentList, which is built with a DefaultListModel; entries are
   * set and inserted through this model.
   */
  DefaultListModel listModel = (DefaultListModel)componentList.getModel();
  
  /**
   * The menu holds Edit, an Insert submenu with Domain, Site and Note, and Delete; canvasPopupMenu
   * holds the zoom and fit items.
   */
  JPopupMenu popupMenu = new JPopupMenu();
  private JMenuItem editItem = new JMenuItem();
  JMenu insertMenu = new JMenu();
  private JMenuItem domainItem = new JMenuItem();
  private JMenuItem siteItem = new JMenuItem();
  private JMenuItem noteItem = new JMenuItem();
  private JMenuItem deleteItem = new JMenuItem();
  JPopupMenu canvasPopupMenu = new JPopupMenu();
  private JMenuItem zoomInItem = new JMenuItem();
  private JMenuItem zoomOutItem = new JMenuItem();
  private JMenuItem fitWidthItem = new JMenuItem();
  
  private JPanel mainPanel = new JPanel();
  private BorderLayout mainPanelLayout = new BorderLayout();
  
  
  //Initialize the applet
  @Override
  public void init() {
    // An exception during setup or the first page load is only printed, so the applet can stay
    // partly built and show no page.
    try {
      this.setLayout(mainLayout);
      
      canvas.setBorder(canvasBorder);
      canvas.setPreferredSize(new Dimension(580, 440));
      // Each listener receives the applet itself so that it can call back into methods such as
      // onCanvasDoubleClick and fitWidth.
      canvas.addMouseWheelListener(new ZoomWheelListener(this));      
      canvas.addMouseListener(new ViewerMouseHandler(this));
      canvas.setLayout(canvasLayout);
      canvasPanel.setLayout(canvasPanelLayout);
      
      consolePanel.setBorder(consoleBorder);
      consolePanel.setPreferredSize(new Dimension(600, 70));
      nextButton.setPreferredSize(new Dimension(110, 23));
      nextButton.setText("Next");
      nextButton.addActionListener(new NextListener(this));
      previousButton.setPreferredSize(new Dimension(110, 23));
      previousButton.setText("Previous");
      previousButton.addActionListener(new PreviousListener(this));
      
      listScroll.setBorder(listBorder);
      listScroll.setPreferredSize(new Dimension(140, 540));
      componentList.setBackground(new Color(255, 255, 224));
      componentList.addMouseListener(new ListMouseListener(this));
      
      editItem.setText("Edit");
      editItem.addActionListener(new AppletEditListener(this));
      insertMenu.setText("Insert");
      domainItem.setText("Domain");
      domainItem.addActionListener(new AppletInsertDomainListener(this));
      siteItem.setText("Site");
      siteItem.addActionListener(new AppletInsertSiteListener(this));
      noteItem.setText("Note");
      noteItem.addActionListener(new AppletInsertNoteListener(this));
      deleteItem.setText("Delete");
      deleteItem.addActionListener(new ComponentRemoveListener(this));
      
      zoomInItem.setText("Zoom In");
      zoomInItem.addActionListener(new AppletZoomInListener(this));
      zoomOutItem.setText("Zoom Out");
      zoomOutItem.addActionListener(new ZoomOutListener(this));
      fitWidthItem.setText("Fit Width");
      fitWidthItem.addActionListener(new AppletFitWidthListener(this));
      
      mainPanel.setLayout(mainPanelLayout);
      mainPanel.setBorder(BorderFactory.createLineBorder(Color.black));
      
      consolePanel.add(previousButton);
      consolePanel.add(nextButton);
      canvasPanel.add(canvasScroll, BorderLayout.CENTER);
      // The canvas sits in the scroll viewport, so it scrolls once its preferred size exceeds the
      // visible area.
      canvasScroll.getViewport().add(canvas);
      canvasPanel.add(consolePanel, BorderLayout.SOUTH);
      listScroll.getViewport().add(componentList);
      popupMenu.add(editItem);
      popupMenu.add(insertMenu);
      popupMenu.add(deleteItem);
      insertMenu.add(domainItem);
      insertMenu.add(siteItem);
      insertMenu.add(noteItem);
      canvasPopupMenu.add(zoomInItem);
      canvasPopupMenu.add(zoomOutItem);
      canvasPopupMenu.add(fitWidthItem);
      
      mainPanel.add(canvasPanel, BorderLayout.CENTER);
      mainPanel.add(listScroll, BorderLayout.EAST);
      this.add(mainPanel, BorderLayout.CENTER);
      
      loadPage(pageNumber + ".XML");
      
    } catch(Exception ex) {
      ex.printStackTrace();
      
    }
  }
  
  // Load page
  private void loadPage(String filename) {
    // The path is absolute on the classpath; page 3, for example, reads "/gui/dog/demo/3.XML".
    InputStream stream = DogDemoApplet.class.getResourceAsStream("/gui/dog/demo/" + filename);
    LinkedList annotations = null;
    
    XmlWriter writer = new XmlWriter();
    annotations = writer.loadFromStream(stream);
    // An empty result keeps the previous page's canvas and list exactly as they were.
    if(annotations.size() != 0) {
      canvas.setAnnotations(annotations);
      // scale the protein to the canvas' preferred width
      // The canvas draws every protein 700 units wide at scale 1, whatever its length; stepping
      // up first, then down until it fits, gives every page the same scale.
      while(700 * canvas.getScale() < 580.0) {
        canvas.scaleUp();
      }
      // After the first loop the width is at least 580, and this loop steps down until 700 times
      // the scale is at or below 580.
      while(700 * canvas.getScale() > 580.0) {
        canvas.scaleDown();
      }
      
      // The list is rebuilt in annotation order, which sets up the index alignment that the
      // editing methods rely on.
      listModel.clear();
      Iterator it = annotations.iterator();
      while(it.hasNext()) {
        Annotation annotation = (Annotation)it.next();        
        listModel.addElement(describeComponent(annotation));
      }
      canvas.repaint();
    }
  }
  
  //Main method
  public static void main(String[] args) {
    try {
      DogDemoApplet applet = new DogDemoApplet();
      Frame frame = new Frame();
      frame.setTitle("Applet Frame");
      frame.add(applet, BorderLayout.CENTER);
      // Without a browser, init and start are called here by hand after the applet is added to the
      // frame.
      applet.init();
      applet.start();
      frame.setSize(760, 560);
      //center on screen
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      // This centres the 760x560 frame; on a 1920x1080 screen it is placed at (580, 260).
      frame.setLocation((screenSize.width - frame.getSize().width) / 2,
        (screenSize.height - frame.getSize().height) / 2);
      frame.setVisible(true);
    } catch(HeadlessException e) {
    }
    
  }
  
  //Next page
  public final void nextPage() {
    pageNumber++;
    // Stepping past the last page wraps around: from page 35 the value becomes 36, which is
    // pageCount + 1, and it resets to 1.
    if(pageNumber == pageCount + 1) {
      pageNumber = 1;
    }
    loadPage(pageNumber + ".XML");
  }
  
  //Previous page
  public final void previousPage() {
    pageNumber--;
    // From page 1 the value drops to 0 and wraps to pageCount, which is 35.
    if(pageNumber == 0) {
      pageNumber = pageCount;
    }
    loadPage(pageNumber + ".XML");
  }

  //Get Applet information
  @Override
  public String getAppletInfo() {
    return "Applet Information";
  }
  
  //Get parameter info
  @Override
  public String[][] getParameterInfo() {
    // Returning null declares that the applet takes no parameters.
    return null;
  }
  
  //Describe component (as HTML)
  private String describeComponent(Annotation component) {
    Color c = component.getColor();
    // The colour is turned into a CSS colour for the HTML label; pure red, for example, gives
    // "rgb(255,0,0)".
    String color = "rgb(" + c.getRed() + "," + c.getGreen() + "," + c.getBlue() + ")";
    String text = "";
    // StringTokenizer treats runs of separators as one break and returns no empty tokens; each
    // branch expects the token count its type needs.
    StringTokenizer st = new StringTokenizer(component.getText(), separators);
    if(component.getType() == AnnotationType.Protein) {
      text = st.nextToken();
      
    } else if(component.getType() == AnnotationType.Domain) {
      // A domain keeps the first, third and fifth tokens and skips the second and fourth, so
      // "A#B#C#D#E" becomes "A,C,E".
      text = st.nextToken();
      st.nextToken();
      text += "," + st.nextToken();
      st.nextToken();
      text += "," + st.nextToken();
      
    } else if(component.getType() == AnnotationType.Site) {
      // Sites and notes show their first two tokens, so "S&12" becomes "S,12".
      text = st.nextToken() + "," + st.nextToken();
      
    } else if(component.getType() == AnnotationType.Note) {
      text = st.nextToken() + "," + st.nextToken();
      
    } else if(component.getType() == AnnotationType.Title) {
      text = st.nextToken();
    }
    // The HTML wrapper lets the JList draw each entry in the annotation's own colour, for example
    // a red "Domain (A,C,E)".
    String item = "<html><font color=" + color + ">" + component.getType() + " (" + text + ")<font></html>";
    return item;
  }

  //Edit selected component
  private void editSelected() {
    // Callers check that a selection exists first; because of the alignment, the selected row
    // index is also the annotation's index.
    int index = componentList.getSelectedIndex();    
    Annotation component = canvas.getAnnotations().get(index);
    
    PropertiesDialog dialog = null;
    if(component.getType() == AnnotationType.Protein) {
      dialog = new ProteinPropertiesDialog(null, " Edit Protein", true);
    } else if(component.getType() == AnnotationType.Domain) {
      dialog = new DomainPropertiesDialog(null, " Edit Domain", true);
    } else if(component.getType() == AnnotationType.Site) {
      dialog = new SitePropertiesDialog(null, " Edit Site", true);
    } else if(component.getType() == AnnotationType.Note) {
      dialog = new NotePropertiesDialog(null, " Edit Note", true);
    }
    
    dialog.populate(component);
    FrameDisplay.display(dialog);
    // The result is read as soon as display returns; a null result leaves the annotation and its
    // list entry unchanged.
    if(dialog.getResult() != null) {
      Annotation annotation = dialog.getResult();
      // The canvas annotation and its list entry are replaced at the same index, which keeps the
      // two in step.
      canvas.getAnnotations().set(index, annotation);
      canvas.repaint();
      listModel.set(index, describeComponent(annotation));
    }
  }

  //Insert component
  private void insertComponent(String type) {
    // The new annotation goes in before the selected entry: if row 2 is selected, the new item
    // becomes index 2 and the old one moves to 3.
    int index = componentList.getSelectedIndex();
    PropertiesDialog dialog = null;
    if(type.equals("Domain")) {
      dialog = new DomainPropertiesDialog(null, " Insert Domain", true);
      
    } else if(type.equals("Site")) {
      dialog = new SitePropertiesDialog(null, " Insert Site", true);
      
    } else if(type.equals("Note")) {
      dialog = new NotePropertiesDialog(null, " Insert Note", true);
      
    }
    
    FrameDisplay.display(dialog);
    if(dialog.getResult() != null) {
      Annotation annotation = dialog.getResult();
      // The item is added at the same index in both the annotations and the list model, so later
      // entries shift together.
      canvas.getAnnotations().add(index, annotation);
      listModel.insertElementAt(describeComponent(annotation), index);
      canvas.repaint();
    }
  }

  //Component list click handler
  public final void onListClick(MouseEvent e) {
    // Only a left-button double click on a row with a selection opens the editor.
    if(SwingUtilities.isLeftMouseButton(e)) {
      if(e.getClickCount() == 2) {
        if(!componentList.isSelectionEmpty()) {
          editSelected();
        }
      }
    }
  }

  //On edit action
  public final void onEditAction() {
    if(!componentList.isSelectionEmpty()) {
      editSelected();
    }
  }
  
  //Insert domain action
  public final void insertDomain() {
    insertComponent("Domain");
  }
  
  //Insert site action
  public final void insertSite() {
    insertComponent("Site");
  }
  
  //Insert note action
  public final void insertNote() {
    insertComponent("Note");
  }

  //Fit diagram to width within scrollview border
  public final void fitWidth() {
    // Measures the diagram as 700 units wide at scale 1, as the editor's Fit Width does, against
    // the current scroll pane width, so it follows resizes.
    if(700 * canvas.getScale() > canvasScroll.getWidth()) {
      // The direction is chosen from the current fit. Shrinking stops at or below the scroll pane
      // width; growing stops at or above it.
      while(700 * canvas.getScale() > canvasScroll.getWidth()) {
        canvas.scaleDown();
      }
    } else {
      while(700 * canvas.getScale() < canvasScroll.getWidth()) {
        canvas.scaleUp();
      }
    }    
    // The canvas is made 50 pixels smaller than the scroll pane in each direction, so a 600x450
    // pane gives 550x400. Setting both size and preferred size keeps the viewport from restoring
    // the old size.
    Dimension d = new Dimension(canvasScroll.getWidth() - 50, canvasScroll.getHeight() - 50);
    canvas.setSize(d);
    canvas.setPreferredSize(d);
    canvas.repaint();
  }  

  //Canvas double click handler
  public final void onCanvasDoubleClick(MouseEvent e) {
    if(SwingUtilities.isLeftMouseButton(e)) {
      if(e.getClickCount() == 2) {
        // Annotation bounds are tested in coordinates centred on the canvas; on a 580-wide canvas
        // a click at x=300 becomes x=10.
        int x = e.getX() - canvas.getWidth() / 2;
        int y = e.getY() - canvas.getHeight() / 2;
        
        LinkedList annotations = canvas.getAnnotations();
        // The search runs from the end of the list, so the last annotation whose bounds contain
        // the point is chosen; break stops the search after that first match.
        for(int i = annotations.size() - 1; i >= 0; i--) {
          Annotation component = canvas.getAnnotations().get(i);
          if(component.getBounds().contains(x, y)) {
            PropertiesDialog dialog = null;
            if(component.getType() == AnnotationType.Protein) {
              dialog = new ProteinPropertiesDialog(null, " Edit Protein", true);
            } else if(component.getType() == AnnotationType.Domain) {
              dialog = new DomainPropertiesDialog(null, " Edit Domain", true);
            } else if(component.getType() == AnnotationType.Site) {
              dialog = new SitePropertiesDialog(null, " Edit Site", true);
            } else if(component.getType() == AnnotationType.Note) {
              dialog = new NotePropertiesDialog(null, " Edit Note", true);
            }
            
            dialog.populate(component);
            FrameDisplay.display(dialog);
            if(dialog.getResult() != null) {
              Annotation annotation = dialog.getResult();
              // The same index i is used for the canvas and the list model, which keeps them
              // aligned after the edit.
              canvas.getAnnotations().set(i, annotation);
              canvas.repaint();
              listModel.set(i, describeComponent(annotation));
            }
            break;
          }
        }        
      }
    }
  }

}
