/*
 * Runnable that writes the captured content to a file in the cache directory, replacing any
 * earlier file of the same name. The file name is decoded at run time. Any exception, including a
 * failure to create the directory or to write, is caught and logged under ClickTracker.TAG, so the
 * task never throws to whatever runs it.
 */
package com.meldabex.msdk.cache.tracking;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.directory.CacheDirs;
import com.meldabex.msdk.foundation.same.directory.DirectoryManager;
import com.meldabex.msdk.foundation.tools.FileUtils3;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.io.File;

final class ClickTracker$2 implements Runnable {
    final ClickTracker outer;
    final String content;

    ClickTracker$2(ClickTracker outerInstance, String content) {
        this.outer = outerInstance;
        this.content = content;
    }

    @Override
    public final void run() {
        try {
            String ensureDirectory = DirectoryManager.ensureDirectory(CacheDirs.cacheDir);
            String decrypt = decrypt_string.decrypt(new int[]{796, 107, 121, 126, 67, 127, 116, 121, 127, 119, 67, 121, 114, 106, 67, 118, 111, 67, 122, 117, 112, 121, 50, 104, 100, 104});
            File file = new File(ensureDirectory, decrypt);
            // The previous file is removed first, so the new content replaces it instead of being
            // combined with what was there.
            if (file.exists()) {
                file.delete();
            }
            // getBytes() encodes with the platform default charset.
            FileUtils3.writeBytes(this.content.getBytes(), file);
        } catch (Exception e) {
            Logger2.logError(ClickTracker.TAG, e.getMessage());
        }
    }
}
