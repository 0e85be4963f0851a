/*
 * Keeps a file cache on disk: a download streams an HTTP 200 body into the target file on one
 * background thread and reports through a DownloadCallback, while deleting, listing, sizing and
 * metadata updates run on the caller's thread. Each folder's metadata is one JSON object in its
 * .metadata file, keyed by file name. An update reads that object, replaces one entry and rewrites
 * it whole, and a listing joins those entries with file sizes. A missing or unreadable .metadata
 * reads as an empty object.
 */
package com.valnezo.sdk.fileSystem;

import com.valnezo.sdk.data.ErrorData;
import com.valnezo.sdk.precache.DownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's file cache: downloads into it on a background thread, deletes, lists, sizes, and keeps
 * each folder's file metadata in a ".metadata" file of that folder.
 */
public class FileStore {
    private static final String METADATA = ".metadata";
    /**
     * A single worker thread, so queued downloads run one at a time in the order they were
     * submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void download(final StorageFile file, final String url, final int connectTimeout, final int readTimeout, final DownloadCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    File dir = file.getParentFile();
                    // Creates missing parent folders. A parent that exists as a plain file, or a
                    // failed mkdirs, ends in onFailure.
                    if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("can't make " + dir);
                    }
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(connectTimeout);
                    connection.setReadTimeout(readTimeout);
                    int code = connection.getResponseCode();
                    // Any status other than 200 fails the download, including 204 and redirects
                    // that are not followed.
                    if (code != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + code);
                    }
                    // Both streams close before onSuccess runs, so the callback sees a complete
                    // file.
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // Callbacks run on the executor thread. An exception thrown by onSuccess lands
                    // in the catch below, which deletes the file and calls onFailure as well.
                    callback.onSuccess(file);
                } catch (Exception e) {
                    // Removes a partial file, and also any earlier copy at that path; the result
                    // of delete is ignored.
                    file.delete();
                    // String.valueOf turns a null exception message into the text "null".
                    callback.onFailure(file, new ErrorData(String.valueOf(e.getMessage())));
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    public boolean delete(StorageFile file) {
        return file.delete();
    }

    /**
     * Deletes a folder with everything in it.
     */
    public boolean deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because File.delete fails on a non-empty folder. For a plain
                // file, listFiles gives null, so it is deleted directly.
                deleteAll(child);
            }
        }
        return file.delete();
    }

    /**
     * The folder's files by name, each with its size and metadata.
     */
    public JSONObject list(StorageFile dir) throws JSONException {
        JSONObject listing = new JSONObject();
        // Read once up front. A file with no entry gets a null metadata value, which
        // JSONObject.put drops, so its object holds only size.
        JSONObject metadata = readMetadata(dir);
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Skips the store's own .metadata file. Subfolders appear with their total size.
                if (!child.getName().equals(METADATA)) {
                    listing.put(child.getName(), new JSONObject().put("size", size(child))
                            .put("metadata", metadata.optJSONObject(child.getName())));
                }
            }
        }
        return listing;
    }

    /**
     * The bytes of a file, or of all the files in a folder.
     */
    public long size(File file) {
        File[] children = file.listFiles();
        // listFiles is null for a plain file, and this ends the recursion. For example, a folder
        // with files of 100 and 250 bytes and an empty subfolder sizes 350.
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }

    public void updateMetadata(StorageFile file, JSONObject metadata) throws JSONException, IOException {
        File dir = file.getParentFile();
        // Replaces only this file's entry. For example, {"a":{…}} updated for b becomes
        // {"a":{…},"b":{…}}.
        JSONObject all = readMetadata(dir);
        all.put(file.getName(), metadata);
        // FileOutputStream truncates, so the file holds exactly the new JSON text.
        try (OutputStream out = new FileOutputStream(new File(dir, METADATA))) {
            out.write(all.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JSONObject readMetadata(File dir) {
        File file = new File(dir, METADATA);
        if (!file.isFile()) {
            return new JSONObject();
        }
        try (InputStream in = new java.io.FileInputStream(file)) {
            // The buffer is sized from length() up front; the loop stops early at end of stream,
            // and only the bytes read are decoded.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new JSONObject(new String(data, 0, read, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return new JSONObject();
        }
    }
}
