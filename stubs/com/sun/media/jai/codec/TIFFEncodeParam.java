/*
 * Stub: stands in for the JAI codec's TIFF encoding parameters (the JAI codec jar is not served
 * by Maven Central). Only the members that gui.TiffOutput calls: the compression and the extra
 * directory fields.
 */
package com.sun.media.jai.codec;

public class TIFFEncodeParam {

    public static final int COMPRESSION_NONE = 1;

    private int compression = COMPRESSION_NONE;
    private TIFFField[] extraFields = new TIFFField[0];

    public void setCompression(int compression) {
        this.compression = compression;
    }

    public int getCompression() {
        return compression;
    }

    public void setExtraFields(TIFFField[] extraFields) {
        this.extraFields = extraFields;
    }

    public TIFFField[] getExtraFields() {
        return extraFields;
    }
}
