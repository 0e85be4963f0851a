/*
 * Removes and reads files of the SDK, either by path or by name inside the app's files folder.
 */
package com.hihonor.hianalytics.core;

import android.content.Context;

import com.hihonor.hianalytics.util.CodecUtil;

import java.io.File;

/** Reading and deleting the SDK's files. */
public final class FileCleaner {
    private FileCleaner() {
    }

    /**
     * The tree is deleted depth first, so each folder is already empty when it is deleted; dir
     * itself is kept. For a plain file listFiles returns null, which ends the recursion.
     */
    public static void deleteChildren(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteChildren(child);
                child.delete();
            }
        }
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }

    /** A file of the app's files folder, as text ("" when missing). */
    public static String read(Context context, String name) {
        return CodecUtil.readFile(new File(context.getFilesDir(), name));
    }

    public static void remove(Context context, String name) {
        new File(context.getFilesDir(), name).delete();
    }
}
