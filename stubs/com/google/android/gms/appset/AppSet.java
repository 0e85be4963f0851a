/*
 * Stand-in for the play-services app set entry point (PLAN decision 5). The services themselves
 * are not rebuilt: without them every request fails, as it does on a device that lacks them.
 */
package com.google.android.gms.appset;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public final class AppSet {
    private AppSet() {
    }

    public static AppSetIdClient getClient(Context context) {
        return new AppSetIdClient() {
            @Override
            public Task<AppSetIdInfo> getAppSetIdInfo() {
                return Task.failed(new IllegalStateException("app set id service unavailable"));
            }
        };
    }
}
