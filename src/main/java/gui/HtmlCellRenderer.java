/*
 * Table cell renderer that turns each value into HTML. A leading space makes the rest bold, and
 * otherwise the character at highlightIndex is shown in red. For each call it builds a fresh
 * one-cell JTable with a centred renderer and a monospaced font, then matches its colours to the
 * host table's selection state.
 */
package gui;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A renderer to help display complex string
 */
public final class HtmlCellRenderer extends DefaultTableCellRenderer {

    /**
     * Zero-based position of the red character: for "ABCDEFGHI", index 7 is 'H'.
     */
    private int highlightIndex = 7;

    public HtmlCellRenderer(int type) {
        this.setHorizontalAlignment(CENTER);
    }

    @Override
    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // A null value becomes the text "null", and an empty string gives just "<html></html>".
        String temp = String.valueOf(value);
        StringBuffer html = new StringBuffer("<html>");
        if (!temp.equals("")) {
            if (temp.charAt(0) == ' ') {
                html.append("<Strong>" + temp.substring(1) + "</Strong>");
            } else {
                for (int i = 0; i < temp.length(); i++) {
                    if (i == highlightIndex) {
                        html.append("<font color='red'>" + temp.charAt(i) + "</font>");
                    } else {
                        html.append(temp.charAt(i));
                    }
                }
            }
        }
        html.append("</html>");

        JTable display = new JTable(1, 1);
        display.setDefaultRenderer(Object.class, new CenteredCellRenderer());
        display.setFont(new Font("Courier New", Font.PLAIN, 14));
        display.setValueAt(html.toString(), 0, 0);
        // tricky code to handle selection
        if (isSelected) {
            display.setBackground(table.getSelectionBackground());
            // The grid colour is set to the background so the inner table's grid lines do not show
            // inside the host cell.
            display.setGridColor(table.getSelectionBackground());
        } else {
            display.setBackground(table.getBackground());
            display.setGridColor(table.getBackground());
        }
        // end trick
        display.setRowHeight(table.getRowHeight());
        return display;
    }
}
