/*
 * Stub: a working replacement for the JAI codec's TIFF encoder (the JAI codec jar is not served
 * by Maven Central). It hands the encoding on to the JDK's own ImageIO TIFF writer: the image is
 * written uncompressed when the parameters ask for no compression, and the extra fields (such as
 * the X and Y resolution, in dots per inch) are added to the image's TIFF directory.
 */
package com.sun.media.jai.codecimpl;

import com.sun.media.jai.codec.TIFFEncodeParam;
import com.sun.media.jai.codec.TIFFField;

import java.awt.image.RenderedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.plugins.tiff.BaselineTIFFTagSet;
import javax.imageio.plugins.tiff.TIFFDirectory;
import javax.imageio.plugins.tiff.TIFFTagSet;
import javax.imageio.stream.ImageOutputStream;

public class TIFFImageEncoder {

    private final OutputStream out;
    private final TIFFEncodeParam param;

    public TIFFImageEncoder(OutputStream out, TIFFEncodeParam param) {
        this.out = out;
        this.param = param;
    }

    public void encode(RenderedImage image) throws IOException {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("TIFF").next();
        ImageWriteParam writeParam = writer.getDefaultWriteParam();
        // Other compression values are not applied here, unlike JAI, which encodes with the
        // requested scheme.
        if (param.getCompression() == TIFFEncodeParam.COMPRESSION_NONE) {
            writeParam.setCompressionMode(ImageWriteParam.MODE_DISABLED);
        }
        IIOMetadata metadata = writer.getDefaultImageMetadata(
                ImageTypeSpecifier.createFromRenderedImage(image), writeParam);
        BaselineTIFFTagSet tags = BaselineTIFFTagSet.getInstance();
        TIFFDirectory extra = new TIFFDirectory(new TIFFTagSet[] { tags }, null);
        for (TIFFField field : param.getExtraFields()) {
            extra.addTIFFField(new javax.imageio.plugins.tiff.TIFFField(
                    tags.getTag(field.getTag()), field.getType(), field.getCount(), field.getData()));
        }
        // resolutions are given in dots per inch
        extra.addTIFFField(new javax.imageio.plugins.tiff.TIFFField(
                tags.getTag(BaselineTIFFTagSet.TAG_RESOLUTION_UNIT), BaselineTIFFTagSet.RESOLUTION_UNIT_INCH));
        String format = metadata.getNativeMetadataFormatName();
        metadata.mergeTree(format, extra.getAsMetadata().getAsTree(format));
        ImageOutputStream stream = ImageIO.createImageOutputStream(out);
        try {
            writer.setOutput(stream);
            writer.write(null, new IIOImage(image, null, metadata), writeParam);
        } finally {
            writer.dispose();
            stream.close();
        }
    }
}
