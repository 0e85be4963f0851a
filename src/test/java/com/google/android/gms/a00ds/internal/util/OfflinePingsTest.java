package com.google.android.gms.a00ds.internal.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.offline.buffering.OfflineNotificationPoster;
import com.google.android.gms.a00ds.internal.offline.buffering.OfflinePingSender;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Offline pings as the SDK's module asks for them through WorkManagerUtil's binder interface (the
 * proxy's and the stub's descriptors are hidden under different arrays, so the call is made on the
 * stub's interface itself): the ping work is queued once under its tag however often it is asked
 * for, the notification work once per call, both waiting for a network.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePingsTest {

    @Test
    public void pingWorkIsQueuedOnceAndNotificationWorkOncePerCall() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        zzbt util = new WorkManagerUtil();

        util.zze(ObjectWrapper.wrap(app));
        util.zze(ObjectWrapper.wrap(app));
        assertTrue(util.zzf(ObjectWrapper.wrap(app), "https://example.test/landing", "q-1"));
        assertTrue(util.zzf(ObjectWrapper.wrap(app), "https://example.test/other", "q-2"));

        List<WorkInfo> pings = live(app, new int[]{22874, 53, 60, 60, 54, 51, 52, 63, 5, 42, 51, 52, 61, 5, 41, 63, 52, 62, 63, 40, 5, 45, 53, 40, 49});
        assertEquals(1, pings.size());
        assertTrue(pings.get(0).getTags().contains(OfflinePingSender.class.getName()));
        List<WorkInfo> notifications = live(app, new int[]{45062, 105, 96, 96, 106, 111, 104, 99, 89, 104, 105, 114, 111, 96, 111, 101, 103, 114, 111, 105, 104, 89, 113, 105, 116, 109});
        assertEquals(2, notifications.size());
        for (WorkInfo info : notifications) {
            assertTrue(info.getTags().contains(OfflineNotificationPoster.class.getName()));
            assertEquals(NetworkType.CONNECTED, info.getConstraints().getRequiredNetworkType());
        }
    }

    private static List<WorkInfo> live(Context app, int[] tag) throws Exception {
        return WorkManager.getInstance(app).getWorkInfosByTag(decrypt_string.decrypt(tag)).get().stream()
                .filter(info -> info.getState() != WorkInfo.State.CANCELLED).collect(Collectors.toList());
    }
}
