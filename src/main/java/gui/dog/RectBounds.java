/*
 * Axis-aligned rectangle stored as two corners in either order, used for point hit tests and
 * printing.
 */
package gui.dog;

import java.text.DecimalFormat;

final class RectBounds
{
    private double x1, x2, y1, y2;
    /**
     * Prints at most one decimal and no grouping, so 12.34 gives 12.3 and 5.0 gives 5.
     */
    private DecimalFormat format = new DecimalFormat("######.#");



    RectBounds()
    {

    }



    RectBounds(double x_1, double y_1, double x_2, double y_2)
    {
        x1 = x_1;
        x2 = x_2;
        y1 = y_1;
        y2 = y_2;

    }



    /**
     * True when the point lies inside the rectangle, whichever
     * corner is stored first.
     */
    final boolean contains(int x_, int y_)
    {
        boolean containMe = false;
        // Edges count as inside. For example, corners (10,20) and (0,5) contain (5,20), through
        // the second branch of each test.
        if ((x_ >= x1 && x_ <= x2) || (x_ >= x2 && x_ <= x1))
        {
            if ((y_ >= y1 && y_ <= y2) || (y_ >= y2 && y_ <= y1))
            {
                containMe = true;
            }
        }
        return containMe;
    }



    @Override
    public final String toString()
    {
        StringBuffer sb = new StringBuffer(format.format(x1));
        sb.append(",");
        sb.append(format.format(y1));
        sb.append("\t");
        sb.append(format.format(x2));
        sb.append(",");
        sb.append(format.format(y2));
        return sb.toString();
    }
}
