/*
 * Table cell renderer that centres every cell's content horizontally, set once at construction.
 */
package gui;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public final class CenteredCellRenderer
        extends DefaultTableCellRenderer {

    public CenteredCellRenderer() {
        setHorizontalAlignment(SwingConstants.CENTER);
    }
}
