package com.miterix.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a downloaded image only when all its bytes came (as many as the length header said).
 */
public class CountingBitmapDecoder {
    public static Bitmap decodeIfSizeMatches(InputStream stream, int expectedLength) throws IOException {
        byte[] bytes = StreamUtils.readBytes(stream);
        if (expectedLength >= 0 && bytes.length != expectedLength) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
