package com.ralnevan.insight.l;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a report with the address it goes to, so that a report not yet sent can be sent later;
 * storage mode 1 writes it gzipped.
 */
public class FileHelper {
    public static final int PLAIN = 0;
    public static final int GZIP = 1;

    public static void writeReport(File file, String name, String url, JSONObject body, int storageMode) throws IOException, JSONException {
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        byte[] data = new JSONObject().put("name", name).put("url", url).put("body", body).toString().getBytes(StandardCharsets.UTF_8);
        try (OutputStream out = storageMode == GZIP ? new GZIPOutputStream(new FileOutputStream(file)) : new FileOutputStream(file)) {
            out.write(data);
        }
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
