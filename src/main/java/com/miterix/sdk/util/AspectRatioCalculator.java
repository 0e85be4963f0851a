/*
 * Fits a video's size into a maximum box and writes the result into the given Size2, and when
 * either video dimension is not positive it writes maxWidth and maxHeight unchanged.
 */
package com.miterix.sdk.util;

import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;

public class AspectRatioCalculator {
    public static void calculateSize( UnitDisplayType unitDisplayType, Size2 size, int videoWidth, int videoHeight, int maxWidth, int maxHeight ) {
        float ratio;
        float min;
        int width = maxWidth;
        int height = maxHeight;
        if ( videoWidth > 0 && videoHeight > 0 ) {
            ratio = (float) videoWidth / videoHeight;
            if ( unitDisplayType == UnitDisplayType.SQUARE ) {
                // SQUARE keeps maxHeight and derives the width from the aspect ratio, so the width
                // is not limited by maxWidth; e.g. 1920x1080 with maxHeight 300 gives width 533.
                width = (int) ( maxHeight * ratio );
            }
            else {
                if ( !( Math.abs( ratio - 1.7777778f ) < 0.1f ) ) {
                    Math.abs( ratio - 1.3333334f );
                }

                // scale to the max width, unless the height would not fit
                min = Math.min( maxWidth / (float) videoWidth, 10.0f );
                // The scale factor is capped at 10, so a small video grows at most tenfold; e.g.
                // 640x360 in a 1280x1000 box gives factor 2, height 720 fits under 1000, result
                // 1280x720.
                if ( maxHeight > min * videoHeight ) {
                    width = (int) ( min * videoWidth );
                    height = (int) ( min * videoHeight );
                }
                else {
                    // This is the height-bound case; e.g. 640x360 in 1280x540 gives width factor
                    // 2, height 720 does not fit, so the factor becomes 540/360 = 1.5 and the
                    // result is 960x540.
                    min = Math.min( maxHeight / (float) videoHeight, 10.0f );
                    width = (int) ( videoWidth * min );
                    height = (int) ( min * videoHeight );
                }
            }
        }
        size.width = width;
        size.height = height;
    }
}
