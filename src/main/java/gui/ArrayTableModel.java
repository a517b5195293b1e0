/*
 * Read-only table model that exposes a caller-supplied header array and a two-dimensional data
 * array to a JTable. Both arrays are kept by reference, so they are shared with the caller.
 */
package gui;

import javax.swing.table.AbstractTableModel;

/**
 * A class that help display a list of string in a table
 */
public final class ArrayTableModel extends AbstractTableModel {

    private String[] columnNames;
    private Object[][] data;

    public ArrayTableModel(String[] colName, Object[][] data) {
        this.columnNames = colName;
        this.data = data;
    }

    public final int getColumnCount() {
        return columnNames.length;
    }

    public final int getRowCount() {
        return data.length;
    }

    @Override
    public final String getColumnName(int col) {
        return columnNames[col];
    }

    public final Object getValueAt(int row, int col) {
        return data[row][col];
    }

    @Override
    public final Class getColumnClass(int c) {
        // The class of the value in row 0 is used for the whole column, so data must have at least
        // one row, and row 0 must not hold null there.
        return getValueAt(0, c).getClass();
    }

    @Override
    public final boolean isCellEditable(int row, int col) {
        return false;
    }

    @Override
    public final void setValueAt(Object value, int row, int col) {
        // This writes straight into the caller's array and notifies listeners. Since
        // isCellEditable is always false, only program code reaches it.
        data[row][col] = value;
        fireTableCellUpdated(row, col);
    }
}
