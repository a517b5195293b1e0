/*
 * Checks that XmlWriter.load turns a saved project file, built by DOGFrameTest.project, back into
 * Annotation objects, and that it refuses a file whose version header differs. In the refusal case
 * load shows a modal message. So load runs on another thread while gui.Ui.answer presses OK, and
 * only then does load return its empty list.
 */
package gui.dog;

import static gui.Ui.answer;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedList;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XmlWriterTest {

    @Test
    void aProjectOfAllFourKindsReadsBackAsSaved(@TempDir Path dir) throws Exception {
        Path file = DOGFrameTest.project(dir);
        LinkedList<?> loaded = new XmlWriter(file.toString()).load();
        // The expected texts hold each annotation's fields joined by the "#&%" separator, one
        // entry for each of the four kinds, in the order the project stores them.
        String[] texts = { "200#&%30#&%12", "10#&%Down#&%50#&%Up#&%Kinase#&%Center#&%14",
                "25,28#&%S25#&%30#&%Top#&%18#&%Show", "Title#&%100#&%32#&%Up#&%Bold" };
        AnnotationType[] types = { AnnotationType.Protein, AnnotationType.Domain, AnnotationType.Site, AnnotationType.Note };
        Color[] colors = { Color.GRAY, Color.CYAN, Color.BLUE, Color.BLACK };
        // Index i pairs the loaded list with types, texts and colors, so load must keep the saved
        // order Protein, Domain, Site, Note.
        assertEquals(4, loaded.size());
        for (int i = 0; i < 4; i++) {
            Annotation a = (Annotation) loaded.get(i);
            assertEquals(types[i], a.getType());
            assertEquals(texts[i], a.getText());
            assertEquals(colors[i], a.getColor());
        }
    }

    @Test
    void aProjectOfAnotherVersionIsRefused(@TempDir Path dir) throws Exception {
        Path file = DOGFrameTest.project(dir);
        // Only the version string in the header changes, so a refusal can come only from the
        // version check.
        Files.writeString(file, Files.readString(file).replace("DOG 1.0", "DOG 0.9"));
        // load blocks until its message is closed, so it runs off the test thread and answer
        // closes the message from here.
        CompletableFuture<LinkedList> loaded = CompletableFuture.supplyAsync(() -> new XmlWriter(file.toString()).load());
        answer(file + " not a DOG 1.0 project or has been corrupted.", "OK");
        assertTrue(loaded.get().isEmpty());
    }
}
