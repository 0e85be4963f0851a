package com.norrezo.metrica.impl.core;

import android.content.Context;

import java.io.File;

/**
 * Turns a database name into the path it is opened at: in the app's database folder, or in a
 * given folder.
 */
public class PathResolver {

    private final Context context;
    private final Clock2 files;

    public PathResolver(Context context, Clock2 files) {
        this.context = context;
        this.files = files;
    }

    public String resolvePath(String name) {
        File file = context.getDatabasePath(name);
        return file == null ? name : file.getAbsolutePath();
    }

    /**
     * Null where the folder can't be made.
     */
    public String resolvePathIn(String name, File dir) {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return files.resolveFile(dir, name).getAbsolutePath();
    }
}
