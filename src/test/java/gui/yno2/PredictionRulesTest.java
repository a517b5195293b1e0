/*
 * Tests the scoring side of YNO2 without the window. It covers ClusterPredictor, built from five
 * cluster matrices, a threshold level and the peptide resource. It also checks that MatrixLoader
 * reports a missing file, and the text layout that ResultWriter writes. Each call to predictor
 * builds a new predictor, so every threshold level is scored by its own instance.
 */
package gui.yno2;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import prediction.MatrixLoader;
import prediction.Prediction;

class PredictionRulesTest {

    /**
     * The matrices are passed in cluster order A to E; cutoff is a level name such as "High",
     * "Medium", "Low" or "All".
     */
    static ClusterPredictor predictor(String cutoff) {
        MatrixLoader l = new MatrixLoader();
        return new ClusterPredictor(l.load("/gui/yno2/ClusterA.matrix"), l.load("/gui/yno2/ClusterB.matrix"),
                l.load("/gui/yno2/ClusterC.matrix"), l.load("/gui/yno2/ClusterD.matrix"),
                l.load("/gui/yno2/ClusterE.matrix"), cutoff, "/gui/yno2/YNO2.peptide");
    }

    @Test
    void aSiteLikeAClustersKnownSitesGoesToThatCluster() throws Exception {
        List<String> rows = Files.readAllLines(Path.of(getClass().getResource("/gui/yno2/YNO2.peptide").toURI()));
        String[] labels = { "Cluster A", "Cluster B", "Cluster C", "Cluster D", "Cluster E" };
        for (int cluster = 1; cluster <= 5; cluster++) {
            // Takes row 4*(cluster-1), so the loop reads every fourth peptide row, for example row
            // 8 for cluster 3; the first tab-separated column is the window sequence.
            String window = rows.get(4 * (cluster - 1)).split("\t")[0];
            LinkedList<Prediction> found = predictor("All").predict(window);
            // The predicted site is at position 31 of the window. window.substring(23, 38) is the
            // 15 residues from index 23 to 37: seven on each side of index 30, which is 1-based
            // position 31.
            Prediction site = found.stream().filter(p -> p.getPosition() == 31).findFirst().orElseThrow();
            assertEquals(labels[cluster - 1], site.getLabel());
            assertEquals(window.substring(23, 38), site.getPeptide());
        }
    }

    @Test
    void aMissingMatrixIsReported() throws Exception {
        // load shows a modal message when the resource is missing, so it runs on its own thread.
        // After OK, the join, limited to 5 seconds, proves that load returned instead of hanging.
        Thread load = new Thread(() -> new MatrixLoader().load("/gui/yno2/Missing.matrix"));
        load.start();
        gui.Ui.answer("Matrix file not exist .", "OK");
        load.join(5000);
        assertFalse(load.isAlive());
    }

    @Test
    void aHigherThresholdKeepsOnlyScoresThatReachItsCutoff() {
        String protein = YNO2FrameTest.PROTEIN;
        for (String level : new String[] { "High", "Medium", "Low", "All" }) {
            for (Object o : predictor(level).predict(protein)) {
                Prediction p = (Prediction) o;
                // Every kept prediction scores at least its own cutoff; at "All" the cutoff is
                // 0.0, so nothing is filtered away.
                assertTrue(p.getScore() >= p.getCutoff(), level + " " + p.getPosition());
                if (level.equals("All")) assertEquals(0.0, p.getCutoff());
            }
        }
        // For the example protein, "High" keeps 2 sites and "All" keeps 12.
        assertEquals(2, predictor("High").predict(protein).size());
        assertEquals(12, predictor("All").predict(protein).size());
    }

    @Test
    void resultFileHasOneHeaderHeaderRowsAndThreeDecimals(@TempDir Path dir) throws Exception {
        File out = dir.resolve("r.txt").toFile();
        // A Prediction with position -1 becomes a line holding only its label: a record header
        // such as ">seq one", or a blank line. The site row prints the score 1.23456 as 1.235,
        // rounded to three decimals, and the cutoff as 0.5.
        new ResultWriter(out).writeResults(new LinkedList<>(Arrays.asList(
                new Prediction(-1, "", ">seq one", "", 0, 0, 0),
                new Prediction(12, "Y", "Cluster C", "AAAAAAAYAAAAAAA", 1.23456, 0.5, 7),
                new Prediction(-1, "", "", "", 0, 0, 0))));
        // Writing null through the path constructor to the same file adds only "no site was
        // predicted", with no second column header, as the expected lines show.
        new ResultWriter(out.getPath()).writeResults(null);
        assertEquals(Arrays.asList("Position\tPeptide\tScore\tCutoff\tCluster", ">seq one",
                "12\tAAAAAAAYAAAAAAA\t1.235\t0.5\tCluster C", "", "no site was predicted"), Files.readAllLines(out.toPath()));
    }
}
