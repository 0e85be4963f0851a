/*
 * Decodes an encoded image held in memory, re-encodes it as a JPEG at quality 100 into a file with
 * a random UUID-based name inside the given directory, and returns that file's path. Nothing
 * touches the disk until produce is called.
 */
package com.ads.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.common.decrypt_string;
import com.safedk.android.internal.partials.InMobiFilesBridge;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapSaver implements Producer {
    public final byte[] data;
    public final String directory;

    public BitmapSaver(byte[] data, String directory) {
        Intrinsics.checkNotNullParameter(data, decrypt_string.decrypt(new int[]{53619, 26, 30, 18, 20, 22, 49, 10, 7, 22, 0}));
        Intrinsics.checkNotNullParameter(directory, decrypt_string.decrypt(new int[]{64398, 226, 225, 237, 239, 250, 231, 225, 224}));
        this.data = data;
        this.directory = directory;
    }

    @Override
    public Object produce() throws FileNotFoundException {
        byte[] bArr = this.data;
        // BitmapFactory returns null when the bytes are not a decodable image; the check that
        // follows then throws before any file is written.
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
        Intrinsics.checkNotNullExpressionValue(decodeByteArray, decrypt_string.decrypt(new int[]{44785, 147, 152, 133, 156, 144, 129}));
        String uuid = UUID.randomUUID().toString() + decrypt_string.decrypt(new int[]{19535, 97, 37, 63, 40});
        File file = new File(this.directory);
        // Creates the directory and any missing parents on first use; an existing directory is
        // left as is.
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(this.directory + '/' + uuid);
        decodeByteArray.compress(Bitmap.CompressFormat.JPEG, 100, InMobiFilesBridge.fileOutputStreamCtor(file2));
        AdLogger.log(decrypt_string.decrypt(new int[]{59075, 144, 183, 172, 177, 166, 147, 177, 172, 160, 166, 176, 176}), decrypt_string.decrypt(new int[]{6461, 78, 94, 79, 88, 88, 83, 78, 85, 82, 73, 29, 91, 84, 81, 88, 29, 78, 92, 75, 88, 89}));
        // The returned path is built the same way as the file written above, so callers can open
        // it directly.
        return this.directory + '/' + uuid;
    }
}
