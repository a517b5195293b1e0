/*
 * Builds a modal dialog that lists acknowledgements in a sortable three-column table. The
 * constructor reads the bundled text resource line by line and trims each line. It splits each
 * line on '|' into the rows array, then wraps that array in a table model inside a titled scroll
 * pane. Column widths are set after pack, and the row sorter is enabled last.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Shows the acknowledgement list read from a bundled resource
 */
public class AcknowledgementDialog extends JDialog {

    private String[] columnNames = {"Name", "From", "Tool"};
    /**
     * One row per line read from the resource, with three cells each, filled in file order.
     */
    private String[][] rows;
    private JScrollPane scrollPane;
    private JTable table;

    public AcknowledgementDialog(Frame parent, boolean modal) {
        super(parent, true);
        LinkedList<String> list = new LinkedList<String>();
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(AcknowledgementDialog.class.getResourceAsStream("/gui/Acknowledgement.txt")));
            String line;
            // Reads to the end of the stream, and every line read is trimmed.
            while ((line = in.readLine()) != null) {
                // Trimming removes surrounding spaces from the line as a whole, but not the spaces
                // around each '|' separator.
                list.add(line.trim());
            }
            in.close();
        } catch (IOException ex) {
            // The error is logged and construction goes on, so the table holds only the lines read
            // before the failure.
            Logger.getLogger(AcknowledgementDialog.class.getName()).log(Level.SEVERE, null, ex);
        }
        rows = new String[list.size()][3];
        StringTokenizer tok;
        int count = 0;
        for (String line2 : list) {
            // Each line needs at least three non-empty fields, because StringTokenizer skips empty
            // tokens: "A|B|C" gives A, B and C, while "A||C" yields only two tokens and the third
            // nextToken throws. Any tokens after the third are ignored.
            tok = new StringTokenizer(line2, "|");
            rows[count][0] = tok.nextToken();
            rows[count][1] = tok.nextToken();
            rows[count][2] = tok.nextToken();
            count++;
        }


        scrollPane = new JScrollPane();
        table = new JTable();

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle(" Acknowledgement");


        scrollPane.setBorder(BorderFactory.createTitledBorder(null, "Acknowledgement", TitledBorder.CENTER, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14), new Color(0, 0, 0)));

        table.setModel(new DefaultTableModel(rows, columnNames));
        scrollPane.setViewportView(table);

        getContentPane().add(scrollPane, BorderLayout.CENTER);

        pack();

        // show the result nicely
        table.getColumnModel().getColumn(1).setPreferredWidth(160);
        table.getColumnModel().getColumn(2).setPreferredWidth(40);
        table.setAutoCreateRowSorter(true);
    }
}
