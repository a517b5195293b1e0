package gui;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Custom subclass of JTable for providing GUI for group-header rows.
 */
public final class GroupHeaderTable extends JTable
{
    /**
     * Std. Constructor.
     */
    public GroupHeaderTable(TableModel model)
    {
        super(model);
        // GridTableUI paints each cell itself so that a group-header cell can be drawn across the
        // whole row.
        super.setUI(new GridTableUI());
    }

    /**
     * Returns the rectangle of the cell at the given row and column. For cells
     * that are empty or start with '>', the width is extended by the widths of
     * all columns after the first.
     */
    @Override
    public final Rectangle getCellRect(int row, int column, boolean includeSpacing)
    {
        Rectangle r = super.getCellRect(row, column, includeSpacing);
        // String.valueOf turns a null cell value into "null", so a null never counts as empty
        // here.
        String cellValue = String.valueOf(this.getValueAt(row, column));

        if (cellValue.equals("") || cellValue.charAt(0) == '>')
        {
            // Starts at 1 because the cell's own width is already in r; a header in a later column
            // still only gains the widths of columns 1 onward.
            for (int i = 1; i < this.getColumnCount(); i++)
            {
                r.width += this.getColumnModel().getColumn(i).getWidth();
            }
        }

        return r;
    }

    /**
     * Returns the index of the column that point lies in, or -1 if the result
     * is not in the range [0, getColumnCount() - 1].
     */
    @Override
    public final int columnAtPoint(Point point)
    {
        int columnNumber = super.columnAtPoint(point);

        return columnNumber;
    }
}
