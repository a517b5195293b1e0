/*
 * Stub: stands in for the JAI codec's TIFF decoder (the JAI codec jar is not served by Maven
 * Central). gui.TiffOutput reads only its tag numbers of the resolution fields.
 */
package com.sun.media.jai.codecimpl;

public class TIFFImageDecoder {

    public static final int TIFF_X_RESOLUTION = 282;
    public static final int TIFF_Y_RESOLUTION = 283;
}
