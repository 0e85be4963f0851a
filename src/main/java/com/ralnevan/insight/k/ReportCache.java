/*
 * Keeps the protocol config as a JSON array in insight/config.json under the files folder,
 * mirrored in a static field. load reads the file once per process and passes it to AppRuntime;
 * save, called from AppRuntime.applyConfig, writes it back. isOutdated tells a caller when a fresh
 * fetch is due.
 */
package com.ralnevan.insight.k;

import com.ralnevan.insight.InsightCore;
import com.ralnevan.insight.runtime.AppRuntime;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * The protocol config that the main process fetched, kept on disk so that every process reads
 * it; it is out of date after an hour.
 */
public class ReportCache {
    /**
     * One hour, in milliseconds: 3,600,000.
     */
    private static final long MAX_AGE_MS = TimeUnit.HOURS.toMillis(1);
    private static volatile boolean loaded;
    private static volatile JSONArray config;

    private static File file() {
        return new File(new File(InsightCore.getContext().getFilesDir(), "insight"), "config.json");
    }

    public static boolean isLoaded() {
        return loaded;
    }

    public static synchronized void load() {
        // Marked loaded before the file is read, so a missing or unreadable file still counts as
        // loaded and its errors are swallowed.
        loaded = true;
        File file = file();
        if (!file.isFile()) {
            return;
        }
        try {
            config = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            // Passes false so that applying the config read from disk does not write the same file
            // again.
            AppRuntime.applyConfig(config, false);
        } catch (Exception ignored) {
        }
    }

    public static boolean hasConfig() {
        return config != null;
    }

    /**
     * True when forced, when nothing is held in memory, when the file is gone or when it is over
     * an hour old; a file last written 61 minutes ago is 3,660,000 ms old, over the limit, so it
     * is outdated.
     */
    public static boolean isOutdated(boolean force) {
        File file = file();
        return force || config == null || !file.isFile() || System.currentTimeMillis() - file.lastModified() > MAX_AGE_MS;
    }

    public static synchronized void save(JSONArray newConfig) {
        // The field is set before writing, so this process keeps the new config even if the write
        // fails.
        config = newConfig;
        File file = file();
        // Creates the insight folder if it does not exist yet, since FileOutputStream does not
        // make missing folders.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(newConfig.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }
}
