/*
 * Runs the main methods of the alignment and file-reading classes and compares what they print.
 * output swaps System.out for an in-memory buffer for the length of the call. The two file tests
 * first write their input at the fixed paths those main methods read.
 */
package prediction;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class MainsTest {

    interface Main { void run() throws Exception; }

    /**
     * The finally block restores System.out even when main throws, so later output is not
     * captured. The autoflush stream makes every println reach the buffer.
     */
    static String output(Main main) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            main.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    @Test
    void needlemanWunschPrintsTheGlobalScoreMatrix() throws Exception {
        // Matrix rows are separated by blank lines. Row 0 is 0, -4, -8: each step along the gap
        // row costs 4.
        String[] rows = output(() -> NeedlemanWunsch.main(new String[0])).split("\n\n");
        assertEquals(16, rows.length);
        assertTrue(rows[0].startsWith("0\t-4\t-8\t"));
        // E against Q scores 2 in BLOSUM62; E against K then 1, below the gap from the left
        assertTrue(rows[1].trim().startsWith("-4\t2\t-2\t"), rows[1]);
        // The last row has 16 cells, so the printed matrix is 16 by 16, gap row and column
        // included.
        assertEquals(16, rows[15].trim().split("\t").length);
    }

    @Test
    void smithWatermanPrintsTheBestLocalAlignment() throws Exception {
        String[] lines = output(() -> SmithWaterman.main(new String[0])).split("\n");
        // The first line is the best local score, 11. The last two lines are the aligned strings,
        // with "-" marking a gap.
        assertEquals("11", lines[0]);
        assertEquals("DS-C", lines[lines.length - 2]);
        assertEquals("ESLC", lines[lines.length - 1]);
        assertTrue(lines[7].contains("\\ 11"), lines[7]);
    }

    @Test
    void similarityCountsPositivePairsAndSkipsStarPairs() throws Exception {
        // 11 of 12 positions score positive.
        assertEquals(String.valueOf(11 / 12.0), output(() -> Similarity.main(new String[0])).trim());
        Similarity similarity = new Similarity();
        // For "A*" against "AA", the pair with a single star counts in the length but not as
        // positive, giving 1/2. A star against a star is left out entirely, so "AW**" gives 2/2.
        // Strings of different lengths give -1.
        assertEquals(0.5, similarity.similarity("A*", "AA"));
        assertEquals(1.0, similarity.similarity("AW**", "AW**"));
        assertEquals(-1, similarity.similarity("A", "AA"));
    }

    @Test
    void fastaReaderPrintsTheRecordNames() throws Exception {
        Files.createDirectories(Path.of("E:/Archive/PhosNetwork"));
        // The first header "ZZZ_alpha" prints as "alpha", and every name is followed by ";". The
        // blank line is ignored.
        Files.writeString(Path.of("E:/Archive/PhosNetwork/SC.fas"), ">ZZZ_alpha\nMKT\nYY\n\n>beta\nAAA\n");
        assertEquals("alpha;beta;", output(() -> FastaReader.main(new String[0])).trim());
    }

    @Test
    void fastaRReaderReportsSitesPastTheEndOrOnOtherResidues() throws Exception {
        Files.createDirectories(Path.of("E:"));
        Files.writeString(Path.of("E:/17525332.fr"), ">P1\t2,3,4,9\nMSTKY\n>P2\t1\nTAA\n");
        // For P1 (MSTKY), sites 2 and 3 are S and T. Site 4 is K, reported as "4K". Site 9 is past
        // the end of the 5-residue sequence, so the whole sequence is reported. P2's site 1 is T
        // and prints nothing.
        assertEquals("Code Error:\t>P1 2,3,4,9\t4K\nSequence Error:\t>P1 2,3,4,9\tMSTKY\n",
                output(() -> FastaRReader.main(new String[0])));
    }
}
