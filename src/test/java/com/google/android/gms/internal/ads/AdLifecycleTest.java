package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.android.gms.a00ds.mediation.MediationAdapter;
import com.google.android.gms.a00ds.mediation.OnContextChangedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad's activity lifecycle (zzcpf) reaches its mediation adapter (zzffm over the adapter
 * wrapper zzbqs): a failing call is logged and the lifecycle goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLifecycleTest {

    private static final class App implements MediationAdapter, OnContextChangedListener {
        final List<String> heard = new ArrayList<>();
        boolean failPause;

        @Override
        public void onDestroy() {
            heard.add("destroy");
        }

        @Override
        public void onPause() {
            heard.add("pause");
            if (failPause) {
                throw new IllegalStateException("pause failed");
            }
        }

        @Override
        public void onResume() {
            heard.add("resume");
        }

        @Override
        public void onContextChanged(Context context) {
            heard.add("context");
        }
    }

    @Test
    public void pausedThenTheNewContextAndAFailedPauseSkipsTheContext() {
        Context context = RuntimeEnvironment.getApplication();
        App adapter = new App();
        zzcpf lifecycle = new zzcpf(new zzffm(new zzbqs(adapter)));

        lifecycle.zzbr(context);
        lifecycle.zzbr(null);
        lifecycle.zzbq(context);
        adapter.failPause = true;
        lifecycle.zzbr(context);
        lifecycle.zzbo(context);

        // A paused activity with no context tells only the pause; the failed pause is logged and
        // the context is not told, and the destroy still comes.
        assertEquals(Arrays.asList("pause", "context", "pause", "resume", "pause", "destroy"), adapter.heard);
    }
}
