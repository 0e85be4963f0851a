package com.valnezo.sdk.utils;

import com.valnezo.sdk.fileSystem.StorageFile;

import java.io.File;
import java.io.IOException;

/**
 * Paths of the SDK's file cache, kept inside the cache folder.
 */
public class IronSourceStorageUtils {
    /**
     * Whether the SDK stores its files for a UX test session; no such session runs in this
     * program.
     */
    public static boolean isUxt() {
        return false;
    }

    public static String buildAbsolutePathToDirInCache(String root, String relativeDir) {
        return new File(root, relativeDir).getPath();
    }

    /**
     * Throws when the file lies outside the cache root, as a path with ".." can.
     */
    public static void ensurePathSafety(StorageFile file, String root) throws IOException {
        String rootPath = new File(root).getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(rootPath)) {
            throw new IOException("path outside the cache: " + file.getPath());
        }
    }
}
