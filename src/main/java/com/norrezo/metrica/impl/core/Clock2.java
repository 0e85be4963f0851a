package com.norrezo.metrica.impl.core;

import android.content.Context;

import java.io.File;

/**
 * Finds the library's files: its storage folder (the app's no-backup folder) and files in the
 * app's files folder or a given one.
 */
public class Clock2 implements PathLocator {

    public File getStorageDir(Context context) {
        return context.getNoBackupFilesDir();
    }

    public File getFile(Context context, String name) {
        return resolveFile(context.getFilesDir(), name);
    }

    @Override
    public File resolveFile(Context context, String name) {
        return getFile(context, name);
    }

    public File resolveFile(File dir, String name) {
        return new File(dir, name);
    }
}
