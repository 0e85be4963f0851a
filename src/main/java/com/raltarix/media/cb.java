package com.raltarix.media;

import android.content.Context;

import com.ads.media.AppContextProvider;
import com.ads.media.ThreadPools;

import java.util.concurrent.ExecutorService;

/**
 * The SDK's environment: f() the application context, a(task) runs a task in the background.
 */
public final class cb {
    public static Context f() {
        return AppContextProvider.getAppContext();
    }

    public static void a(Runnable task) {
        ((ExecutorService) ThreadPools.smallPool.getValue()).submit(task);
    }
}
