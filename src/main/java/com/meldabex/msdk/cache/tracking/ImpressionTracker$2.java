/*
 * Runnable that saves the captured content to a cache-directory file whose name is decoded at run
 * time, deleting any earlier copy first. It uses the same steps as the click task. The difference
 * is that errors are logged under a tag decoded inside this class. Every exception from directory
 * creation, deletion or writing is caught, so run never throws.
 */
package com.meldabex.msdk.cache.tracking;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.directory.CacheDirs;
import com.meldabex.msdk.foundation.same.directory.DirectoryManager;
import com.meldabex.msdk.foundation.tools.FileUtils3;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.io.File;

final class ImpressionTracker$2 implements Runnable {
    final ImpressionTracker outer;
    final String content;

    ImpressionTracker$2(ImpressionTracker outerInstance, String content) {
        this.outer = outerInstance;
        this.content = content;
    }

    @Override
    public final void run() {
        try {
            String ensureDirectory = DirectoryManager.ensureDirectory(CacheDirs.cacheDir);
            String decrypt = decrypt_string.decrypt(new int[]{44933, 232, 247, 228, 236, 225, 218, 239, 246, 171, 241, 253, 241});
            File file = new File(ensureDirectory, decrypt);
            // Deleting first makes the write produce a file that holds only the new content.
            if (file.exists()) {
                file.delete();
            }
            FileUtils3.writeBytes(this.content.getBytes(), file);
        } catch (Exception e) {
            String message = e.getMessage();
            Logger2.logError(decrypt_string.decrypt(new int[]{7462, 107, 84, 71, 79, 66, 108, 117, 101, 73, 72, 82, 84, 73, 74, 74, 67, 84}), message);
        }
    }
}
