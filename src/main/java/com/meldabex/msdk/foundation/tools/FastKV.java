/*
 * Reads the whole file once into a JSONObject when Builder.build creates the store, serves every
 * read from that object, and rewrites the full file after each put or remove. Each method locks
 * the instance, but two stores on the same file each hold their own copy and the last save wins.
 */
package com.meldabex.msdk.foundation.tools;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A small key-value store kept as one JSON file (dir/name). Each write saves the whole file.
 */
public final class FastKV {
    private final File file;
    private final JSONObject values;

    private FastKV(File file) throws Exception {
        this.file = file;
        // A file whose text is not a JSON object makes this throw, and build passes the exception
        // on to its caller.
        this.values = file.exists() ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : new JSONObject();
    }

    /**
     * Errors are only logged, so a changed value stays in memory but is missing from the file
     * unless a later save succeeds.
     */
    private synchronized void save() {
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(values.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            Logger2.e("FastKV", e.getMessage());
        }
    }

    public synchronized String getString(String key, String defaultValue) {
        // A stored number comes back as text, e.g. after putInt("n", 5), getString("n", null)
        // gives "5".
        return values.has(key) ? values.optString(key, defaultValue) : defaultValue;
    }

    public synchronized int getInt(String key, int defaultValue) {
        // Stored text that reads as a number converts, e.g. "7" gives 7; other text gives the
        // default.
        return values.optInt(key, defaultValue);
    }

    public synchronized long getLong(String key, long defaultValue) {
        return values.optLong(key, defaultValue);
    }

    public synchronized void putString(String key, String value) {
        try {
            // A null value removes the key; a null key throws, which is ignored, and the file is
            // saved anyway.
            values.put(key, value);
        } catch (Exception ignored) {
        }
        save();
    }

    public synchronized void putInt(String key, int value) {
        try {
            values.put(key, value);
        } catch (Exception ignored) {
        }
        save();
    }

    public synchronized void putLong(String key, long value) {
        try {
            values.put(key, value);
        } catch (Exception ignored) {
        }
        save();
    }

    public synchronized void remove(String key) {
        values.remove(key);
        save();
    }

    public synchronized Map<String, Object> getAll() {
        Map<String, Object> all = new HashMap<>();
        for (Iterator<String> it = values.keys(); it.hasNext(); ) {
            String key = it.next();
            all.put(key, values.opt(key));
        }
        return all;
    }

    public static final class Builder {
        private final File file;

        public Builder(File dir, String name) {
            this.file = new File(dir, name);
        }

        public Builder(String dir, String name) {
            this(new File(dir), name);
        }

        public FastKV build() throws Exception {
            return new FastKV(file);
        }
    }
}
