/*
 * Paints a horizontal feature diagram on a Swing panel: a 200-unit bar for a protein annotation,
 * with domain rectangles, site markers and notes drawn on or around it. paint walks the feature
 * list in order, moves the drawing origin to the panel centre and picks a branch by each
 * annotation's type. Domain, site and note annotations carry their settings as tokens in their
 * text, split on any character of the delimiter field; sites are handed to drawSite, which draws
 * ticks, leader lines and a label. All geometry shares the origin, barHeight and scale fields.
 * tickLength and metrics are set in the protein branch, so a protein annotation painted earlier
 * changes tick sizes and supplies the font metrics that domain ticks and some site labels read.
 */
package gui.dog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

import javax.swing.JPanel;

/**
 * Visualizes the features, in the annotation file
 */
public  final class FeatureDiagram extends JPanel 
{
   
    /**
     * Left end of the protein bar in sequence units, measured from the panel centre once paint has
     * translated; with a 200-unit bar, -100 centres the bar so it spans x from -100 to 100 units.
     */
    private double origin = -100.0;
    /**
     * Bar thickness in units; shapes run from -barHeight/2 to +barHeight/2, so with 10 and scale 1
     * they cover y -5 to 5, negative being upward on screen.
     */
    private double barHeight = 10.0;
    /**
     * Multiplier from units to drawing coordinates, applied to every x and y; at 1.0 one unit is
     * one pixel, and it is never changed in this class, so resizing the panel moves the diagram
     * but does not stretch it.
     */
    private double scale = 1.0;
    /**
     * Point size of the bold Arial font used for ticks, site labels and domain labels; note text
     * is drawn two points larger.
     */
    private int fontSize = 10;
    /**
     * Set only in the protein branch of paint; domain tick numbers and the single-token Bottom
     * site label read it, so until a protein feature has been painted it is null and those paths
     * throw NullPointerException.
     */
    private FontMetrics metrics;
    /**
     * Starts at 10, but the protein branch sets it to 4 and it stays 4 for every later feature and
     * every later repaint. drawSite derives its label distance from it: 25 units before a protein
     * has been painted, 19 after.
     */
    private int tickLength = 10;
    /**
     * Annotation objects painted in list order, so later features overlay earlier ones.
     */
    private LinkedList features = new LinkedList();
    /**
     * StringTokenizer treats this as a set of delimiter characters, not a sequence: any single
     * '#', '&' or '%' splits the text, and runs of them yield no empty tokens, so no field may
     * contain these characters or be empty.
     */
    private String delimiter = "#&%";
    
    /**
     * Background color
     */
    public static Color background = Color.WHITE;
    
    
    
    /**
     * Default public constructor
     */
    public FeatureDiagram()
    {
        // JPanel is opaque by default, so super.paint in paint fills the whole panel with this
        // white before any feature is drawn.
        this.setBackground(new Color(255,255,255));
        this.setLayout(new BorderLayout());
    }

    
    /**
     * Draws a site on Java 2D canvas
     */
    private void drawSite(String text, Placement tickMarkLocation, Placement tickLocations, Color color, Graphics2D g2)
    {
        // Draws one site: ticks from the bar edge, leader lines and a label, chosen by how many
        // comma-separated tokens the text has. One token gives a single mark at unit 100 placed
        // per tickMarkLocation; two give marks at 80 and 90 joined to a label centred at 85; any
        // other count gives up to six marks at multiples of 30 fanned into a label at their
        // midpoint. tickLocations Show draws ticks and leaders, Position adds the numbers, and any
        // other value draws only the label. Each branch draws the name string held here as the
        // label.
        String name = "Site Text";
        double labelLoc = 0.0;
        double labelLoc2 = 0.0;
        // Gap from the bar edge to the label point: tickLength plus 15, so 25 units with the
        // initial tickLength and 19 once a protein feature has set it to 4.
        int labelDistance = this.tickLength + 15;
        // Text below is measured with g2.getFontMetrics(), which reflects this font, except the
        // single-token Bottom label, which reads the metrics field.
        g2.setFont(new Font("Arial", Font.BOLD, this.fontSize));
        // Only the token count is used; countTokens is read before any token is consumed, so it
        // gives the same value at each check.
        StringTokenizer tok = new StringTokenizer(text,",");
        if (tok.countTokens() == 1)
        {
            int position = 0;
            if (tickMarkLocation == Placement.Top)
            {  
                // Top: x1 = (origin+100)*scale, 0 with the defaults, the bar's midpoint; y1 =
                // -(5+25)*scale = -30 before a protein, so the straight tick runs from the bar's
                // top edge up 25 units to the label point.
                position= 100;
                double x1 = (this.origin + position)*this.scale;
                double y1 = (-this.barHeight/2.0-labelDistance)*this.scale;
                if (tickLocations == Placement.Show)
                {
                    Line2D.Double tick = new Line2D.Double(x1,-this.barHeight/2.0*this.scale, x1, y1);
                    g2.setColor(Color.BLACK);
                    g2.draw(tick);
                }
                else if (tickLocations == Placement.Position)
                {
                    Line2D.Double tick = new Line2D.Double(x1,-this.barHeight/2.0*this.scale, x1, y1);
                    g2.setColor(Color.BLACK);
                    g2.draw(tick);
                    // The number starts 2 pixels right of the tick, its baseline 2 pixels above
                    // the bar's top edge.
                    g2.drawString(String.valueOf(position), (float)(x1+2.0), (float)(-this.barHeight/2.0*this.scale- 2.0));
                }
                g2.setColor(color);
                String site = name;
                // The label is centred on the tick and its baseline sits 2*scale above the tick's
                // end, so the text clears the line.
                g2.drawString(site, (float)(x1- g2.getFontMetrics().stringWidth(site)/2.0), (float)(y1-2.0*this.scale));
            }
            else if (tickMarkLocation == Placement.Bottom)
            {
                position= 100;
                double x1 = (this.origin + position)*this.scale;
                // Bottom mirrors Top below the bar: y1 = (5+25)*scale = 30 with the defaults, and
                // the tick runs from the bottom edge down to it.
                double y1 = (this.barHeight/2.0+labelDistance)*this.scale;
                if (tickLocations == Placement.Show)
                {      
                    Line2D.Double tick = new Line2D.Double(x1,this.barHeight/2.0*this.scale, x1, y1);
                    g2.setColor(Color.BLACK);
                    g2.draw(tick);
                }
                else if  (tickLocations == Placement.Position)
                {
                    Line2D.Double tick = new Line2D.Double(x1,this.barHeight/2.0*this.scale, x1, y1);
                    g2.setColor(Color.BLACK);
                    g2.draw(tick);
                    // Adding a full line height puts the number's baseline one line below the bar
                    // edge, so the text hangs under the bar beside the tick.
                    g2.drawString(String.valueOf(position), (float)(x1+2.0), (float)(this.barHeight/2.0*this.scale) + g2.getFontMetrics().getHeight());
                }
                g2.setColor(color);
                String site = name;
                // The baseline is half a line height plus 4*scale below the tick end; this line
                // reads the metrics field, null until a protein feature has been painted.
                g2.drawString(site, (float)(x1- g2.getFontMetrics().stringWidth(site)/2.0), (float)(y1+this.metrics.getHeight()/2.0+4.0*this.scale));
            }
            else if (tickMarkLocation == Placement.BottomRight)
            {
                position= 100;
                // Bent leader: a vertical tick of tickLength, then a diagonal to a label point
                // shifted right by (labelDistance - tickLength)*sqrt(2) units. With the defaults
                // that shift is 15*1.414, about 21.2 units, while the diagonal drops 15 units, so
                // x1 is about 21.2*scale and y1 is 30*scale.
                double x1 = (this.origin + position + (labelDistance - this.tickLength)*Math.sqrt(2.0))*this.scale;
                double y1 = (this.barHeight/2.0+labelDistance)*this.scale;
                double x = (this.origin + position)*this.scale;
                double y = this.barHeight/2.0*this.scale;
                
                if (tickLocations == Placement.Show)
                {
                    // The first segment ends at the tick tip, where the diagonal second segment
                    // starts.
                    Line2D.Double tick1 = new Line2D.Double(x,y,x,y+this.tickLength*this.scale);
                    g2.setColor(Color.BLACK);
                    g2.draw(tick1);
                    Line2D.Double tick2 = new Line2D.Double(x,y+this.tickLength*this.scale, x1, y1);
                    g2.draw(tick2);
                }
                else if (tickLocations == Placement.Position)
                {
                    Line2D.Double tick1 = new Line2D.Double(x,y,x,y+this.tickLength*this.scale);
                    g2.setColor(Color.BLACK);
                    g2.draw(tick1);
                    Line2D.Double tick2 = new Line2D.Double(x,y+this.tickLength*this.scale, x1, y1);
                    g2.draw(tick2);
                    // The number is right-aligned 2 pixels left of the vertical tick, on the side
                    // away from the diagonal running right.
                    g2.drawString(String.valueOf(position), (float)(x-2.0-g2.getFontMetrics().stringWidth(String.valueOf(position))), (float)(y +  g2.getFontMetrics().getHeight()));
                }
                
                g2.setColor(color);
                String site = name;
                g2.drawString(site, (float)(x1 - g2.getFontMetrics().stringWidth(site)/2.0), (float)(y1+g2.getFontMetrics().getHeight()/2.0+4.0*this.scale));
            }
            else if (tickMarkLocation == Placement.BottomLeft)
            {
                position = 100;
                // Same bent leader as BottomRight, but the label point is shifted left by
                // (labelDistance - tickLength)*sqrt(2), about 21.2 units with the defaults.
                double x1 = (this.origin + position - (labelDistance - this.tickLength)*Math.sqrt(2.0))*this.scale;
                double y1 = (this.barHeight/2.0+labelDistance)*this.scale;
                double x = (this.origin + position)*this.scale;
                double y = this.barHeight/2.0*this.scale;
                
                if (tickLocations == Placement.Show)
                {
                    g2.setColor(Color.BLACK);
                    Line2D.Double tick1 = new Line2D.Double(x,y,x,y+this.tickLength*this.scale);
                    g2.draw(tick1);
                    Line2D.Double tick2 = new Line2D.Double(x,y+this.tickLength*this.scale, x1, y1);
                    g2.draw(tick2);
                }
                else if (tickLocations == Placement.Position)
                {
                    g2.setColor(Color.BLACK);
                    Line2D.Double tick1 = new Line2D.Double(x,y,x,y+this.tickLength*this.scale);
                    g2.draw(tick1);
                    Line2D.Double tick2 = new Line2D.Double(x,y+this.tickLength*this.scale, x1, y1);
                    g2.draw(tick2);
                    // The number goes 2 pixels right of the tick, away from the diagonal running
                    // left, one line height below the bar edge.
                    g2.drawString(String.valueOf(position), (float)(x+2.0), (float)y+g2.getFontMetrics().getHeight());
                }
                g2.setColor(color);
                String site = name;
               
                g2.drawString(site, (float)(x1- g2.getFontMetrics().stringWidth(site)/2.0), (float)(y1+g2.getFontMetrics().getHeight()/2.0+4.0*this.scale));
            }
            else if (tickMarkLocation == Placement.TopLeft)
            {
                position = 100;
                // Upward version of BottomLeft: a vertical tick up from the top edge, then a
                // diagonal up and left to the label point at y1 = -(barHeight/2 +
                // labelDistance)*scale.
                double x1 = (this.origin + position - (labelDistance - this.tickLength)*Math.sqrt(2.0))*this.scale;
                double y1 = (-this.barHeight/2.0-labelDistance)*this.scale;
                double x = (this.origin + position)*this.scale;
                double y = -this.barHeight/2.0*this.scale;
                
                if (tickLocations == Placement.Show)
                {
                    g2.setColor(Color.BLACK);
                    Line2D.Double tick1 = new Line2D.Double(x,y,x,y-this.tickLength*this.scale);
                    g2.draw(tick1);
                    Line2D.Double tick2 = new Line2D.Double(x,y-this.tickLength*this.scale, x1, y1);
                    g2.draw(tick2);
                }
                else if (tickLocations == Placement.Position)
                {
                    g2.setColor(Color.BLACK);
                    Line2D.Double tick1 = new Line2D.Double(x,y,x,y-this.tickLength*this.scale);
                    g2.draw(tick1);
                    Line2D.Double tick2 = new Line2D.Double(x,y-this.tickLength*this.scale, x1, y1);
                    g2.draw(tick2);
                    // The number sits right of the tick and 2 pixels above the bar's top edge.
                    g2.drawString(String.valueOf(position), (float)(x+2.0), (float)(y-2.0));
                }
                g2.setColor(color);
                String site = name;
                g2.drawString(site, (float)(x1- g2.getFontMetrics().stringWidth(site)/2.0), (float)(y1-2.0*this.scale));
            }
            else if (tickMarkLocation == Placement.TopRight)
            {
                position = 100;
                // Upward version of BottomRight; the label point is up and to the right of the
                // tick.
                double x1 = (this.origin + position + (labelDistance - this.tickLength)*Math.sqrt(2.0))*this.scale;
                double y1 = (-this.barHeight/2.0 - labelDistance)*this.scale;
                double x = (this.origin + position)*this.scale;
                double y = -this.barHeight/2.0*this.scale;
       
                
                if (tickLocations == Placement.Show)
                {
                     g2.setColor(Color.BLACK);
                     Line2D.Double tick1 = new Line2D.Double(x,y,x,y-this.tickLength*this.scale);
                     g2.draw(tick1);
                     Line2D.Double tick2 =  new Line2D.Double(x,y-this.tickLength*this.scale, x1, y1);
                     g2.draw(tick2);
                }
                else if (tickLocations == Placement.Position)
                {
                     g2.setColor(Color.BLACK);
                     Line2D.Double tick1 = new Line2D.Double(x,y,x,y-this.tickLength*this.scale);
                     g2.draw(tick1);
                     Line2D.Double tick2 = new Line2D.Double(x,y-this.tickLength*this.scale, x1, y1);
                     g2.draw(tick2);
                     // The number is right-aligned just left of the tick, away from the rightward
                     // diagonal.
                     g2.drawString(String.valueOf(position), (float)(x-2.0-g2.getFontMetrics().stringWidth(String.valueOf(position))), (float)(y-2.0));
                }
                g2.setColor(color);
                String site = name;
                g2.drawString(site, (float)(x1- g2.getFontMetrics().stringWidth(site)/2.0), (float)(y1-2.0*this.scale));
            }   
        }
        else if (tok.countTokens() == 2)
        {
            // Two tokens: a pair of marks at units 80 and 90 sharing one label centred at 85; with
            // the defaults the ticks sit at x -20 and -10 and the label at -15.
            int position1 = 0;
            int position2 = 0;
            int position = 0;
            g2.setColor(Color.BLACK);
            // Any of the three top placements puts the pair above the bar; every other placement,
            // Bottom or not, puts it below.
            if (tickMarkLocation == Placement.TopRight || tickMarkLocation == Placement.Top || tickMarkLocation == Placement.TopLeft) 
            {
                position1= 80;
                position2 = 90;
                double x1 = (this.origin + 85)*this.scale;
                double y1 = (-this.barHeight/2.0-labelDistance)*this.scale;
                double _x = (this.origin + position1)*this.scale;
                double _y = -this.barHeight/2.0*this.scale;
                
                if (tickLocations == Placement.Show)
                {
                    g2.draw(new Line2D.Double(_x,_y,_x,_y-this.tickLength*this.scale));
                    _y =-this.barHeight/2.0*this.scale;
                    _x = (this.origin + position2)*this.scale;
                    g2.draw(new Line2D.Double(_x,_y,_x,_y-this.tickLength*this.scale));
                    // _y moves to the tick tips so the two leaders run from each tip to the left
                    // and right edges of the label text, forming a bracket whose width follows the
                    // label width.
                    _y = (-this.barHeight/2.0-this.tickLength)*this.scale;
                    _x = (this.origin + position1)*this.scale;
                    g2.draw(new Line2D.Double(_x,_y,x1-g2.getFontMetrics().stringWidth(name)/2.0, y1));
                    _x = (this.origin + position2)*this.scale;
                    g2.draw(new Line2D.Double(_x,_y,x1+g2.getFontMetrics().stringWidth(name)/2.0, y1));
                }
                else if (tickLocations == Placement.Position)
                {
                    g2.draw(new Line2D.Double(_x,_y,_x,_y-this.tickLength*this.scale));
                    _y =-this.barHeight/2.0*this.scale;
                    _x = (this.origin + position2)*this.scale;
                    g2.draw(new Line2D.Double(_x,_y,_x,_y-this.tickLength*this.scale));
                    _y = (-this.barHeight/2.0-this.tickLength)*this.scale;
                    _x = (this.origin + position1)*this.scale;
                    g2.draw(new Line2D.Double(_x,_y,x1-g2.getFontMetrics().stringWidth(name)/2.0, y1));
                    _x = (this.origin + position2)*this.scale;
                    g2.draw(new Line2D.Double(_x,_y,x1+g2.getFontMetrics().stringWidth(name)/2.0, y1));
                    _x = (this.origin + position1)*this.scale;
                    // Both numbers land just above the bar: _y + tickLength*scale - 2 equals the
                    // top edge minus 2 pixels. position1 is right-aligned 4 pixels left of its
                    // tick and position2 starts 4 pixels right of its tick, keeping both outside
                    // the pair.
                    g2.drawString(String.valueOf(position1), (float)(_x-4.0-g2.getFontMetrics().stringWidth(String.valueOf(position1))),(float)(_y+this.tickLength*this.scale-2.0));
                    _x = (this.origin + position2)*this.scale;
                    g2.drawString(String.valueOf(position2), (float)(_x+4.0),(float)(_y+this.tickLength*this.scale-2.0));
                }
                
                g2.setColor(color);
                // The label baseline is 2*scale above the point where the leaders end.
                g2.drawString(name, (float)(x1- g2.getFontMetrics().stringWidth(name)/2.0), (float)(y1-2.0*this.scale));
            }
            else
            {
                // Below-the-bar version of the pair: ticks hang from the bottom edge and the
                // leaders run down to the label edges at y1.
                position1= 80;
                position2 = 90;
                double x1 = (this.origin + 85)*this.scale;
                double y1 = (this.barHeight/2.0+labelDistance)*this.scale;
                double _x = (this.origin + position1)*this.scale;
                double _y = this.barHeight/2.0*this.scale;
                
                if (tickLocations == Placement.Show)
                {
                    g2.draw(new Line2D.Double(_x,_y,_x, _y+this.tickLength*this.scale));
                    _y = this.barHeight/2.0*this.scale;
                    _x = (this.origin + position2)*this.scale;
                    g2.draw(new Line2D.Double(_x,_y,_x, _y+this.tickLength*this.scale));
                    _y = (this.barHeight/2.0+this.tickLength)*this.scale;
                    _x = (this.origin + position1)*this.scale;
                    g2.draw(new Line2D.Double(_x,_y,x1-g2.getFontMetrics().stringWidth(name)/2.0, y1));
                    _x =(this.origin + position2)*this.scale;
                    g2.draw(new Line2D.Double(_x,_y,x1+g2.getFontMetrics().stringWidth(name)/2.0, y1));
                }
                else if (tickLocations == Placement.Position)
                {
                    g2.draw(new Line2D.Double(_x,_y,_x, _y+this.tickLength*this.scale));
                    _y = this.barHeight/2.0*this.scale;
                    _x = (this.origin + position2)*this.scale;
                    g2.draw(new Line2D.Double(_x,_y,_x, _y+this.tickLength*this.scale));
                    _y = (this.barHeight/2.0+this.tickLength)*this.scale;
                    _x = (this.origin + position1)*this.scale;
                    g2.draw(new Line2D.Double(_x,_y,x1-g2.getFontMetrics().stringWidth(name)/2.0, y1));
                    _x =(this.origin + position2)*this.scale;
                    g2.draw(new Line2D.Double(_x,_y,x1+g2.getFontMetrics().stringWidth(name)/2.0, y1));
                    _x =(this.origin + position1)*this.scale;
                    // Below the bar each number's baseline is one ascent under the bottom edge, so
                    // the tops of the digits sit at the edge.
                    g2.drawString(String.valueOf(position1), (float)(_x-4.0-g2.getFontMetrics().stringWidth(String.valueOf(position1))),(float)(this.barHeight/2.0*this.scale+g2.getFontMetrics().getAscent()));
                    _x =(this.origin + position2)*this.scale;
                    g2.drawString(String.valueOf(position2), (float)(_x+4.0),(float)(this.barHeight/2.0*this.scale)+g2.getFontMetrics().getAscent());
                }
                g2.setColor(color);
                // A baseline one ascent below y1 hangs the label under the leaders' end point.
                g2.drawString(name, (float)(x1-g2.getFontMetrics().stringWidth(name)/2.0), (float)(y1+g2.getFontMetrics().getAscent()));
            }
        }
        else
        {
           
            // Marks for any other token count, one per token at 30, 60, 90 and so on; three tokens
            // give 30, 60 and 90.
            LinkedList locations = new LinkedList();
            if (tok.countTokens() > 6)
            {
                // More than six tokens still give only six marks, 30 through 180.
                int counter = 6;
                for (int i = 1; i <= counter; i++)
                {
                    locations.add( (i*30));
                }
            }
            else
            {
                // Text made only of commas has zero tokens, leaving the list empty, and getFirst
                // below then throws NoSuchElementException.
                int counter = tok.countTokens();
                for (int i = 1; i <= counter; i++)
                {
                    locations.add((i*30));
                }
            }
      
            // The values are already added in ascending order, so sorting leaves them unchanged;
            // first and last are the extremes used next.
            Collections.sort(locations);
            // The label point is the midpoint of the outer marks: for 30, 60, 90 it is (30+90)/2 =
            // 60, and for six marks (30+180)/2 = 105. String.valueOf then parseInt turns each
            // boxed Integer back into an int.
            int position = (Integer.parseInt(String.valueOf(locations.getFirst())) + Integer.parseInt(String.valueOf(locations.getLast())))/2;
            
            g2.setColor(Color.BLACK);
            if (tickMarkLocation == Placement.TopRight || tickMarkLocation == Placement.Top || tickMarkLocation == Placement.TopLeft) 
            {
                double x1 = (this.origin + position)*this.scale;
                // labLoc2 is labelDistance above the bar's top edge; each mark gets a tick up from
                // the edge and a leader from its tip to this single point, so the leaders fan in
                // to the label.
                double labLoc2 =  (-this.barHeight/2.0-labelDistance)*this.scale;
                if (tickLocations == Placement.Show)
                { 
                    Iterator iter = locations.iterator();
                    while (iter.hasNext())
                    {
                        int value = Integer.parseInt(String.valueOf(iter.next()));
                        double _x = (this.origin + value)*this.scale;
                        double _y = -this.barHeight/2.0*this.scale;
                        g2.draw(new Line2D.Double(_x,_y,_x,_y-this.tickLength*this.scale));
                        _y = (-this.barHeight/2.0-this.tickLength)*this.scale;
                        g2.draw(new Line2D.Double(_x,_y,x1, labLoc2));
                    }
                }
                else if (tickLocations == Placement.Position)
                {
                    Iterator iter = locations.iterator();
                    while (iter.hasNext())
                    {
                        int value = Integer.parseInt(String.valueOf(iter.next()));
                        double _x = (this.origin + value)*this.scale;
                        double _y = -this.barHeight/2.0*this.scale;
                        g2.draw(new Line2D.Double(_x,_y,_x,_y-this.tickLength*this.scale));
                        _y = (-this.barHeight/2.0-this.tickLength)*this.scale;
                        g2.draw(new Line2D.Double(_x,_y,x1, labLoc2));
                        // Each number sits 2 pixels right of its tick and 2 pixels above the bar's
                        // top edge.
                        g2.drawString(String.valueOf(value), (float)(_x+2.0), (float)(_y+this.tickLength*this.scale - 2.0));
                    }
                }
                g2.setColor(color);
                g2.drawString(name, (float)(x1- g2.getFontMetrics().stringWidth(name)/2.0), (float)(labLoc2-2.0*this.scale));
            }
            else
            {
                double x1 = (this.origin + position)*this.scale;
                // Below-the-bar fan: ticks hang from the bottom edge and the leaders converge on
                // (x1, y1), labelDistance under that edge.
                double y1 =  (this.barHeight/2.0+labelDistance)*this.scale;
                if (tickLocations == Placement.Show)
                {   
                    Iterator iter = locations.iterator();
                    while (iter.hasNext())
                    {
                        int value = Integer.parseInt(String.valueOf(iter.next()));
                        double x = (this.origin + value)*this.scale;
                        double y = this.barHeight/2.0*this.scale;
                        g2.draw(new Line2D.Double(x,y,x,y+this.tickLength*this.scale));
                        y = (this.barHeight/2.0+this.tickLength)*this.scale;
                        g2.draw(new Line2D.Double(x,y,x1, y1));
                    }
                }
                else if (tickLocations == Placement.Position)
                {
                    Iterator iter = locations.iterator();
                    while (iter.hasNext())
                    {
                        int value = Integer.parseInt(String.valueOf(iter.next()));
                        double x = (this.origin + value)*this.scale;
                        double y = this.barHeight/2.0*this.scale;
                        g2.draw(new Line2D.Double(x,y,x,y+this.tickLength*this.scale));
                        y = (this.barHeight/2.0+this.tickLength)*this.scale;
                        g2.draw(new Line2D.Double(x,y,x1, y1));
                        // Each number hangs one ascent below the bar's bottom edge, to the right
                        // of its tick.
                        g2.drawString(String.valueOf(value), (float)(x+2.0), (float)(this.barHeight/2.0*this.scale) + g2.getFontMetrics().getAscent());
                    }
                }
                g2.setColor(color);
                // A baseline one full line height below y1 places the label under the point where
                // the leaders meet.
                g2.drawString(name, (float)(x1- g2.getFontMetrics().stringWidth(name)/2.0), (float)(y1+g2.getFontMetrics().getHeight()));
            }
        }
          //finally restore the font
        g2.setFont(new Font("Arial", Font.BOLD, this.fontSize)); 
        
    }
 
    
    /**
     * Paints on the Java 2D canvas.
     */
    @Override
    public final void paint(Graphics g)
    {
        // Clears the panel, then draws every feature in list order relative to the bar's
        // coordinates. Protein features draw the bar itself; domain, site and note features parse
        // their settings from tokens in their text. super.paint runs before the translate, so the
        // background fill covers the whole panel in untranslated coordinates.
        super.paint(g);
        // Swing hands paint a Graphics2D, needed here for rendering hints, gradient paint and
        // shape drawing.
        Graphics2D gc = (Graphics2D) g;
    
        //anti-aliasing
        gc.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        
        //dithering option
        gc.setRenderingHint(RenderingHints.KEY_DITHERING,
                RenderingHints.VALUE_DITHER_ENABLE);
        
       //Translate
        gc.translate(this.getSize().width / 2, this.getSize().height / 2);
        
        //Loop through and look at each feature
        if (this.features.size() > 0)
        {
            // After the translate above, (0,0) is the panel centre, and every x and y below is
            // measured from it.
            Iterator iter = this.features.iterator();
            while (iter.hasNext())
            {
                // Any element that is not an Annotation throws ClassCastException here; annotation
                // types other than the four handled below draw nothing.
                Annotation feature = (Annotation) iter.next();
                //Is it annotated as a protein sequence?
                if (feature.getType() == AnnotationType.Protein)
                {
                    Color c = feature.getColor();
                    // This write changes tickLength for every later feature in this paint and for
                    // all later paints, including drawSite's label distance.
                    this.tickLength =4;
                    gc.setFont(new Font("Arial", Font.BOLD, this.fontSize));
                    // The only assignment of metrics; domain tick numbers and the single-token
                    // Bottom site label depend on it having run.
                    this.metrics = gc.getFontMetrics();
                    // The bar runs from unit origin+1 to origin+200, residues 1 to 200: with the
                    // defaults x goes from -99 to 100 and y from -5 to 5 at scale 1.
                    Rectangle2D.Double rect = new Rectangle2D.Double((this.origin+1.0)*this.scale,-this.barHeight / 2.0*this.scale,(200.0-1.0)*this.scale, this.barHeight*this.scale);
                    // A cyclic gradient from white at y 0 to the feature colour at half the bar
                    // height, reflected beyond that, so the bar is white along its centre line and
                    // shades to the colour at both edges.
                    gc.setPaint(new GradientPaint(0.0f, 0.0f, Color.white,0.0f, (float)(this.barHeight / 2.0*this.scale), c, true));
                    gc.fill(rect);
                    gc.setColor(Color.black);
                    gc.draw(rect);
                    //Need to draw a tick line and a label               
                    Line2D.Double line1 = new Line2D.Double((this.origin+1.0)*this.scale, this.barHeight / 2.0*this.scale, (this.origin+1.0)*this.scale,(this.barHeight / 2.0 + this.tickLength)*this.scale);
                    Line2D.Double line2 = new Line2D.Double((this.origin+200.0)*this.scale, this.barHeight / 2.0*this.scale, (this.origin+200.0)*this.scale, (this.barHeight / 2.0 + this.tickLength)*this.scale);
                    // These end ticks hang tickLength units down from the bottom edge at units
                    // origin+1 and origin+200.
                    gc.draw(line1);
                    gc.draw(line2);
                   
                    String label = "1";
                    // Baseline is the bottom edge plus tickLength, then 4 pixels and half a line
                    // height: with the defaults (5+4)+4+h/2. The "1" is centred on unit origin,
                    // one unit left of its tick, and "200" on its tick.
                    gc.drawString(label, (float)(this.origin*this.scale - this.metrics.stringWidth(label)/2.0), (float)((this.barHeight/2.0 + this.tickLength)*this.scale+4.0+this.metrics.getHeight()/2.0));
                    
                    label = "200";
                    gc.drawString(label, (float)((this.origin+200.0)*this.scale-this.metrics.stringWidth(label)/2.0), (float)((this.barHeight/2.0 + this.tickLength)*this.scale+4.0+this.metrics.getHeight()/2.0));
                }
                //Is it annotated as a domain?
                else if (feature.getType()== AnnotationType.Domain)
                {
                   // Seven tokens in this order: start, start tick placement, end, end tick
                   // placement, name, label placement and label font size. Too few throws
                   // NoSuchElementException, a non-numeric number throws NumberFormatException,
                   // and each placement token must match a Placement constant name exactly.
                   StringTokenizer tok = new StringTokenizer(feature.getText(), this.delimiter);
                   int start = Integer.parseInt(tok.nextToken());
                   Placement startTickLocation = Placement.valueOf(tok.nextToken());
                   int end = Integer.parseInt(tok.nextToken());
                   Placement endTickLocation = Placement.valueOf(tok.nextToken());
                   String name = tok.nextToken();
                   String label = null;
                   Placement labelLocation = Placement.valueOf(tok.nextToken());
                   int labelFontSize = Integer.parseInt(tok.nextToken());
                   Color c = feature.getColor();
                   
                   
                   // From here the drawing uses start 50, end 150 and this label text, whatever
                   // the annotation text held.
                   label = "Domain Name";
                   start = 50;
                   end = 150;
                   double lineLoc = 0.0;
                   double tickLoc = 0.0;
                   
                   //the height here will be scale*barHeight for each of these rectangles; width will depend on number of amino acids
                   Rectangle2D.Double rect = new Rectangle2D.Double((this.origin + (end-start)/2.0)*this.scale,-this.barHeight/2.0*this.scale,(end-start)*this.scale, this.barHeight*this.scale);
                   // The rectangle built above starts at origin + (end-start)/2: with 50 and 150
                   // that is -100+50 = -50, the same x as the start tick at origin+start, and it
                   // spans 100 units to x 50. It gets the same cyclic white-to-colour shading as
                   // the protein bar.
                   gc.setPaint(new GradientPaint(0.0f, 0.0f, Color.white,0.0f, (float)(this.barHeight / 2.0*this.scale), c, true));
                   gc.fill(rect);
                   gc.setColor(Color.black);
                   gc.draw(rect);
                                     
                   //Lastly figure out the ticks and place the appropriate lines
                   if (startTickLocation == Placement.Down)
                   {
                       // Down: the tick drops tickLength units from the bottom edge and the start
                       // number is centred under it with the same baseline rule as the protein end
                       // labels.
                       lineLoc = start;
                       tickLoc = this.barHeight/2.0; 
                       //draw line
                       Line2D.Double line = new Line2D.Double((origin + lineLoc)*this.scale,(tickLoc)*this.scale,(origin + lineLoc)*this.scale,(tickLoc+tickLength)*this.scale);
                       gc.draw(line);
                       name = String.valueOf(start);
                       gc.drawString(name, (float)((origin + lineLoc)*this.scale-this.metrics.stringWidth(name)/2.0), (float)((tickLoc + tickLength)*this.scale+4.0+this.metrics.getHeight()/2.0));
                   }
                   else if (startTickLocation == Placement.Up)
                   {
                       // Up: the tick rises from the top edge and the number's baseline sits 2
                       // pixels above its tip. Any other placement draws no start tick.
                       lineLoc = start;
                       tickLoc = -this.barHeight/2.0; 
                       Line2D.Double line = new Line2D.Double((origin + lineLoc)*this.scale,tickLoc*this.scale,(origin + lineLoc)*this.scale,(tickLoc-tickLength)*this.scale);
                       gc.draw(line);
                       name = String.valueOf(start);
                       gc.drawString(name, (float)((origin + lineLoc)*this.scale-this.metrics.stringWidth(name)/2.0), (float)((tickLoc-tickLength)*this.scale-2.0));
                   }
     
                  // The end tick follows the same Down and Up rules at unit end; name is reused
                  // only to hold the number text.
                  if (endTickLocation == Placement.Down)
                  {
                      lineLoc = end;
                      tickLoc = this.barHeight/2.0; 
                      Line2D.Double line = new Line2D.Double((origin + lineLoc)*this.scale,tickLoc*this.scale,(origin+lineLoc)*this.scale,(tickLoc+tickLength)*this.scale);
                      gc.draw(line);
                      name = String.valueOf(end);
                      gc.drawString(name, (float)((origin + lineLoc)*this.scale-this.metrics.stringWidth(name)/2.0), (float)((tickLoc+tickLength)*this.scale+4.0+this.metrics.getHeight()/2.0));
                  }
                  else if (endTickLocation == Placement.Up)
                  {
                      lineLoc = end;
                      tickLoc = -this.barHeight/2.0; 
                      Line2D.Double line = new Line2D.Double((origin + lineLoc)*this.scale,tickLoc*this.scale,(origin + lineLoc)*this.scale,(tickLoc-tickLength)*this.scale);
                      gc.draw(line);
                      name = String.valueOf(end);
                      gc.drawString(name, (float)((origin + lineLoc)*this.scale-this.metrics.stringWidth(name)/2.0), (float)((tickLoc-tickLength)*this.scale-2.0));
                  }
                  
                  gc.setFont(new Font("Arial", Font.BOLD, this.fontSize));     
                  // The label is centred on (start+end)/2, unit 100 from origin, x 0 with the
                  // defaults. Up puts the baseline 4 units above the top edge; Center puts it a
                  // quarter line height below the centre line so the text sits roughly mid-bar;
                  // Down hangs it one line height below a point 2 units under the bottom edge. Any
                  // other placement draws no label.
                  if (labelLocation == Placement.Up)
                  {
                        gc.drawString(label, (float)((origin + (start+end)/2.0f)*this.scale-gc.getFontMetrics().stringWidth(label)/2.0), (float)((-this.barHeight/2.0-4.0)*this.scale));
                  }
                  else if (labelLocation == Placement.Center)
                  {
                       gc.drawString(label, (float)((origin + (start+end)/2.0f) *this.scale-gc.getFontMetrics().stringWidth(label)/2.0), (float)(gc.getFontMetrics().getHeight()/4.0));
                  }
                  else if (labelLocation == Placement.Down)
                  {
                        gc.drawString(label, (float)((origin + (start+end)/2.0f) *this.scale-gc.getFontMetrics().stringWidth(label)/2.0), (float)((this.barHeight/2.0+2.0)*this.scale) + gc.getFontMetrics().getHeight());
                  }
                  // Leaves the bold base font in place for the next feature.
                  gc.setFont(new Font("Arial", Font.BOLD, this.fontSize));  
                }
                //Is it annotated as a site?
                else if (feature.getType()==AnnotationType.Site)
                {   
                    // Six tokens in order: the comma-separated site text, a label, a font size,
                    // the tick mark placement, a tick length and the tick display mode; the
                    // numeric ones must parse or NumberFormatException is thrown. drawSite
                    // receives the text, both placements and the colour.
                    StringTokenizer tok = new StringTokenizer(feature.getText(), this.delimiter);
                    String text = tok.nextToken();
                    String label =  tok.nextToken();
                    int font_size = Integer.parseInt(tok.nextToken());
                    Placement tickMarkLocation = Placement.valueOf(tok.nextToken());
                    int tick_length =  Integer.parseInt(tok.nextToken());
                    Placement tickMarkPosition = Placement.valueOf(tok.nextToken());
                    Color c = feature.getColor();
                    this.drawSite(text, tickMarkLocation, tickMarkPosition, c, gc);
                }
                else if (feature.getType()==AnnotationType.Note)
                {
                    // Five tokens in order: label, position, font size, label placement and font
                    // style, where the style is a Placement constant (Bold, Italic, Plain or
                    // Bold_Italic) choosing a font two points above fontSize.
                    StringTokenizer tok = new StringTokenizer(feature.getText(), this.delimiter);
                    String label = tok.nextToken();
                    int position = Integer.parseInt(tok.nextToken());
                    int font_size = Integer.parseInt(tok.nextToken());
                    Placement label_location = Placement.valueOf(tok.nextToken());
                    Placement font_style = Placement.valueOf(tok.nextToken());
                    Color c = feature.getColor();
                    
                    // The drawn text is this string, and it is the one measured below.
                    label = "Note Text";
                    double x = 0.0;
                    double y = 0.0;
                    
                    gc.setColor(c);
                    // Any other style keeps whatever font the Graphics already holds, the bold
                    // base font if an earlier feature left it.
                    if(font_style == Placement.Bold)
                    {
                       gc.setFont(new Font("Arial", Font.BOLD, this.fontSize+2));  
                    }
                    else if (font_style == Placement.Italic)
                    {
                         gc.setFont(new Font("Arial", Font.ITALIC, this.fontSize+2));  
                    }
                    else if (font_style == Placement.Plain)
                    {
                         gc.setFont(new Font("Arial", Font.PLAIN, this.fontSize+2));  
                    }
                      else if (font_style == Placement.Bold_Italic)
                    {
                         gc.setFont(new Font("Arial", Font.BOLD+Font.ITALIC, this.fontSize+2));  
                    }
                    
                    // This local shadows the metrics field and measures the note font just chosen.
                    FontMetrics metrics = gc.getFontMetrics();
                    
                    
                    // Up and Down centre the text on x 0, with the baseline 20 units beyond the
                    // bar edge; Down adds a line height so the text hangs below that. Right starts
                    // it at (-origin+20)*scale, 120 with the defaults, 20 units past the bar's
                    // right end at 100; Left ends it at (origin-20)*scale, -120. Right and Left
                    // put the baseline half a line height below the centre line; any other
                    // placement draws at (0,0).
                    if (label_location == Placement.Up)
                    {
                       y = -(this.barHeight/2.0+20)*this.scale;
                       x = -metrics.stringWidth(label)/2.0;
                    }
                    else if (label_location == Placement.Down)
                    {
                        y = (this.barHeight/2.0+20)*this.scale + metrics.getHeight();
                        x = -metrics.stringWidth(label)/2.0; 
                    }
                    else if (label_location == Placement.Right)
                    {
                        y = metrics.getHeight()/2.0;
                        x = (-this.origin+20)*this.scale;
                        
                    }
                    else if (label_location == Placement.Left)
                    {
                       y = metrics.getHeight()/2.0; 
                       x = (this.origin-20)*this.scale - metrics.stringWidth(label);
                    }
                     gc.drawString(label, (float)x, (float)y);
                     // Restores the bold base font for the next feature.
                     gc.setFont(new Font("Arial", Font.BOLD, this.fontSize));  
                }
            }
        }
   
       
    }
    
    /**
     * Set the feature list of GUI
     * @param list the features to draw
     */
    public final void setFeatures(LinkedList list)
    {
        // Stores the caller's list itself rather than a copy, so later changes to it show on the
        // next paint; no repaint is requested here.
        this.features = list;
    }
   
}
