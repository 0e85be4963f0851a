package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The topics a page's message asks for (zzcoo): from the platform's topics service (zzeft, made by
 * zzefu); when the service fails, the failure is reported and the answer is an empty topics
 * response (zzcon).
 */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    @Test
    public void aFailedTopicsCallAnswersNoTopics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        zzeft topics = new zzefu(new zzciw(app)).zzb();
        // The chain zzcoo runs: the app's own context has no topics service under Robolectric.
        ListenableFuture answer = zzgbb.zzf(zzgas.zzu(topics.zza(true)), Throwable.class, zzcon.zza, zzcca.zza);
        assertTrue(((GetTopicsResponse) answer.get(10, TimeUnit.SECONDS)).getTopics().isEmpty());
    }
}
