package gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.TableCellRenderer;

/**
 * Implementation of BasicTableUI to override the painting of the table for filling
 * in cells.
 */
final class GridTableUI extends BasicTableUI
{
    @Override
    public final void paint(Graphics g, JComponent c)
    {
        // Only rows inside the clip region are painted, to keep repaints cheap.
        Rectangle clipBounds = g.getClipBounds();
        int firstRow = table.rowAtPoint(new Point(0, clipBounds.y));
        int lastRow = table.rowAtPoint(new Point(0, clipBounds.y + clipBounds.height));

        // rowAtPoint returns -1 when the clip top is below the last row (or there are no rows):
        // nothing then lies in the clip.
        if (firstRow < 0)
        {
            return;
        }

        // rowAtPoint returns -1 when the clip bottom is below the last row, so painting then runs
        // to the final row.
        if (lastRow < 0)
        {
            lastRow = table.getRowCount() - 1;
        }

        for (int row = firstRow; row <= lastRow; row++)
        {
            paintRow(row, g);
        }
    }

    private void paintRow(int row, Graphics g)
    {
        Rectangle clipBounds = g.getClipBounds();

        for (int column = 0; column < table.getColumnCount(); column++)
        {
            // For header cells this rectangle is already widened by GroupHeaderTable.getCellRect
            // to span the row.
            Rectangle cellRect = table.getCellRect(row, column, true);

            if (cellRect.intersects(clipBounds))
            {
                Rectangle rect = cellRect;
                Graphics graphics = g;
                int colmnNo = column;
                int rowNo = row;
                GridTableUI gridTableUI = this;
                int rowMargin = table.getRowMargin();
                int columnMargin = gridTableUI.table.getColumnModel().getColumnMargin();

                Color color = graphics.getColor();
                graphics.setColor(gridTableUI.table.getGridColor());
                // The grid is drawn per cell with width and height minus 1 so the outline stays
                // inside the cell rectangle.
                graphics.drawRect(rect.x, rect.y, rect.width - 1, rect.height - 1);
                graphics.setColor(color);

                // Halving the margins centers the content; with a margin of 1 the integer division
                // moves it by 0 and only shrinks it by 1.
                rect.setBounds(rect.x + columnMargin / 2, rect.y + rowMargin / 2, rect.width - columnMargin, rect.height - rowMargin);

                if (gridTableUI.table.isEditing() && gridTableUI.table.getEditingRow() == rowNo &&
                        gridTableUI.table.getEditingColumn() == colmnNo)
                {
                    Component component = gridTableUI.table.getEditorComponent();
                    component.setBounds(rect);
                    component.validate();
                }
                else
                {
                    TableCellRenderer cellRenderer = gridTableUI.table.getCellRenderer(rowNo, colmnNo);
                    Component component = gridTableUI.table.prepareRenderer(cellRenderer, rowNo, colmnNo);
                    // The renderer must be a child of rendererPane before it can be painted
                    // through it.
                    if (component.getParent() == null)
                    {
                        gridTableUI.rendererPane.add(component);
                    }
                    gridTableUI.rendererPane.paintComponent(graphics, component, gridTableUI.table, rect.x,
                            rect.y, rect.width, rect.height, true);
                }

                String cellValue = String.valueOf(table.getValueAt(row, column));

                // A group-header cell spans the whole row, so skip the remaining columns.
                if (!cellValue.equals("") && cellValue.charAt(0) == '>')
                {
                    // Adding count-1 and then the loop's own increment moves column past the end,
                    // so no later cell paints over the header.
                    column = column + table.getColumnCount() - 1;
                }
            }
        }
    }
}
