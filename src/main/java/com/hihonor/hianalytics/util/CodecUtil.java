package com.hihonor.hianalytics.util;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The SDK's key files under its own folder of the app's files. */
public final class CodecUtil {
    private CodecUtil() {
    }

    public static String getBaseDir() {
        return new File(SystemUtils.getContext().getFilesDir(), "hianalytics").getPath();
    }

    /** The file exists afterwards (made with its folders when missing). */
    public static boolean ensureFile(File file) {
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            return file.exists() || file.createNewFile();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean writeFile(File file, String text) {
        if (!ensureFile(file)) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The file's text, "" when it cannot be read. */
    public static String readFile(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    public static String readKey(String name) {
        return readFile(new File(getBaseDir(), name));
    }
}
