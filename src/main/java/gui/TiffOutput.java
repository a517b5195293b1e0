/*
 * Writes a rendered image to disk as an uncompressed TIFF with X and Y resolution tags, using the
 * JAI TIFF encoder; main converts one fixed PNG file as a demonstration.
 */
package gui;

import com.sun.media.jai.codec.TIFFEncodeParam;
import com.sun.media.jai.codec.TIFFField;
import com.sun.media.jai.codecimpl.TIFFImageDecoder;
import com.sun.media.jai.codecimpl.TIFFImageEncoder;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

/**
 * This class is used for output images as TIFF format.
 */
public class TiffOutput {

    /**
     * All the work is done here at construction. A null image writes no file, and I/O failures are
     * logged and thrown on to the caller.
     */
    public TiffOutput(RenderedImage image, String file, int resolution) throws IOException {
        try {
            if (image != null) {
                // Prepare some compression encode parameters.
                TIFFEncodeParam param = new TIFFEncodeParam();
                param.setCompression(TIFFEncodeParam.COMPRESSION_NONE);
                TIFFField[] extras = new TIFFField[2];
                // Both resolutions are stored as the rational resolution/1, so 300 becomes 300/1
                // in each tag.
                extras[0] = new TIFFField(TIFFImageDecoder.TIFF_X_RESOLUTION, TIFFField.TIFF_RATIONAL, 1, new long[][]{{resolution, 1}});
                extras[1] = new TIFFField(TIFFImageDecoder.TIFF_Y_RESOLUTION, TIFFField.TIFF_RATIONAL, 1, new long[][]{{resolution, 1}});
                param.setExtraFields(extras);
                // Opening the stream can throw before the inner try; that IOException is still
                // logged and rethrown by the outer catch.
                FileOutputStream fout = new FileOutputStream(new File(file));
                TIFFImageEncoder encoder = new TIFFImageEncoder(fout, param);
                try {
                    encoder.encode(image);
                } finally {
                    fout.close();
                }
            }
        } catch (IOException ex) {
            Logger.getLogger(TiffOutput.class.getName()).log(Level.SEVERE, null, ex);
            throw ex;
        }
    }

    /**
     * Failures here are only logged, so main always returns normally after an IOException.
     */
    public static void main(String[] args) {
        try {
            BufferedImage image = ImageIO.read(new File("E:/CDC2.png"));
            new TiffOutput(image, "E:/out.tiff", 300);
        } catch (IOException ex) {
            Logger.getLogger(TiffOutput.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
