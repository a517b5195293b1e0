package gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Cell renderer that renders each value inside a 1x1 table. Group-header
 * values (first column, starting with '>') are shown in bold on a group
 * background; other values use the table's colors.
 */
public final class GroupRowRenderer extends DefaultTableCellRenderer
{
    /**
     * Constructor.
     */
    public GroupRowRenderer()
    {
        this.setHorizontalAlignment(SwingConstants.CENTER);
    }

    /**
     * Returns a 1x1 table holding the cell value, styled according to whether
     * the cell is a group header and whether it is selected.
     */
    @Override
    public final Component getTableCellRendererComponent
            (JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column)
    {
        String groupName = String.valueOf(value);
        // A fresh 1x1 table is built on every call and returned as the painted component, so each
        // cell looks like its own small table.
        JTable groupVisualStructure = new JTable(1, 1);

        // Only first-column values starting with '>' count as headers; the empty check comes first
        // so charAt(0) cannot throw on "".
        if (column == 0 && !groupName.equals("") && groupName.charAt(0) == '>')
        {
            // Wrapping in html tags makes the label render the text in bold; the '>' stays in the
            // shown text.
            groupName = "<html><Strong>" + groupName + "</Strong></html>";

            if (isSelected)
            {
                groupVisualStructure.setBackground(new Color(200, 200, 200));
            }
            else
            {
                groupVisualStructure.setBackground(new Color(211, 218, 226));
            }
        }
        else
        {
            // Non-header cells are centered by CenteredCellRenderer; header cells use the inner
            // table's default renderer.
            groupVisualStructure.setDefaultRenderer
                    (Object.class, new CenteredCellRenderer());

            if (isSelected)
            {
                groupVisualStructure.setBackground
                        (table.getSelectionBackground());
                // Setting the grid color to the background hides the inner table's grid lines.
                groupVisualStructure.setGridColor
                        (table.getSelectionBackground());
            }
            else
            {
                groupVisualStructure.setBackground
                        (table.getBackground());
                groupVisualStructure.setGridColor(table.getBackground());
            }
        }

        groupVisualStructure.setValueAt(groupName, 0, 0);
        // Matching the row height keeps the inner table's single row filling the outer cell.
        groupVisualStructure.setRowHeight(table.getRowHeight());

        return groupVisualStructure;
    }
}
