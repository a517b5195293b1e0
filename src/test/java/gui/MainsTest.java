/*
 * Checks two programs end to end: the contact dialog, run through Ui.exitCode in a JVM of its own,
 * must exit with code 0 once its window is closed; TiffOutput, given a generated PNG, must write a
 * 300 dpi uncompressed TIFF that keeps the pixels.
 */
package gui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.plugins.tiff.TIFFDirectory;
import javax.imageio.stream.ImageInputStream;

import org.junit.jupiter.api.Test;

class MainsTest {

    @Test
    void closingTheContactDialogEndsTheProgram() throws Exception {
        assertEquals(0, Ui.exitCode(ContactDialog.class.getName(), "Contact", "close"));
    }

    @Test
    void tiffOutputTurnsThePngIntoA300DpiTiff() throws Exception {
        new File("E:").mkdirs();
        BufferedImage png = new BufferedImage(30, 20, BufferedImage.TYPE_BYTE_INDEXED);
        png.setRGB(3, 4, 0xff0000);
        ImageIO.write(png, "png", new File("E:/CDC2.png"));
        TiffOutput.main(new String[0]);
        try (ImageInputStream in = ImageIO.createImageInputStream(new File("E:/out.tiff"))) {
            ImageReader reader = ImageIO.getImageReaders(in).next();
            reader.setInput(in);
            TIFFDirectory fields = TIFFDirectory.createFromMetadata(reader.getImageMetadata(0));
            // TIFF tags 282 and 283 are the X and Y resolution, each checked as the rational
            // 300/1; tag 296 is the resolution unit and 259 the compression.
            assertArrayEquals(new long[] { 300, 1 }, fields.getTIFFField(282).getAsRational(0));
            assertArrayEquals(new long[] { 300, 1 }, fields.getTIFFField(283).getAsRational(0));
            assertEquals(2, fields.getTIFFField(296).getAsInt(0), "dots per inch");
            assertEquals(1, fields.getTIFFField(259).getAsInt(0), "uncompressed");
            // The red pixel set at (3, 4) must survive the conversion; the mask drops alpha before
            // comparing.
            assertEquals(0xff0000, reader.read(0).getRGB(3, 4) & 0xffffff);
        }
    }
}
