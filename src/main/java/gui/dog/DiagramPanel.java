/*
 * Draws a protein diagram onto a Swing panel and can export the same drawing as an image file.
 * Each annotation's text holds its settings as tokens, and drawAnnotations parses them and draws a
 * bar, a domain, a site label or a free note. A Protein annotation sets shared fields (residue
 * width, bar half-height, tick height, font metrics) that later Domain, Site and Note annotations
 * read, so a Protein entry must come before them in the list. Both paint and exportImage move the
 * origin to the panel centre and then run the same drawing code. Zooming changes the scale and the
 * base font size together, and can resize the panel to fit the scaled diagram.
 */
package gui.dog;

import gui.TiffOutput;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

import javax.imageio.ImageIO;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * All drawing uses a coordinate system centred on the panel: the sequence bar runs from -halfWidth
 * to +halfWidth on x and from -halfHeight to +halfHeight on y, with both multiplied by scale.
 */
public final class DiagramPanel extends JPanel {
    /**
     * Annotations are drawn in list order, and after each draw every one gets the box it was drawn
     * into. Because of the shared-state rule, a Protein entry has to be placed ahead of the
     * entries that measure against it.
     */
    private LinkedList<Annotation> annotations = new LinkedList<Annotation>();
    /**
     * Zoom factor applied to every diagram coordinate. Tick height (lineHeight) and font pixel
     * sizes are not multiplied by it.
     */
    private double scale = 1.0;
    /**
     * Starts at 12 and moves by one for each zoom step. Every font is built as baseFontSize +
     * (size - 12), so a requested size of 12 shows at whatever the current zoom gives.
     */
    private int baseFontSize = 12;
    /**
     * Font size taken from the last Protein annotation drawn. Domain, Note and site drawing set
     * the font back to this size once they finish.
     */
    private int fontSize = 12;
    /**
     * Amount added to or taken from scale on each zoom-in or zoom-out step.
     */
    private double zoomStep = 0.1;
    /**
     * Metrics of the protein font, stored only by the Protein branch. Domain tick labels and
     * single-site position labels read this field, so it stays null until a Protein annotation has
     * been drawn.
     */
    private FontMetrics fontMetrics;
    /**
     * StringTokenizer treats each of these three characters as a separate delimiter. Any of them
     * ends a token, so field values cannot contain them, and runs of delimiters never produce
     * empty tokens.
     */
    private String tokenSeparator = "#&%";
    /**
     * Height of the protein font, set during Protein drawing. It is used as the unscaled length of
     * every tick mark and as the gap between a tick and its label.
     */
    private int lineHeight = 10;
    /**
     * Horizontal margin added to sequenceLength when the zoom methods size the panel. Right and
     * Left notes can only make it larger.
     */
    private int extraWidth = 120;
    /**
     * Width of the whole sequence bar in unscaled units. Residue positions are spread evenly
     * across it.
     */
    private double sequenceLength = 600;
    /**
     * Half of sequenceLength, so the bar is centred on x = 0.
     */
    private double halfWidth = 300;
    /**
     * Half of the bar height given in the last Protein annotation.
     */
    private double halfHeight;
    /**
     * Unscaled width of one residue, sequenceLength divided by the protein length. It is zero
     * until a Protein annotation has been drawn.
     */
    private double unitWidth;

    //Construct the panel
    public DiagramPanel() {
        // Pure white, which is also the colour exportImage paints under the exported drawing.
        setBackground(new Color(255,255,255));
        this.setLayout(new BorderLayout());
        // A 4:3 starting size, the same ratio the zoom methods keep when they resize the panel.
        this.setSize(720,540);
        enableEvents(AWTEvent.KEY_EVENT_MASK);

        //Hot key listener

        ActionMap actionMap;
        // WHEN_IN_FOCUSED_WINDOW makes the arrow keys work whenever the window has focus, even if
        // this panel does not.
        InputMap inputMap = getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);

        //Assigning actions to event mappings
        inputMap.put(KeyStroke.getKeyStroke("UP"), "ZOOMIN");
        actionMap = getActionMap();
        // The action is given this panel and the key name it is registered under in the action
        // map.
        ZoomInAction zoomin = new ZoomInAction(this, "ZOOMIN");
        actionMap.put("ZOOMIN", zoomin);

        inputMap.put(KeyStroke.getKeyStroke("DOWN"), "ZOOMOUT");
        // getActionMap returns this component's single map, so both bindings go into the same map.
        actionMap = getActionMap();
        ZoomOutAction zoomout = new ZoomOutAction(this, "ZOOMOUT");
        actionMap.put("ZOOMOUT", zoomout);
    }

    //Draw the annotations
    private void drawAnnotations(Graphics2D g2D){
        int localFontSize;
        // With an empty list nothing is drawn and no bounds change.
        if (annotations.size() > 0){
            for (Iterator it = annotations.iterator(); it.hasNext();){
                Annotation currentAnnotation;
                RectBounds boundingBox = new RectBounds();
                currentAnnotation = (Annotation) it.next();

                //Draw protein
                if (currentAnnotation.getType() == AnnotationType.Protein){
                    // Protein text holds three tokens: sequence length, bar height and font size.
                    // A missing token makes nextToken throw NoSuchElementException, and a
                    // non-number makes parseInt throw NumberFormatException.
                    StringTokenizer st = new StringTokenizer(currentAnnotation.getText(), tokenSeparator);
                    int length = Integer.parseInt(st.nextToken());
                    int height = Integer.parseInt(st.nextToken());
                    int fontSize = Integer.parseInt(st.nextToken());
                    double start;
                    Color segmentColor = currentAnnotation.getColor();
                    // Double division. For example, length 200 gives 600/200 = 3 units per
                    // residue, and a length of 0 gives an infinite width instead of an exception.
                    unitWidth = sequenceLength/length;
                    // height/2 is integer division done before the result widens to double. A
                    // height of 31 gives 15.0, not 15.5.
                    halfHeight = height/2;
                    // Stored in the field so that Domain, Note and site drawing can later set the
                    // font back to the protein size.
                    this.fontSize = fontSize;
                    // Residue 1 sits one unit width to the right of -halfWidth. With unitWidth 3
                    // this is -297, and the last residue lands exactly on +halfWidth.
                    start = -halfWidth + 1*unitWidth;
                    localFontSize = fontSize;
                    // The requested size moved by the zoom level. For example, size 14 after three
                    // zoom-ins (base 15) gives a 17-point font.
                    g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (localFontSize - 12)));
                    fontMetrics = g2D.getFontMetrics();
                    // This value must be set here, before any Domain, Site or Note annotation is
                    // drawn, because their tick lengths use it.
                    lineHeight = fontMetrics.getHeight();
                    // The bar spans from residue 1 to +halfWidth, which is the position of the
                    // last residue.
                    Rectangle2D segment = new Rectangle2D.Double(start*scale, -halfHeight*scale, (sequenceLength - 1*unitWidth)*scale, halfHeight*2*scale);
                    // A cyclic gradient from white at y = 0 to the annotation colour at the bar's
                    // edge. It mirrors past that point, so both the top and bottom edges take the
                    // colour and the middle stays white.
                    GradientPaint gp = new GradientPaint(0, 0, Color.white, 0, (float)(halfHeight*scale), segmentColor, true);
                    g2D.setPaint(gp);
                    g2D.fill(segment);
                    g2D.setColor(Color.black);
                    g2D.draw(segment);
                    // Ticks hang below the bar by one font height. That length is not scaled, so
                    // tick size follows the font rather than the zoom.
                    Line2D.Double startTick = new Line2D.Double(start*scale, halfHeight*scale, start*scale, halfHeight*scale + lineHeight);
                    Line2D.Double endTick = new Line2D.Double(halfWidth*scale, halfHeight*scale, halfWidth*scale, halfHeight*scale + lineHeight);
                    g2D.draw(startTick);
                    g2D.draw(endTick);
                    // Each number is centred on its tick, with its top one ascent below the tick's
                    // lower end.
                    g2D.drawString("1", (float)(start*scale - fontMetrics.stringWidth("1")/2.0), (float)(halfHeight*scale + lineHeight + fontMetrics.getAscent()));
                    g2D.drawString(String.valueOf(length), (float)(halfWidth*scale - fontMetrics.stringWidth(String.valueOf(length))/2.0), (float)(halfHeight*scale + lineHeight + fontMetrics.getAscent()));
                    // RectBounds hold corner coordinates (x1, y1, x2, y2), not a width and height.
                    boundingBox = new RectBounds(start*scale, -halfHeight*scale, halfWidth*scale, halfHeight*scale);
                }
                //Draw domain
                else if (currentAnnotation.getType() == AnnotationType.Domain){
                    // Domain text holds seven tokens: start site, start tick placement, end site,
                    // end tick placement, name, name placement and name font size. Each placement
                    // must exactly match a Placement constant name, or valueOf throws
                    // IllegalArgumentException.
                    StringTokenizer st = new StringTokenizer(currentAnnotation.getText(), tokenSeparator);
                    int startSite = Integer.parseInt(st.nextToken());
                    Placement startSitePlacement = Placement.valueOf(st.nextToken());
                    int endSite = Integer.parseInt(st.nextToken());
                    Placement endSitePlacement = Placement.valueOf(st.nextToken());
                    String text = st.nextToken();
                    Placement textPlacement = Placement.valueOf(st.nextToken());
                    int fontSize = Integer.parseInt(st.nextToken());

                    double start;
                    double end;
                    double middle;
                    Color segmentColor = currentAnnotation.getColor();
                    double height;
                    // Positions use the same residue mapping as the protein bar, so they depend on
                    // the unitWidth stored by the Protein branch.
                    start = -halfWidth + startSite*unitWidth;
                    end = -halfWidth + endSite*unitWidth;
                    // (startSite+endSite)/2 is integer division. Sites 10 and 25 centre the name
                    // on residue 17, not 17.5.
                    middle = -halfWidth + (startSite+endSite)/2*unitWidth;
                    // This is already scaled: the y coordinate of a tick's far end, one lineHeight
                    // beyond the bar edge.
                    height = halfHeight*scale + lineHeight;

                    // The width is the site difference in residues. A domain from 10 to 25 covers
                    // 15 unit widths, starting at the position of residue 10.
                    Rectangle2D segment = new Rectangle2D.Double(start*scale, -halfHeight*scale, (endSite-startSite)*unitWidth*scale, halfHeight*2*scale);
                    GradientPaint gp = new GradientPaint(0, 0, Color.white, 0, (float)(halfHeight*scale), segmentColor, true);
                    g2D.setPaint(gp);
                    g2D.fill(segment);
                    g2D.setColor(Color.black);
                    g2D.draw(segment);

                    //Define top/down placement of tick marks for start site
                    if (startSitePlacement == Placement.Down){
                        Line2D.Double startTick = new Line2D.Double(start*scale, halfHeight*scale, start*scale, height);
                        g2D.draw(startTick);
                        g2D.drawString(String.valueOf(startSite), (float)(start*scale - fontMetrics.stringWidth(String.valueOf(startSite))/2.0), (float)(height + fontMetrics.getAscent()));
                    }
                    else if(startSitePlacement == Placement.Up){
                        Line2D.Double startTick = new Line2D.Double(start*scale, -halfHeight*scale,start*scale,-height);
                        g2D.draw(startTick);
                        // The baseline sits one descent above the tick's top end, so the lowest
                        // part of the text just meets the tick.
                        g2D.drawString(String.valueOf(startSite), (float)(start*scale - fontMetrics.stringWidth(String.valueOf(startSite))/2.0), (float)(-height - fontMetrics.getDescent()));
                    }
                    //Define top/down placement of tick marks for end site
                    if(endSitePlacement == Placement.Down){
                        Line2D.Double endTick = new Line2D.Double(end*scale, halfHeight*scale, end*scale, height);
                        g2D.draw(endTick);
                        g2D.drawString(String.valueOf(endSite), (float)(end*scale - fontMetrics.stringWidth(String.valueOf(endSite))/2.0), (float)(height + fontMetrics.getAscent()));
                    }
                    else if(endSitePlacement == Placement.Up){
                        Line2D.Double endTick = new Line2D.Double(end*scale, -halfHeight*scale, end*scale, -height);
                        g2D.draw(endTick);
                        g2D.drawString(String.valueOf(endSite), (float)(end*scale - fontMetrics.stringWidth(String.valueOf(endSite))/2.0), (float)(-height - fontMetrics.getDescent()));
                    }

                    localFontSize = fontSize;
                    // The domain name uses its own size, but the tick numbers above are drawn with
                    // whatever font is current when this branch starts.
                    g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (localFontSize - 12)));

                    //Draw domain name
                    if (textPlacement == Placement.Up){
                        // The name is centred on the domain midpoint, with its baseline above the
                        // bar top by leading plus descent.
                        g2D.drawString(text, (float)(middle*scale - g2D.getFontMetrics().stringWidth(text)/2.0), (float)(-halfHeight*scale - g2D.getFontMetrics().getLeading() - g2D.getFontMetrics().getDescent()));
                    }
                    else if(textPlacement == Placement.Center){
                        // A baseline at a quarter of the font height, below the centre line,
                        // places the text roughly in the vertical middle of the bar.
                        g2D.drawString(text, (float)(middle*scale - g2D.getFontMetrics().stringWidth(text)/2.0), (float)(g2D.getFontMetrics().getHeight()/4.0));
                    }
                    else if(textPlacement == Placement.Down){
                        // The baseline is one full font height below the bar's bottom edge.
                        g2D.drawString(text, (float)(middle*scale - g2D.getFontMetrics().stringWidth(text)/2.0), (float)(halfHeight*scale) + g2D.getFontMetrics().getHeight());
                    }
                    // Sets the font back to the protein size so that later annotations start from
                    // it.
                    g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (this.fontSize - 12)));
                    // The box covers only the domain rectangle, not its ticks or name.
                    boundingBox = new RectBounds(start*scale, -halfHeight*scale, end*scale, halfHeight*scale);
                }
                //Draw site
                else if (currentAnnotation.getType() == AnnotationType.Site){
                    // Site text holds six tokens: comma-separated positions, label, offset, label
                    // placement, label size and tick style (Show or Position). Positions are split
                    // again by drawSite.
                    StringTokenizer st = new StringTokenizer(currentAnnotation.getText(), tokenSeparator);
                    String position = st.nextToken();
                    String text = st.nextToken();
                    int offset = Integer.parseInt(st.nextToken());
                    Placement labelPlacement = Placement.valueOf(st.nextToken());
                    int textSize = Integer.parseInt(st.nextToken());
                    Placement phosphositeType = Placement.valueOf(st.nextToken());
                    Color siteColor = currentAnnotation.getColor();
                    boundingBox = drawSite(position, text, offset, labelPlacement, textSize, phosphositeType, siteColor, g2D);
                }
                else if (currentAnnotation.getType() == AnnotationType.Note){
                    // Note text holds five tokens: text, offset, font size, placement and style.
                    // The style is also a Placement constant (Bold, Italic, Plain or Bold_Italic).
                    StringTokenizer st = new StringTokenizer(currentAnnotation.getText(), tokenSeparator);
                    String text = st.nextToken();
                    int offset = Integer.parseInt(st.nextToken());
                    int fontSize = Integer.parseInt(st.nextToken());
                    Placement placement = Placement.valueOf(st.nextToken());
                    Placement fontType = Placement.valueOf(st.nextToken());

                    Color textColor = currentAnnotation.getColor();
                    g2D.setColor(textColor);
                    double x = 0;
                    double y = 0;
                    // If the style matches none of the four constants, the note keeps whatever
                    // font was current.
                    if (fontType == Placement.Bold){
                        g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (fontSize - 12)));
                    }
                    else if(fontType == Placement.Italic){
                        g2D.setFont(new Font("Arial", Font.ITALIC, baseFontSize + (fontSize - 12)));
                    }
                    else if(fontType == Placement.Plain){
                        g2D.setFont(new Font("Arial", Font.PLAIN, baseFontSize + (fontSize - 12)));
                    }
                    else if(fontType == Placement.Bold_Italic){
                        g2D.setFont(new Font("Arial", Font.BOLD + Font.ITALIC, baseFontSize + (fontSize - 12)));
                    }
                    // This local variable hides the fontMetrics field, so the protein metrics stay
                    // unchanged.
                    FontMetrics fontMetrics = g2D.getFontMetrics();
                    if(placement == Placement.Up){
                        x = -fontMetrics.stringWidth(text)/2.0;
                        // The offset is added to the bar half-height before scaling, so the gap
                        // above the bar grows with zoom.
                        y = -(halfHeight + offset)*scale;
                    }
                    else if(placement == Placement.Down){
                        x = -fontMetrics.stringWidth(text)/2.0;
                        // The extra font height puts the text's top, rather than its baseline, at
                        // the offset distance below the bar.
                        y = (halfHeight + offset)*scale + fontMetrics.getHeight();
                    }
                    else if(placement == Placement.Right){
                        // Right notes start offset units beyond the bar's right end and are
                        // vertically centred on y = 0, as with centred domain names.
                        x = (halfWidth + offset)*scale;
                        y = fontMetrics.getHeight()/4.0;
                        // The margin is doubled because the diagram is centred, so the same room
                        // must be kept on both sides. Offset 10 and a 50-pixel text give 160,
                        // which replaces the default 120.
                        int newExtraWidth = 2*(offset + 20 + fontMetrics.stringWidth(text));
                        if (newExtraWidth > extraWidth){
                            extraWidth = newExtraWidth;
                        }
                    }
                    else if(placement == Placement.Left){
                        // Subtracting the text width makes the text end offset units before the
                        // bar's left end.
                        x = (-halfWidth - offset)*scale - fontMetrics.stringWidth(text);
                        y = fontMetrics.getHeight()/4.0;
                        int newExtraWidth = 2*(offset + 20 + fontMetrics.stringWidth(text));
                        if (newExtraWidth > extraWidth){
                            extraWidth = newExtraWidth;
                        }
                    }
                    g2D.drawString(text, (float)x, (float)y);
                    g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (this.fontSize - 12)));
                    // The second corner is one font height above the baseline, so y2 is smaller
                    // than y1 here.
                    boundingBox = new RectBounds(x, y, x + fontMetrics.stringWidth(text), y - fontMetrics.getHeight());
                }
                // Each annotation keeps where it was last drawn. If its kind matches no branch, it
                // gets an empty RectBounds.
                currentAnnotation.setBounds(boundingBox);
            }
        }
    }

    /**
     * Draws one site label with its ticks and returns the label's box. A single position gets a
     * tick and a straight or diagonal leader. Two positions get two ticks that lead to the two
     * edges of a shared label. More positions all lead to one point above or below their midpoint.
     * Show draws the lines only. Position also writes each site number, using the protein font
     * size. Any other style draws just the label. The font is set back to the protein size on
     * return.
     */
    private RectBounds drawSite(String position, String text, int offset, Placement labelPlacement, int textSize, Placement phosphositeType, Color color, Graphics2D g2D){
        RectBounds boundingBox = new RectBounds();
        double x = 0;
        double y = 0;
        // Set first so that the text widths measured for the leader lines below use the label
        // font.
        g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (textSize - 12)));
        // The number of comma-separated positions decides which of the three layouts is used.
        StringTokenizer st = new StringTokenizer(position, ",");
        int tokens = st.countTokens();

        //One phosphosite
        if (tokens == 1){
            // A single-site position that is not a number throws NumberFormatException here.
            int site = Integer.parseInt(st.nextToken());
            double start = -halfWidth + site*unitWidth;

            //Up placement
            if(labelPlacement == Placement.Top){
                double lineX = start*scale;
                // The label's anchor sits offset units (scaled) plus one tick length above the bar
                // top. Its y value is negative.
                double height = (-halfHeight - offset)*scale - lineHeight;
                if (phosphositeType == Placement.Show){
                    Line2D.Double line = new Line2D.Double(lineX, -halfHeight*scale, lineX, height);
                    g2D.setColor(Color.BLACK);
                    g2D.draw(line);
                }
                else if(phosphositeType == Placement.Position){
                    Line2D.Double line = new Line2D.Double(lineX, -halfHeight*scale, lineX, height);
                    g2D.setColor(Color.BLACK);
                    g2D.draw(line);
                    // Uses the protein font size, and the vertical position below uses the protein
                    // font metrics stored by drawAnnotations.
                    g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (fontSize - 12)));
                    g2D.drawString(String.valueOf(site), (float)(lineX + 2.0), (float)(-halfHeight*scale - fontMetrics.getDescent()));
                }
                g2D.setColor(color);
                g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (textSize - 12)));
                g2D.drawString(text, (float)(lineX - g2D.getFontMetrics().stringWidth(text)/2.0), (float)(height - g2D.getFontMetrics().getDescent()));
                // The label box runs from the anchor line upward by one font height.
                boundingBox = new RectBounds(lineX - g2D.getFontMetrics().stringWidth(text)/2.0, height, lineX + g2D.getFontMetrics().stringWidth(text)/2.0, height - g2D.getFontMetrics().getHeight());
            }
            //Down placement
            else if(labelPlacement == Placement.Bottom){
                double lineX = start*scale;
                // Mirrors the Top case below the bar: the anchor is offset units plus one tick
                // length under the bar bottom.
                double height = (halfHeight + offset)*scale + lineHeight;
                if (phosphositeType == Placement.Show){
                    Line2D.Double line = new Line2D.Double(lineX, halfHeight*scale, lineX, height);
                    g2D.setColor(Color.BLACK);
                    g2D.draw(line);
                }
                else if(phosphositeType == Placement.Position){
                    Line2D.Double line = new Line2D.Double(lineX, halfHeight*scale, lineX, height);
                    g2D.setColor(Color.BLACK);
                    g2D.draw(line);
                    g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (fontSize - 12)));
                    // The number's top touches the bar's bottom edge, two pixels to the right of
                    // the tick.
                    g2D.drawString(String.valueOf(site), (float)(lineX + 2.0), (float)(halfHeight*scale) + fontMetrics.getAscent());
                }
                g2D.setColor(color);
                g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (textSize - 12)));
                g2D.drawString(text, (float)(lineX - g2D.getFontMetrics().stringWidth(text)/2.0), (float)(height + g2D.getFontMetrics().getAscent()));
                boundingBox = new RectBounds(lineX - g2D.getFontMetrics().stringWidth(text)/2.0, height, lineX + g2D.getFontMetrics().stringWidth(text)/2.0, height + g2D.getFontMetrics().getHeight());
            }
            //DownRight placement
            else if (labelPlacement == Placement.BottomRight){
                // The anchor moves right by offset times the square root of 2, so offset 10 moves
                // it about 14.1 units before scaling. The drop below the bar is offset units plus
                // one tick length.
                double lineX = (start + offset*Math.sqrt(2))*scale;
                double height = (halfHeight + offset)*scale + lineHeight;
                if (phosphositeType == Placement.Show){
                    // A short vertical tick first, then a slanted leader from the tick's end to
                    // the label anchor.
                    Line2D.Double line = new Line2D.Double(start*scale, halfHeight*scale, start*scale, halfHeight*scale + lineHeight);
                    g2D.setColor(Color.BLACK);
                    g2D.draw(line);
                    line = new Line2D.Double(start*scale, halfHeight*scale + lineHeight, lineX, height);
                    g2D.draw(line);
                }
                else if(phosphositeType == Placement.Position){
                    Line2D.Double line = new Line2D.Double(start*scale, halfHeight*scale, start*scale, halfHeight*scale + lineHeight);
                    g2D.setColor(Color.BLACK);
                    g2D.draw(line);
                    line = new Line2D.Double(start*scale, halfHeight*scale + lineHeight, lineX, height);
                    g2D.draw(line);
                    g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (fontSize - 12)));
                    // The site number is placed left of the tick, away from the leader that slants
                    // to the right.
                    g2D.drawString(String.valueOf(site), (float)(start*scale - 2.0 - g2D.getFontMetrics().stringWidth(String.valueOf(site))), (float)(halfHeight*scale + g2D.getFontMetrics().getAscent()));
                }
                g2D.setColor(color);
                g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (textSize - 12)));
                g2D.drawString(text, (float)(lineX - g2D.getFontMetrics().stringWidth(text)/2.0), (float)(height + g2D.getFontMetrics().getAscent()));
                // This box's lower corner uses the ascent, not the full font height used by the
                // Top and Bottom boxes.
                boundingBox = new RectBounds(lineX - g2D.getFontMetrics().stringWidth(text)/2.0, height, lineX + g2D.getFontMetrics().stringWidth(text)/2.0, height + g2D.getFontMetrics().getAscent());
            }
            //DownLeft placement
            else if (labelPlacement == Placement.BottomLeft){
                // The same as BottomRight, but the anchor moves left by offset times the square
                // root of 2.
                double lineX = (start - offset*Math.sqrt(2))*scale;
                double height = (halfHeight + offset)*scale + lineHeight;
                if (phosphositeType == Placement.Show){
                    g2D.setColor(Color.BLACK);
                    g2D.draw(new Line2D.Double(start*scale, halfHeight*scale, start*scale, halfHeight*scale + lineHeight));
                    g2D.draw(new Line2D.Double(start*scale, halfHeight*scale + lineHeight, lineX, height));
                }
                else if(phosphositeType == Placement.Position){
                    g2D.setColor(Color.BLACK);
                    g2D.draw(new Line2D.Double(start*scale, halfHeight*scale, start*scale, halfHeight*scale + lineHeight));
                    g2D.draw(new Line2D.Double(start*scale, halfHeight*scale + lineHeight, lineX, height));
                    g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (fontSize - 12)));
                    // The number is placed right of the tick, away from the leader that slants to
                    // the left.
                    g2D.drawString(String.valueOf(site), (float)(start*scale + 2.0), (float)(halfHeight*scale) + g2D.getFontMetrics().getAscent());
                }
                g2D.setColor(color);
                g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (textSize - 12)));
                g2D.drawString(text, (float)(lineX - g2D.getFontMetrics().stringWidth(text)/2.0), (float)(height + g2D.getFontMetrics().getAscent()));
                boundingBox = new RectBounds(lineX - g2D.getFontMetrics().stringWidth(text)/2.0, height, lineX + g2D.getFontMetrics().stringWidth(text)/2.0, height + g2D.getFontMetrics().getAscent());
            }
            //TopLeft placement
            else if (labelPlacement == Placement.TopLeft){
                // Mirrors BottomLeft above the bar: the anchor moves left and up.
                double lineX = (start - offset*Math.sqrt(2))*scale;
                double height = (-halfHeight - offset)*scale - lineHeight;
                if (phosphositeType == Placement.Show){
                    g2D.setColor(Color.BLACK);
                    g2D.draw(new Line2D.Double(start*scale, -halfHeight*scale, start*scale, -halfHeight*scale - lineHeight));
                    g2D.draw(new Line2D.Double(start*scale, -halfHeight*scale - lineHeight, lineX, height));
                }
                else if(phosphositeType == Placement.Position){
                    g2D.setColor(Color.BLACK);
                    g2D.draw(new Line2D.Double(start*scale, -halfHeight*scale, start*scale, -halfHeight*scale - lineHeight));
                    g2D.draw(new Line2D.Double(start*scale, -halfHeight*scale - lineHeight, lineX, height));
                    g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (fontSize - 12)));
                    // The number's baseline is one descent above the bar top, to the right of the
                    // tick.
                    g2D.drawString(String.valueOf(site), (float)(start*scale + 2.0), (float)(-halfHeight*scale - g2D.getFontMetrics().getDescent()));
                }
                g2D.setColor(color);
                g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (textSize - 12)));
                g2D.drawString(text, (float)(lineX - g2D.getFontMetrics().stringWidth(text)/2.0), (float)(height - g2D.getFontMetrics().getDescent()));
                boundingBox = new RectBounds(lineX - g2D.getFontMetrics().stringWidth(text)/2.0, height, lineX + g2D.getFontMetrics().stringWidth(text)/2.0, height - g2D.getFontMetrics().getHeight());
            }
            //TopRight placement
            else if (labelPlacement == Placement.TopRight){
                // Mirrors BottomRight above the bar: the anchor moves right and up.
                double lineX = (start + offset*Math.sqrt(2))*scale;
                double height = (-halfHeight - offset)*scale - lineHeight;
                if (phosphositeType == Placement.Show){
                    g2D.setColor(Color.BLACK);
                    g2D.draw(new Line2D.Double(start*scale, -halfHeight*scale, start*scale, -halfHeight*scale - lineHeight));
                    g2D.draw(new Line2D.Double(start*scale, -halfHeight*scale - lineHeight, lineX, height));
                }
                else if(phosphositeType == Placement.Position){
                    g2D.setColor(Color.BLACK);
                    g2D.draw(new Line2D.Double(start*scale, -halfHeight*scale, start*scale, -halfHeight*scale - lineHeight));
                    g2D.draw(new Line2D.Double(start*scale, -halfHeight*scale - lineHeight, lineX, height));
                    g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (fontSize - 12)));
                    g2D.drawString(String.valueOf(site), (float)(start*scale - 2.0 - g2D.getFontMetrics().stringWidth(String.valueOf(site))), (float)(-halfHeight*scale - g2D.getFontMetrics().getDescent()));
                }
                g2D.setColor(color);
                g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (textSize - 12)));
                g2D.drawString(text, (float)(lineX - g2D.getFontMetrics().stringWidth(text)/2.0), (float)(height - g2D.getFontMetrics().getDescent()));
                boundingBox = new RectBounds(lineX - g2D.getFontMetrics().stringWidth(text)/2.0, height, lineX + g2D.getFontMetrics().stringWidth(text)/2.0, height - g2D.getFontMetrics().getHeight());
            }
        }

        //Two phosphosites 
        else if (tokens == 2){
            // Sorting makes the smaller site the left tick whatever order the sites were given in.
            LinkedList numbers = new LinkedList();
            double start;
            double end;
            double long_tick;
            for (int i = 0; i < tokens; i++){
                numbers.add(Integer.parseInt(st.nextToken()));
            }
            Collections.sort(numbers);
            int min_site = Integer.parseInt(String.valueOf(numbers.getFirst()));
            int max_site = Integer.parseInt(String.valueOf(numbers.getLast()));
            // Integer midpoint. Positions "40,12" sort to 12 and 40, and the label centres on
            // residue 26.
            int middle = (min_site + max_site)/2;

            g2D.setColor(Color.BLACK);
            start = -halfWidth + min_site*unitWidth;
            end = -halfWidth + max_site*unitWidth;

            //TopRight, Top or TopLeft placement of label
            if(labelPlacement == Placement.TopRight || labelPlacement == Placement.Top || labelPlacement == Placement.TopLeft){
                long_tick = (-halfWidth + middle*unitWidth)*scale;
                double height = (-halfHeight - offset)*scale - lineHeight;
                if (phosphositeType == Placement.Show){
                    g2D.draw(new Line2D.Double(start*scale, -halfHeight*scale, start*scale, -halfHeight*scale - lineHeight));
                    g2D.draw(new Line2D.Double(end*scale, -halfHeight*scale, (-halfWidth + max_site*unitWidth)*scale, -halfHeight*scale - lineHeight));
                    // The two slanted lines end at the label's left and right edges. Those edges
                    // are measured with the label font set at the start of drawSite.
                    g2D.draw(new Line2D.Double(start*scale, -halfHeight*scale - lineHeight, long_tick - g2D.getFontMetrics().stringWidth(text)/2.0, height));
                    g2D.draw(new Line2D.Double(end*scale, -halfHeight*scale - lineHeight, long_tick + g2D.getFontMetrics().stringWidth(text)/2.0, height));
                }
                else if (phosphositeType == Placement.Position){
                    g2D.draw(new Line2D.Double(start*scale, -halfHeight*scale, start*scale, -halfHeight*scale - lineHeight));
                    g2D.draw(new Line2D.Double(end*scale, -halfHeight*scale, end*scale, -halfHeight*scale - lineHeight));
                    g2D.draw(new Line2D.Double(start*scale, -halfHeight*scale - lineHeight, long_tick - g2D.getFontMetrics().stringWidth(text)/2.0, height));
                    g2D.draw(new Line2D.Double(end*scale, -halfHeight*scale - lineHeight, long_tick + g2D.getFontMetrics().stringWidth(text)/2.0, height));

                    g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (fontSize - 12)));
                    // The smaller site's number is placed left of its tick and the larger one
                    // right of its tick, so they sit outside the pair.
                    g2D.drawString(String.valueOf(min_site), (float)(start*scale - 2.0 - g2D.getFontMetrics().stringWidth(String.valueOf(min_site))), (float)(-halfHeight*scale - g2D.getFontMetrics().getDescent()));
                    g2D.drawString(String.valueOf(max_site), (float)(end*scale + 2.0), (float)(-halfHeight*scale - g2D.getFontMetrics().getDescent()));
                }
                g2D.setColor(color);
                g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (textSize - 12)));
                g2D.drawString(text, (float)(long_tick - g2D.getFontMetrics().stringWidth(text)/2.0), (float)(height - g2D.getFontMetrics().getDescent()));
                boundingBox = new RectBounds(long_tick - g2D.getFontMetrics().stringWidth(text)/2.0, height, long_tick + g2D.getFontMetrics().stringWidth(text)/2.0, height - g2D.getFontMetrics().getHeight());
            }
            //Other placements
            else{
                long_tick = (-halfWidth + middle*unitWidth)*scale;
                double height = (halfHeight + offset)*scale + lineHeight;
                if (phosphositeType == Placement.Show){
                    g2D.draw(new Line2D.Double(start*scale, halfHeight*scale, start*scale, halfHeight*scale + lineHeight));
                    g2D.draw(new Line2D.Double(end*scale, halfHeight*scale, end*scale, halfHeight*scale + lineHeight));
                    g2D.draw(new Line2D.Double(start*scale, halfHeight*scale + lineHeight, long_tick - g2D.getFontMetrics().stringWidth(text)/2.0, height));
                    g2D.draw(new Line2D.Double(end*scale, halfHeight*scale + lineHeight, long_tick + g2D.getFontMetrics().stringWidth(text)/2.0, height));
                }
                else if (phosphositeType == Placement.Position){
                    g2D.draw(new Line2D.Double(start*scale, halfHeight*scale, start*scale, halfHeight*scale + lineHeight));
                    g2D.draw(new Line2D.Double(end*scale, halfHeight*scale, end*scale, halfHeight*scale + lineHeight));
                    g2D.draw(new Line2D.Double(start*scale, halfHeight*scale + lineHeight, long_tick - g2D.getFontMetrics().stringWidth(text)/2.0, height));
                    g2D.draw(new Line2D.Double(end*scale, halfHeight*scale + lineHeight, long_tick + g2D.getFontMetrics().stringWidth(text)/2.0, height));

                    g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (fontSize - 12)));
                    g2D.drawString(String.valueOf(min_site), (float)(start*scale - 2.0 - g2D.getFontMetrics().stringWidth(String.valueOf(min_site))), (float)(halfHeight*scale + g2D.getFontMetrics().getAscent()));
                    g2D.drawString(String.valueOf(max_site), (float)(end*scale + 2.0), (float)(halfHeight*scale) + g2D.getFontMetrics().getAscent());
                }
                g2D.setColor(color);
                g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (textSize - 12)));
                g2D.drawString(text, (float)(long_tick - g2D.getFontMetrics().stringWidth(text)/2.0), (float)(height + g2D.getFontMetrics().getAscent()));
                boundingBox = new RectBounds(long_tick - g2D.getFontMetrics().stringWidth(text)/2.0, height, long_tick + g2D.getFontMetrics().stringWidth(text)/2.0, height + g2D.getFontMetrics().getHeight());
            }
        }

        //More than two phosphosites
        else{
            // Also reached with no positions, for example an empty position string. Then the list
            // is empty and getFirst throws NoSuchElementException.
            LinkedList numbers = new LinkedList();
            int middle;
            for (int i = 0; i < tokens; i++){
                numbers.add(Integer.parseInt((st.nextToken())));
            }
            Collections.sort(numbers);
            // The midpoint of the lowest and highest sites, by integer division. Sites 5, 30 and
            // 18 centre the label on residue 17.
            middle = (Integer.parseInt(String.valueOf(numbers.getFirst())) + Integer.parseInt(String.valueOf(numbers.getLast())))/2;

            g2D.setColor(Color.BLACK);
            //Up placement
            if(labelPlacement == Placement.TopRight || labelPlacement == Placement.Top || labelPlacement == Placement.TopLeft){
                double long_tick = (-halfWidth + middle*unitWidth)*scale;
                double height = (-halfHeight - offset)*scale - lineHeight;
                if (phosphositeType == Placement.Show){
                    for (Iterator it = numbers.iterator(); it.hasNext();){
                        int site = Integer.parseInt(String.valueOf(it.next()));
                        double start = -halfWidth + site*unitWidth;
                        g2D.draw(new Line2D.Double(start*scale, -halfHeight*scale, start*scale, -halfHeight*scale - lineHeight));
                        // Every leader meets at the single anchor point, unlike the two-site
                        // layout that splits to the label edges.
                        g2D.draw(new Line2D.Double(start*scale, -halfHeight*scale - lineHeight, long_tick, height));
                    }
                }
                else if(phosphositeType == Placement.Position){
                    for (Iterator it = numbers.iterator(); it.hasNext();){
                        int site = Integer.parseInt(String.valueOf(it.next()));
                        double start = -halfWidth + site*unitWidth;
                        g2D.draw(new Line2D.Double(start*scale, -halfHeight*scale, start*scale, -halfHeight*scale - lineHeight));
                        g2D.draw(new Line2D.Double(start*scale, -halfHeight*scale - lineHeight, long_tick, height));

                        g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (fontSize - 12)));
                        // The font is reset on each pass because a single call outside the loop
                        // would do the same. Each number is placed right of its own tick.
                        g2D.drawString(String.valueOf(site), (float)(start*scale + 2.0), (float)(-halfHeight*scale - g2D.getFontMetrics().getDescent()));
                    }
                }
                g2D.setColor(color);
                g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (textSize - 12)));
                g2D.drawString(text, (float)(long_tick - g2D.getFontMetrics().stringWidth(text)/2.0), (float)(height - g2D.getFontMetrics().getDescent()));
                boundingBox = new RectBounds(long_tick - g2D.getFontMetrics().stringWidth(text)/2.0, height, long_tick + g2D.getFontMetrics().stringWidth(text)/2.0, height - g2D.getFontMetrics().getHeight());
            }
            //Other placements
            else{
                double long_tick = (-halfWidth + middle*unitWidth)*scale;
                double height = (halfHeight + offset)*scale + lineHeight;
                if (phosphositeType == Placement.Show){
                    for (Iterator it = numbers.iterator(); it.hasNext();){
                        int site = Integer.parseInt(String.valueOf(it.next()));
                        double start = -halfWidth + site*unitWidth;
                        g2D.draw(new Line2D.Double(start*scale, halfHeight*scale, start*scale, halfHeight*scale + lineHeight));
                        g2D.draw(new Line2D.Double(start*scale, halfHeight*scale + lineHeight, long_tick, height));
                    }
                }

                else if (phosphositeType == Placement.Position){
                    for (Iterator it = numbers.iterator(); it.hasNext();){
                        int site = Integer.parseInt(String.valueOf(it.next()));
                        double start = -halfWidth + site*unitWidth;
                        g2D.draw(new Line2D.Double(start*scale, halfHeight*scale, start*scale, halfHeight*scale + lineHeight));
                        g2D.draw(new Line2D.Double(start*scale, halfHeight*scale + lineHeight, long_tick, height));

                        g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (fontSize - 12)));
                        g2D.drawString(String.valueOf(site), (float)(start*scale + 2.0), (float)(halfHeight*scale) + g2D.getFontMetrics().getAscent());
                    }
                }
                g2D.setColor(color);
                g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (textSize - 12)));
                g2D.drawString(text, (float)(long_tick - g2D.getFontMetrics().stringWidth(text)/2.0), (float)(height + g2D.getFontMetrics().getAscent()));
                boundingBox = new RectBounds(long_tick - g2D.getFontMetrics().stringWidth(text)/2.0, height, long_tick + g2D.getFontMetrics().stringWidth(text)/2.0, height + g2D.getFontMetrics().getHeight());
            }
        }
        // Leaves the graphics context in the protein font for the next annotation.
        g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize + (fontSize - 12)));
        return boundingBox;
    }
    
    //Paint diagram panel with all content
    @Override
    public final void paint(Graphics g){
        // Paints the panel's own background and anything it contains before the diagram is drawn
        // over it.
        super.paint(g);
        Graphics2D g2D = (Graphics2D)g;
        g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2D.setRenderingHint(RenderingHints.KEY_DITHERING,RenderingHints.VALUE_DITHER_ENABLE);
        // Moves the origin to the panel centre, where the centred diagram coordinates expect it.
        g2D.translate(this.getSize().width/2,this.getSize().height/2);
        drawAnnotations(g2D);
    }

    /**
     * Returns the panel's own list, so changes made through it take effect on the next repaint.
     */
    public final LinkedList<Annotation> getAnnotations(){
        return annotations;
    }

    /**
     * Stores the given list without copying it. A repaint is needed before the change shows.
     */
    public final void setAnnotations(LinkedList<Annotation> annotations){
        this.annotations = annotations;
    }

    //Export diagram panel to an image
    public final void exportImage(String fileName, String format) throws IOException{
        try{
            int width = this.getWidth();
            int height = this.getHeight();
            // A 4-byte ABGR image keeps an alpha channel. JPG gets a 3-byte BGR image instead,
            // because JPEG has no alpha.
            BufferedImage bufferedImage = new BufferedImage(width, height, BufferedImage.TYPE_4BYTE_ABGR);
            if (format.equals("JPG")){
                bufferedImage = new BufferedImage(width, height, BufferedImage.TYPE_3BYTE_BGR);
            }
            Graphics2D g2D = bufferedImage.createGraphics();
            g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2D.setRenderingHint(RenderingHints.KEY_DITHERING,RenderingHints.VALUE_DITHER_ENABLE);
            // A starting font only. The Protein annotation's draw sets the real one.
            g2D.setFont(new Font("Arial", Font.BOLD, baseFontSize));
            g2D.setBackground(Color.white);            
            // A filled white rectangle is needed so that transparent and JPG images do not end up
            // with an empty background.
            g2D.fillRect(0, 0, width, height);
            // The same centre translation as paint, so the export matches what is on screen.
            g2D.translate(this.getSize().width/2,this.getSize().height/2);
            // This also updates the shared drawing fields, such as extraWidth, just as a paint
            // does.
            drawAnnotations(g2D);
            g2D.dispose();
            bufferedImage.flush();

            //600dpi TIFF image
            if (format.equals("TIFF600dpi")){
                // The format names TIFF600dpi and TIFF300dpi are handled by TiffOutput with the
                // matching resolution.
                new TiffOutput(bufferedImage, fileName, 600);
            }
            //300dpi TIFF image
            else if(format.equals("TIFF300dpi")){
                new TiffOutput(bufferedImage, fileName, 300);
            }
            //Other formats are written by ImageIO
            else{
                // Any other format string is passed to ImageIO as the format name.
                ImageIO.write(bufferedImage, format, new File(fileName));
            }
        } 
        catch (IOException io){
            //Write failures go on to the caller
            throw io;
        }
    }

    //Zoom in the image
    public final void zoomIn(){
        // The scale and font base grow first, and then the panel is enlarged only when the scaled
        // diagram plus margin no longer fits its current width.
        scaleUp();
        // For example, at scale 1.1 with the default 120 margin, (600 + 120) * 1.1 = 792, which is
        // more than 720, so the panel grows.
        if ((sequenceLength + extraWidth) * (scale) > this.getWidth()){
            int width = (int)((sequenceLength + extraWidth) * (scale));
            // The height keeps the panel at a 4:3 ratio, so a width of 792 gives 594.
            int height = (int)(width * 3.0 / 4.0);
            this.setSize(width, height);
            this.setPreferredSize(new Dimension(width, height));
        }
        this.repaint();
    }

    //Zoom out the image
    public final void zoomOut(){
        // Zooming out happens only if the scaled half-width after the step stays above 150,
        // meaning the scale would stay above 0.5. Floating-point rounding of repeated 0.1 steps
        // decides whether the boundary step itself is taken.
        if (halfWidth*(scale-zoomStep) > 150){
            scaleDown();
            // Unlike zoomIn, every zoom-out step resizes the panel to the scaled content size, so
            // it can shrink below its starting size.
            int width = (int)((sequenceLength + extraWidth) * (scale));
            int height = (int)(width * 3.0 / 4.0);
            this.setSize(width, height);
            this.setPreferredSize(new Dimension(width, height));
            // Moves the panel's top-left corner, inside its parent, to half of the new width and
            // height.
            this.setLocation(width/2, height/2);
            repaint();
        }
    }

    //Scale image up
    public final void scaleUp(){
        // The font base and scale change together so that text grows with the diagram. Calling
        // this alone does not resize or repaint the panel.
        this.baseFontSize += 1;
        this.scale += zoomStep;
    }

    //Scale image down
    public final void scaleDown(){
        // The reverse of scaleUp. It has no lower limit of its own, because the limit check is
        // done only in zoomOut.
        this.baseFontSize -= 1;
        this.scale -= zoomStep;
    }

    public final double getScale(){
        return this.scale;
    }
}
