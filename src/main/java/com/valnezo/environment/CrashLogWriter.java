package com.valnezo.environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes one crash report as a file named by its kind and id, in the crash folder of
 * {@link AppEnvironment}. Without that folder nothing is written.
 */
class CrashLogWriter {
    private final String report;
    private final String id;
    private final String kind;

    CrashLogWriter(String report, String id, String kind) {
        this.report = report;
        this.id = id;
        this.kind = kind;
    }

    boolean write() {
        File dir = AppEnvironment.getInstance().getCrashDir();
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(new File(dir, kind + id))) {
            out.write(report.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
