/*
 * Checks the sequence helpers: window extraction with "*" padding, the FASTA reader's splitting
 * and cleaning of records, the verifier's parse state, and the text form of a PredictionEntry.
 */
package prediction;

import static org.junit.jupiter.api.Assertions.*;

import java.util.LinkedList;

import javax.swing.JTextPane;

import org.junit.jupiter.api.Test;

class SequenceRulesTest {

    @Test
    void windowsArePaddedWithStarsAtBothEnds() {
        // Position 3 (1-based) is Y. Four residues are asked for on the left but only two exist,
        // so two stars pad the start.
        assertEquals("**ABYCD", SequenceWindow.extractWindow("ABYCD", 3, 4, 2));
        assertEquals("ABYCD**", SequenceWindow.extractWindow("ABYCD", 3, 2, 4));
        assertEquals("**ABYCD**", SequenceWindow.extractWindow("ABYCD", 3, 4, 4));
        assertEquals("BYC", SequenceWindow.extractWindow("ABYCD", 3, 1, 1));
        // At position 1 there is nothing on the left, so all three left places are stars.
        assertEquals("***YCD", SequenceWindow.extractWindow("YCD", 1, 3, 2));
    }

    @Test
    void fastaRecordsAreSplitOnHeadersAndCleaned() {
        JTextPane input = new JTextPane();
        // Text before the first header becomes ">Unnamed Sequence". Letters are uppercased, spaces
        // and digits dropped, and J, O and U removed, so "JOUgt" becomes "GT". A tab in a header
        // becomes a space. The empty record ">c" is dropped.
        input.setText("  mk yl1\n>b\tsecond\nAC\nJOUgt\n\n>c\n");
        LinkedList records = new FastaReader(input).readRecords();
        assertEquals(2, records.size());
        FastaRecord first = (FastaRecord) records.get(0), second = (FastaRecord) records.get(1);
        assertEquals(">Unnamed Sequence", first.getHeader());
        assertEquals("MKYL", first.getSequence());
        assertEquals(">b second", second.getHeader());
        assertEquals("b second", second.getName());
        assertEquals("ACGT", second.getSequence());
        SequenceVerifier verifier = new SequenceVerifier();
        verifier.parse(">old\nAC");
        verifier.parse("gt");
        // The second parse replaces the first; input without a header leaves the header null.
        assertNull(verifier.toParsed().getHeader());
        assertEquals("GT", verifier.toParsed().getSequence());
        // A site list of just "," prints as nothing after the tab.
        assertEquals(">n\t\nAC", new PredictionEntry(">n", ",", "AC").toString());
    }
}
