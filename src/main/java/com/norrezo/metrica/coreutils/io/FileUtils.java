package com.norrezo.metrica.coreutils.io;

import android.content.Context;

import java.io.File;

/**
 * Where the library keeps its files.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The app's private files folder, or null where the host gives none. */
    public static File getStorageDirectory(Context context) {
        return context.getFilesDir();
    }
}
