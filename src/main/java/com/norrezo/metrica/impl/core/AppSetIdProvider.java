/*
 * Fetches the app set id at most once per provider and caches it. getInfo starts a retrieval
 * through AppSetIdRetriever with the shared listener and waits on a latch for up to 20 seconds. On
 * success the listener stores the result through setInfo, then counts the latch down; on failure
 * it only counts down. A still-missing result is replaced by a null value of type UNKNOWN and
 * cached, so later calls return it without retrying.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.appsetid.AppSetIdListener;
import com.norrezo.metrica.appsetid.AppSetIdRetriever;
import com.norrezo.metrica.appsetid.AppSetIdType;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AppSetIdProvider {
    /**
     * volatile so that a value written by the listener callback is visible to the thread waiting
     * in getInfo.
     */
    private volatile AppSetIdResult info;

    /**
     * Replaced before every retrieval. The listener reads it through getLatch, so it counts down
     * the latch that is currently awaited.
     */
    private CountDownLatch latch;

    private final AppSetIdListener listener;

    private final Context context;

    private final AppSetIdRetriever provider;

    private final long timeoutSeconds;

    public AppSetIdProvider(
            Context context,
            AppSetIdRetriever provider) {
        this.context = context;
        this.provider = provider;
        this.latch = new CountDownLatch(1);
        this.timeoutSeconds = 20L;
        final AppSetIdProvider self = this;
        this.listener = new AppSetIdListener() {
            @Override
            public void onAppSetIdRetrieved(String info, AppSetIdType type) {
                AppSetIdProvider.setInfo(self, new AppSetIdResult(info, type));
                AppSetIdProvider.getLatch(self).countDown();
            }

            @Override
            public void onAppSetIdRetrievalFailed(Throwable error) {
                AppSetIdProvider.getLatch(self).countDown();
            }
        };
    }

    public static final void setInfo(AppSetIdProvider instance, AppSetIdResult info) {
        instance.info = info;
    }

    public static final CountDownLatch getLatch(AppSetIdProvider instance) {
        return instance.latch;
    }

    /**
     * synchronized so that concurrent first callers trigger a single retrieval, and the later
     * caller sees the cached result.
     */
    public final synchronized AppSetIdResult getInfo() {
        AppSetIdResult info2 = this.info;
        if (info2 == null) {
            try {
                // A fresh latch per request, so a latch already counted down earlier cannot let
                // await return at once.
                this.latch = new CountDownLatch(1);
                this.provider.retrieveAppSetId(this.context, this.listener);
                // await ends on countDown or after 20 seconds, whichever comes first. Its boolean
                // result is ignored because the null check below covers the timeout.
                this.latch.await(this.timeoutSeconds, TimeUnit.SECONDS);
            } catch (Throwable th) {
                // a failed or interrupted request falls back to an empty result below
            }
        }
        AppSetIdResult result = this.info;
        if (result == null) {
            result = new AppSetIdResult(null, AppSetIdType.UNKNOWN);
            // Caching the empty result means a timed-out or failed retrieval is never repeated by
            // this instance.
            this.info = result;
        }
        return result;
    }

    /** The app set id with its scope, as ClientInfo keeps it (its location source). */
    public IdentityPair getLocationSource() {
        AppSetIdResult result = getInfo();
        return new IdentityPair(result.value, result.type);
    }
}
