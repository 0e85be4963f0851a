package com.google.android.exoplayer2.upstream.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Stand-in for the media player library's media cache (not served here): whole files under one
 * folder, one a key, the oldest dropped once they pass the size limit.
 */
public class Cache {
    private final File dir;
    private final long maxBytes;

    public Cache(File dir, long maxBytes) {
        this.dir = dir;
        this.maxBytes = maxBytes;
        dir.mkdirs();
    }

    /** The key's complete file, or null while it is not cached. */
    public synchronized File getFile(String key) {
        File file = fileOf(key);
        return file.isFile() ? file : null;
    }

    /** Stores the stream under the key once it has been read to its end. */
    public void write(String key, InputStream in) throws IOException {
        File part = new File(dir, name(key) + ".part");
        try (OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            part.delete();
            throw e;
        }
        synchronized (this) {
            if (!part.renameTo(fileOf(key))) {
                part.delete();
                throw new IOException("cannot store " + key);
            }
            evict();
        }
    }

    private void evict() {
        File[] files = dir.listFiles(f -> f.isFile() && !f.getName().endsWith(".part"));
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (int i = 0; total > maxBytes && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private File fileOf(String key) {
        return new File(dir, name(key));
    }

    private static String name(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
