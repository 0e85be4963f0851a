/*
 * Adds a JSON description to java.io.File: parent path, name, byte length and last-modified time
 * in epoch milliseconds.
 */
package com.valnezo.sdk.fileSystem;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A file or folder of the SDK's cache.
 */
public class StorageFile extends File {

    public StorageFile(String path) {
        super(path);
    }

    public StorageFile(String dir, String name) {
        super(dir, name);
    }

    /**
     * A missing file gives size 0 and lastModified 0. A path without a parent puts null, which
     * drops the key.
     */
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("path", getParent()).put("file", getName())
                .put("size", length()).put("lastModified", lastModified());
    }
}
