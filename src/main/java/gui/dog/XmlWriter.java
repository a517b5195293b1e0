package gui.dog;

import com.sun.org.apache.xml.internal.serialize.OutputFormat;
import com.sun.org.apache.xml.internal.serialize.XMLSerializer;

import java.awt.Color;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This class allows to read/write a DOG project from/to an XML file.
 */
public final class XmlWriter {

	// Attributes
	// The separator string is used to store properties values as Strings,
	// when the annotations list is created
	// For example, we store the text, the height and the text size for a protein
	// like : text#&%height#&%textSize
	private String separator = "#&%";

	/**
	 * Target for save() and source for load(). Only the one-argument constructor sets it, so
	 * otherwise it stays null.
	 */
	private String filePath;

	/**
	 * Written to the root's version attribute and compared exactly on load, so any other value
	 * makes parseComponents reject the file.
	 */
	private String version = "DOG 1.0"; 

	/**
	 * Replaced by buildDocument and by both load methods. parseComponents reads whatever was
	 * parsed last.
	 */
	private Document document;

	/**
	 * Constructor for saving a file. The file path must be passed to this
	 * constructor.
	 */
	public XmlWriter(String filePath) {
		this.filePath = filePath;
	}

	/**
	 * Constructor for loading.
	 */
	public XmlWriter() {
	}

	/**
	 * Reads the annotations list to save the annotations in the XML file under
	 * a readable and clear shape
	 * 
	 * @return - a saved XML file representing a DOG project.
	 */
	private Document buildDocument(LinkedList annotationsList) {
		// A fresh Document is made on each call, so repeated saves never accumulate components.
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		try {
			
			DocumentBuilder db = dbf.newDocumentBuilder();
			document = db.newDocument();
		} catch (ParserConfigurationException e) 
		{ //en principio no ocurre por el uso default de DocumentBuilder
			e.printStackTrace();
		}
		
		// The root carries the version checked on load. Each annotation becomes one "component"
		// child, in list order.
		Element projectElement=document.createElement("project");
		document.appendChild(projectElement);
		projectElement.setAttribute("version", version);

		// Annotations of any other type fall through every branch and are not written.
		for (Iterator iterator = annotationsList.iterator(); iterator.hasNext();) {
			Annotation annotation = (Annotation) iterator.next();
			// Protein
			if (annotation.getType() == AnnotationType.Protein) {
				// First create all the nodes
				Element componentElement = document.createElement("component");
				Element element = document.createElement("length");
				
				Color backgroundColor = annotation.getColor();

				// Now build the children tree
				componentElement.setAttribute("type", "protein");
				componentElement.appendChild(element);
				// StringTokenizer treats '#', '&' and '%' each as a delimiter, so a field
				// containing one, or an empty field, shifts the rest. A missing field throws
				// NoSuchElementException. Protein order: text, height, textSize.
				StringTokenizer tokenizer = new StringTokenizer(annotation.getText(),separator);
				String text =tokenizer.nextToken();
				String height =tokenizer.nextToken();
				String textSize =tokenizer.nextToken();
				
				element.setAttribute("height", height);
				element.setAttribute("size", textSize);
				// Stored as decimal "r,g,b", e.g. "255,0,0"; alpha is not kept.
				element.setAttribute("color", backgroundColor.getRed() + "," + backgroundColor.getGreen() + "," + backgroundColor.getBlue());
				element.setTextContent(text);
				projectElement.appendChild(componentElement);

			}
			
			// Domain
			else if (annotation.getType() == AnnotationType.Domain) {
				// First create all the nodes
				Element componentElement = document.createElement("component");
				Element startElement =document.createElement("start");
				Element endElement = document.createElement("end");
				Element nameElement =  document.createElement("name");
				Color domainColor = annotation.getColor();

				// Now build the children tree
				componentElement.setAttribute("type", "domain");
				
				StringTokenizer tokenizer = new StringTokenizer(annotation.getText(),separator);
				// Domain order: start, start direction, end, end direction, name, name direction,
				// name size. It must match the join in parseComponents.
				String start =tokenizer.nextToken();
				String startDirection =tokenizer.nextToken();
				String end =tokenizer.nextToken();
				String endDirection =tokenizer.nextToken();
				String name =tokenizer.nextToken();
				String nameDirection =tokenizer.nextToken();
				String nameSize =tokenizer.nextToken();
				
				

				componentElement.appendChild(startElement);
				startElement.setAttribute("direction", startDirection);
				startElement.setTextContent(start);
				componentElement.appendChild(endElement);
				endElement.setAttribute("direction", endDirection);
				endElement.setTextContent(end);
				componentElement.appendChild(nameElement);
				nameElement.setAttribute("direction", nameDirection);
				nameElement.setAttribute("size", nameSize);
				nameElement.setAttribute("color", domainColor.getRed() + "," + domainColor.getGreen() + "," + domainColor.getBlue());
				nameElement.setTextContent(name);
				

				projectElement.appendChild(componentElement);
			}
			
			// Site
			else if (annotation.getType() == AnnotationType.Site) {
				// First create all the nodes
				Element componentElement = document.createElement("component");
				Element positionElement =document.createElement("position");
				Element textElement = document.createElement("text");
				
				Color siteColor = annotation.getColor();

				// Now build the children tree
				componentElement.setAttribute("type", "site");
				StringTokenizer tokenizer = new StringTokenizer(annotation.getText(),separator);
				// Site order: position, text, height, direction, size, line number.
				String position =tokenizer.nextToken();
				String text =tokenizer.nextToken();
				String height =tokenizer.nextToken();
				String direction =tokenizer.nextToken();
				String size =tokenizer.nextToken();
				String lineNumber =tokenizer.nextToken();
				
				

				componentElement.appendChild(positionElement);
				positionElement.setAttribute("height", height);
				positionElement.setTextContent(position);
				positionElement.setAttribute("line", lineNumber);
				componentElement.appendChild(textElement);
				textElement.setAttribute("direction", direction);
				textElement.setAttribute("size", size);
				textElement.setAttribute("color", siteColor.getRed() + "," + siteColor.getGreen() + "," + siteColor.getBlue());
				textElement.setTextContent(text);
				

				projectElement.appendChild(componentElement);
			}
			
			// Note
			else if (annotation.getType() == AnnotationType.Note) {
				// First create all the nodes
				Element componentElement = document.createElement("component");
				Element textElement =document.createElement("text");
				
				Color featureColor = annotation.getColor();

				// Now build the children tree
				componentElement.setAttribute("type", "note");
				StringTokenizer tokenizer = new StringTokenizer(annotation.getText(),separator);
				// Note order: text, height, size, direction, style.
				String text =tokenizer.nextToken();
				String height =tokenizer.nextToken();
				String size =tokenizer.nextToken();
				String direction =tokenizer.nextToken();
				String style =tokenizer.nextToken();
				
				

				componentElement.appendChild(textElement);
				textElement.setAttribute("direction", direction);
				textElement.setAttribute("height", height);
				textElement.setAttribute("size", size);
				textElement.setAttribute("style", style);
				textElement.setAttribute("color", featureColor.getRed() + "," + featureColor.getGreen() + "," + featureColor.getBlue());
				textElement.setTextContent(text);
				

				projectElement.appendChild(componentElement);
			}
	
		}
		return document;		
	}

	/**
	 * Saves the XML file. An I/O error is thrown to the caller.
	 * 
	 * @param annotationsList
	 *            the list of annotation generated by the user
	 */
	public final void save(LinkedList annotationsList) throws IOException {
		// Get the List of annotations
		Document document = buildDocument(annotationsList);
		// Get the .xml save file specified by the user
		PrintWriter pw;
		// Opening truncates any existing file at filePath before serialization starts.
		pw = new PrintWriter(new FileOutputStream(filePath));

		// Create an output format for the .xml file
		OutputFormat of = new OutputFormat("xml", "UTF-8", true);

		// Create a serializer with this output format
		XMLSerializer serializer = new XMLSerializer(pw, of);

		// Write to disk
		try {
			serializer.serialize(document);
		} finally {
			// PrintWriter buffers internally, so closing is what flushes the XML to disk.
			pw.close();
		}
		// PrintWriter keeps its own write errors, such as a full disk, until asked.
		if (pw.checkError()) {
			throw new IOException(filePath + " could not be written.");
		}
	}

	/**
	 * Loads a project.
	 * 
	 * @return LinkedList a list of annotations.
	 */
	public final LinkedList load() {
		// I/O, parser-setup and parse errors all return this empty list, the I/O and parse errors
		// after an error dialog. Runtime errors from parseComponents, such as a malformed colour,
		// still propagate.
		LinkedList annotationsList = new LinkedList();
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// External entities are never needed for a project file
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// Replaces the document field that parseComponents reads next.
			document = factory.newDocumentBuilder().parse(new File(filePath));
			// Create the list of annotations
			annotationsList = parseComponents();

		} catch (FileNotFoundException ignored) {
		} catch (IOException | SAXException e) {
			// An unreadable or malformed file is reported as a wrong version is.
			JOptionPane.showMessageDialog(null, filePath
							+ " not a "+version+" project or has been corrupted.", "Error : cannot open file",
					JOptionPane.ERROR_MESSAGE, null);
		} catch (ParserConfigurationException e) {
		}
		return annotationsList;
	}
	
	/**
	 * Loads a project from a stream.
	 * 
	 * @return LinkedList a list of annotations.
	 */
	public final LinkedList loadFromStream(InputStream is) {
		// Behaves like load(), but reads the given stream; filePath is still used in the version
		// error message.
		LinkedList annotationsList = new LinkedList();
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// External entities are never needed for a project file
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			document = factory.newDocumentBuilder().parse(is);
			// Create the list of annotations
			annotationsList = parseComponents();

		} catch (FileNotFoundException ignored) {
		} catch (IOException e) {
		} catch (ParserConfigurationException e) {
		} catch (SAXException e) {
		}
		return annotationsList;
	}

	
	/**
	 * Gets the list of components necessary to create the list of annotations.
	 * Then, creates the list of annotations.
	 * 
	 * @return LinkedList list of annotations of the current project.
	 */
	private LinkedList parseComponents() {
		// Returns an empty list if the version does not match, after a blocking error dialog.
		LinkedList annotationsList = new LinkedList();

		Element document2 = document.getDocumentElement();
		
		String version2 = document2.getAttribute("version");
			// A missing version attribute reads as "" and so fails this exact match.
			if (version2.equals(version)) { //es de la versión correcta
				// getElementsByTagName searches all descendants. Components with an unknown type
				// value are skipped.
				NodeList componentNodes = document2.getElementsByTagName("component");
				for (int i = 0; i < componentNodes.getLength(); i++) {
					Element component = (Element) componentNodes.item(i);
					String type = component.getAttribute("type");
					if (type.equals("protein")) {
						// Each child lookup assumes the element exists; if it is missing, item(0)
						// is null and the next call throws NullPointerException.
						Element element = (Element) component.getElementsByTagName("length").item(
								0);
						String textElement = element.getTextContent();
						String s = element.getAttribute("height");
						
						String size = element.getAttribute("size");
						String string = element.getAttribute("color");
						StringTokenizer stringTokenizer = new StringTokenizer(string,",");
						// Colour must be three comma-separated ints in 0..255. Fewer tokens throw
						// NoSuchElementException, and out-of-range values throw
						// IllegalArgumentException.
						Color color = new Color(Integer.parseInt(stringTokenizer.nextToken()),Integer.parseInt(stringTokenizer.nextToken()),Integer.parseInt(stringTokenizer.nextToken()));
						// Rebuilds the packed text in the order buildDocument splits it: text,
						// height, size.
						String stringPlusSize= new String(textElement+separator+s+separator+size);
						// Loading a protein also sets the shared diagram background to its colour.
						FeatureDiagram.background = color;
						annotationsList.add(new Annotation(AnnotationType.Protein, stringPlusSize,color));
						
						
						

					} else if (type.equals("domain")) {
						Element element = (Element) component.getElementsByTagName("start").item(
								0);
						
						String start = element.getTextContent();
						String startDirection = element.getAttribute("direction");

						Element element2 = (Element) component.getElementsByTagName("end")
								.item(0);
						String end = element2.getTextContent();
						String endDirection = element2.getAttribute("direction");

						Element element3 = (Element) component.getElementsByTagName("name")
								.item(0);
						String name = element3.getTextContent();
						// An empty name would vanish when the packed text is split again, shifting
						// the later fields, so it becomes one space.
						if (name.equals("")) {
							name=" ";
						}
						String nameDirection = element3.getAttribute("direction");
						String nameSize = element3.getAttribute("size");
						
						String string = element3.getAttribute("color");
						StringTokenizer stringTokenizer = new StringTokenizer(string,",");
						Color color = new Color(Integer.parseInt(stringTokenizer.nextToken()),Integer.parseInt(stringTokenizer.nextToken()),Integer.parseInt(stringTokenizer.nextToken()));
						
						// Field order must match the domain split in buildDocument.
						String stringPlusSize=new String(start+separator+startDirection+separator+end+separator+endDirection+separator+name+separator+nameDirection+separator+nameSize);
						
						
						annotationsList
								.add(new Annotation(AnnotationType.Domain, stringPlusSize,color));

					} else if (type.equals("site")) {
						Element pos = (Element) component.getElementsByTagName("position").
								item(0);
						String position = pos.getTextContent();
						String height = pos.getAttribute("height");
						String lineNumber = pos.getAttribute("line");
				

						Element element2 = (Element) component.getElementsByTagName("text")
								.item(0);
						String text = element2.getTextContent();
						
						String direction = element2.getAttribute("direction");
						String size = element2.getAttribute("size");
						
						
						
						String string = element2.getAttribute("color");
						StringTokenizer stringTokenizer = new StringTokenizer(string,",");
						Color color = new Color(Integer.parseInt(stringTokenizer.nextToken()),Integer.parseInt(stringTokenizer.nextToken()),Integer.parseInt(stringTokenizer.nextToken()));

						
						// Same order as the site split: position, text, height, direction, size,
						// line.
						String stringPlusSize= new String(position+separator+text+separator+height+separator+direction+separator+size+separator+lineNumber);
						
						
						annotationsList
								.add(new Annotation(AnnotationType.Site, stringPlusSize,color));

					} else if (type.equals("note")) {
						
						Element element2 = (Element) component.getElementsByTagName("text")
								.item(0);
						String text = element2.getTextContent();
						
						String height= element2.getAttribute("height");
						String direction = element2.getAttribute("direction");
						String size = element2.getAttribute("size");
						String style = element2.getAttribute("style");
						
						
						
						String string = element2.getAttribute("color");
						StringTokenizer stringTokenizer = new StringTokenizer(string,",");
						Color color = new Color(Integer.parseInt(stringTokenizer.nextToken()),Integer.parseInt(stringTokenizer.nextToken()),Integer.parseInt(stringTokenizer.nextToken()));

						
						// Same order as the note split: text, height, size, direction, style.
						String stringPlusSize= new String(text + separator+height+separator+size+separator+direction+separator+style);
						
						annotationsList
								.add(new Annotation(AnnotationType.Note, stringPlusSize,color));

					}
				}
			} else { //no se tarta de un archivo de la versión actual
				// The null parent centres the modal dialog on screen, and the call blocks until
				// the user dismisses it.
				JOptionPane.showMessageDialog(null, filePath
								+ " not a "+version+" project or has been corrupted.", "Error : cannot open file",
						JOptionPane.ERROR_MESSAGE, null);
			}
		return annotationsList;
	}

}
