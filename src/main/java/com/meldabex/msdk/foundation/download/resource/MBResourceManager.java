/*
 * Unpacks a zip file entry by entry into a target directory, creating folders as needed. It
 * refuses any entry whose resolved path falls outside that directory. The shared instance holds no
 * fields.
 */
package com.meldabex.msdk.foundation.download.resource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks downloaded zip resources.
 */
public class MBResourceManager {
    private static final MBResourceManager INSTANCE = new MBResourceManager();

    public static MBResourceManager getInstance() {
        return INSTANCE;
    }

    /** Unpacks the zip into the directory; an entry that would land outside it fails the unpack. */
    public boolean unZip(String zipPath, String directory) throws IOException {
        File root = new File(directory);
        // The trailing separator keeps a sibling such as /data/res2 from passing the prefix check
        // for /data/res.
        String rootPath = root.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(root, entry.getName());
                // Canonical paths resolve .. and links, so an entry like ../x ends outside root
                // and is refused; entries unpacked before it stay on disk.
                if (!target.getCanonicalPath().startsWith(rootPath)) {
                    throw new IOException("bad entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // The parent is not null here, since the check above placed target under root.
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    copy(zip, out);
                }
            }
        }
        // Every failure is thrown, so a returned value is always true.
        return true;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        // Reads from a ZipInputStream end at the close of the current entry, so only that entry's
        // bytes are written.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
