/*
 * Loads an image file into a Bitmap and turns a Bitmap back into an in-memory JPEG stream.
 * decodeBitmap reads the file's bounds first and then decodes it fully; if memory runs out it asks
 * for garbage collection, has BitmapCache release memory and retries once at a lower colour depth.
 * Both methods catch their failures and return null instead of throwing.
 */
package com.meldabex.msdk.foundation.same.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.tools.FileUtils3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class BitmapHelper {
    public static Bitmap decodeBitmap(String str) {
        // A missing file returns null without any decode attempt.
        if (FileUtils3.fileExists(str)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bitmap = null;
            try {
                // With inJustDecodeBounds set, this pass only fills the size fields of options and
                // allocates no pixels, so the flag must be cleared before the real decode below.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(str, options);
                options.inJustDecodeBounds = false;
                options.inPurgeable = true;
                options.inInputShareable = true;
                options.inDither = true;
                bitmap = BitmapFactory.decodeFile(str, options);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                System.gc();
                BitmapCache.releaseMemory();
                try {
                    // ARGB_4444 stores two bytes per pixel instead of four, so a 1000x1000 image
                    // needs about 2 MB rather than 4 MB. The config is set back only if this
                    // decode returns normally.
                    options.inPreferredConfig = Bitmap.Config.ARGB_4444;
                    Bitmap decodeFile = BitmapFactory.decodeFile(str, options);
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    bitmap = decodeFile;
                } catch (OutOfMemoryError e1) {
                    e1.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }
        return null;
    }

    public static InputStream bitmapToStream(Bitmap bitmap) {
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            // The whole encoded image is held in a byte array before the stream is built; a null
            // bitmap throws here, is caught, and the method returns null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                e.printStackTrace();
            }
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception e2) {
                    if (MBridgeConstans.DEBUG) {
                        e2.printStackTrace();
                    }
                }
            }
        }
        return inputStream;
    }
}
