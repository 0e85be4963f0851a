/*
 * Keeps one shared instance that passes AsyncLoader tasks to a TaskDispatcher, which is built from
 * the SDK context the first time InstanceHolder is initialized.
 */
package com.meldabex.msdk.videocommon.download;

import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.loader.AsyncLoader;
import com.meldabex.msdk.foundation.same.loader.TaskDispatcher;

/**
 * The type Download dispatcher.
 */
public final class DownloadDispatcher {
    private TaskDispatcher handler;

    private DownloadDispatcher() {
        if (SdkState.getInstance().getContext() != null) {
            this.handler = new TaskDispatcher(SdkState.getInstance().getContext());
        }
    }

    /**
     * Execute.
     *
     * @param loader the loader
     */
    public final void execute(AsyncLoader loader) {
        TaskDispatcher dispatcher = this.handler;
        // The handler is null when no context existed at construction, and the task is then
        // dropped without any error or callback.
        if (dispatcher != null) {
            dispatcher.submit(loader);
        }
    }

    static final class InstanceHolder {
        public static DownloadDispatcher INSTANCE = new DownloadDispatcher();
    }
}
