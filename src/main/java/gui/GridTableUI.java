/*
 * Paints a table one cell at a time, covering only the rows and cells that lie inside the graphics
 * clip. For each visible cell it draws a grid-colored outline, then paints either the live editor
 * or the renderer component inside the cell rectangle minus the margins. Cell widths come from the
 * table's getCellRect. When GroupHeaderTable widens a group-header cell, the rest of that row is
 * skipped so the wide cell is not painted over.
 */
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
        Rectangle clipBounds = g.getClipBounds();
        int firstRow = table.rowAtPoint(new Point(0, clipBounds.y));
        int lastRow = table.rowAtPoint(new Point(0, clipBounds.y + clipBounds.height));

        // rowAtPoint returns -1 when the clip top is below the last row (or there are no rows):
        // nothing then lies in the clip.
        if (firstRow < 0)
        {
            return;
        }

        if (lastRow < 0)
        {
            // The clip bottom lies below the last row, so painting stops at the last row.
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
            Rectangle cellRect = table.getCellRect(row, column, true);

            if (cellRect.intersects(clipBounds))
            {
                int rowMargin = table.getRowMargin();
                int columnMargin = table.getColumnModel().getColumnMargin();

                Color color = g.getColor();
                g.setColor(table.getGridColor());
                // drawRect covers width+1 by height+1 pixels, so subtracting 1 keeps the outline
                // inside the cell. The earlier color is then restored.
                g.drawRect(cellRect.x, cellRect.y, cellRect.width - 1, cellRect.height - 1);
                g.setColor(color);

                // Shrinks the cell by the margins, with half of each margin taken on the leading
                // side. For example, a 100x16 cell at x=0 with margins of 1 becomes 99x15 at x=0,
                // because 1/2 is 0 in integer division.
                cellRect.setBounds(cellRect.x + columnMargin / 2, cellRect.y + rowMargin / 2, cellRect.width - columnMargin, cellRect.height - rowMargin);

                if (table.isEditing() && table.getEditingRow() == row &&
                        table.getEditingColumn() == column)
                {
                    // The editor is a real child of the table, so here it is only placed and laid
                    // out, not painted.
                    Component component = table.getEditorComponent();
                    component.setBounds(cellRect);
                    component.validate();
                }
                else
                {
                    TableCellRenderer cellRenderer = table.getCellRenderer(row, column);
                    Component component = table.prepareRenderer(cellRenderer, row, column);
                    // The renderer pane can paint only components it holds, so a renderer with no
                    // parent is added to it.
                    if (component.getParent() == null)
                    {
                        rendererPane.add(component);
                    }
                    rendererPane.paintComponent(g, component, table, cellRect.x,
                            cellRect.y, cellRect.width, cellRect.height, true);
                }

                String cellValue = String.valueOf(table.getValueAt(row, column));

                // A group-header cell spans the whole row, so skip the remaining columns.
                if (!cellValue.equals("") && cellValue.charAt(0) == '>')
                {
                    // Setting the index to the last column lets the loop increment end the row.
                    // With 4 columns, column 0 becomes 3 and then 4.
                    column = column + table.getColumnCount() - 1;
                }
            }
        }
    }
}
