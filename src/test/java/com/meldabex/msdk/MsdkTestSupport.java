package com.meldabex.msdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.meldabex.msdk.foundation.same.net.cache.HostConfig;

import java.time.Duration;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockWebServer;

/**
 * What the msdk tests share: pointing the SDK's host settings at a local server, and waiting for
 * background work while the main looper runs.
 */
public final class MsdkTestSupport {
    private MsdkTestSupport() {
    }

    /** The config host setting (and the urls built from it) now name the local server. */
    public static void useConfigServer(MockWebServer server) {
        HostConfig hosts = HostConfig.getInstance();
        hosts.settingHost = server.url("/config/").toString();
        hosts.updateSettingUrls();
    }

    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
