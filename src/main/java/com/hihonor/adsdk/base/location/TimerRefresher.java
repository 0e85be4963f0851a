/*
 * Asks LocationClient for a location update on start if none is known or the last refresh is
 * stale, then repeats the request every 30 minutes through a main-looper Handler.
 */
package com.hihonor.adsdk.base.location;

import android.os.Handler;
import android.os.Looper;

public class TimerRefresher implements PeriodicRefresher {
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, which fits in int before widening to long.
     */
    private static final long REFRESH_INTERVAL_MS = 30 * 60 * 1000;

    private final Handler handler;

    /**
     * Starts at 0, so the first start() sees a huge elapsed time and always requests.
     */
    private long lastRefreshTime;

    public TimerRefresher() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void start() {
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - lastRefreshTime > REFRESH_INTERVAL_MS)
                || (LocationClient.getInstance().getAddress() == null)) {
            // request location when last refresh time interval greater than 30m or location null
            LocationClient.getInstance().requestLocation(1);
        }
        // Recorded even when no request was made in this call.
        lastRefreshTime = currentTimeMillis;

        handler.postDelayed(new RefreshTask(), REFRESH_INTERVAL_MS);
    }

    private class RefreshTask implements Runnable {

        @Override
        public void run() {
            LocationClient.getInstance().requestLocation(1);
            // Each run posts its own successor, so requests continue every interval without the
            // staleness check used in start().
            handler.postDelayed(new RefreshTask(), REFRESH_INTERVAL_MS);
        }
    }
}
