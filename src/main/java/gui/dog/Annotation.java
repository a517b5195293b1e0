/*
 * Bundles a type, a text string and a color. The dialogs pack several values into the text with a
 * separator, and how many depends on the type. bounds remain null until setBounds is called.
 */
package gui.dog;

import java.awt.Color;

/**
 * A single annotation: its type, its text, its color and, once drawn,
 * its bounds.
 */
public final class Annotation
{
    
    private AnnotationType featureType;
    private String text; 
    private Color color;
    private RectBounds bounds;
    
   Annotation()
   {
       
   }

    public Annotation(AnnotationType type, String text_,
		      Color color_)
    {
	featureType = type;
	text = text_;
	color = color_;	
    }

    final RectBounds getBounds()
    {
	return bounds;
    }

    final Color getColor()
    {
	return color;
    }

    final AnnotationType getType()
    {
	return featureType;
    }

    final String getText()
    {
	return text;
    }

    final void setBounds(RectBounds bounds_)
    {
	bounds = bounds_;
    }

    @Override
    public final String toString()
    {
	// Builds tab-separated type, text, r,g,b and bounds. For example, Note, Hi, black and bounds
	// (0,0)-(10,5) give "Note\tHi\t0,0,0\t0,0\t10,5", and null bounds print as null.
	StringBuffer sb_ = new StringBuffer();
	sb_.append(this.featureType);
	sb_.append("\t");
	sb_.append(this.text);	
	sb_.append("\t");	
	sb_.append(this.color.getRed());
	sb_.append(",");
	sb_.append(this.color.getGreen());
	sb_.append(",");
	sb_.append(this.color.getBlue());	
	sb_.append("\t");	
	sb_.append(this.bounds);
	return sb_.toString();
    }
}
