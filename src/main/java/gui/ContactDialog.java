/*
 * Modal dialog that shows fixed author contact text in a read-only, scrollable text area under a
 * titled border. Its main method queues a ContactDialogRunner on the AWT event thread.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

/**
 * Shows the email address of the authors
 */
public class ContactDialog extends JDialog {

    private JScrollPane scrollPane;
    private JTextArea textArea;

    public ContactDialog(Frame parent, boolean modal) {
        super(parent, true);
        // pack() uses this preferred size, so the dialog opens at 400 by 300 whatever the text
        // area's rows and columns ask for.
        this.setPreferredSize(new Dimension(400, 300));
        scrollPane = new JScrollPane();
        textArea = new JTextArea();

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle("Contact");

        scrollPane.setBorder(BorderFactory.createTitledBorder(null, "Contact Us", TitledBorder.CENTER, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14), new Color(0, 0, 0)));

        textArea.setColumns(20);
        textArea.setEditable(false);
        textArea.setFont(new Font("Arial", 0, 14));
        textArea.setRows(5);
        scrollPane.setViewportView(textArea);

        getContentPane().add(scrollPane, BorderLayout.CENTER);

        pack();
        // The text is set after pack, so its length plays no part in the dialog's size.
        textArea.setText(
                "\n\n    Author: Dr. Alex Sample & Dr. Robin Example\n\n"
                + "    EMail: alex.sample@mail.example ; robin.example@mail.example\n");

    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new ContactDialogRunner());
    }

}
