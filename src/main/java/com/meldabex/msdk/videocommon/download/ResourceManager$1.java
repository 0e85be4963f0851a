/*
 * Background task that deletes expired files from a ResourceManager's cache directory; manager
 * must be set before runTask runs, and cancelling does nothing.
 */
package com.meldabex.msdk.videocommon.download;

import com.meldabex.msdk.foundation.same.loader.AsyncLoader;
import com.meldabex.msdk.foundation.tools.FileUtils3;

final class ResourceManager$1 extends AsyncLoader {
    ResourceManager manager;

    @Override
    public final void runTask() {
        FileUtils3.cleanExpiredFiles(this.manager.cacheDir);
    }

    @Override
    public final void cancelTask() {
    }
}
