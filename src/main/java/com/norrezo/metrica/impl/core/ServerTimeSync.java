/*
 * Process-wide holder of the offset between server time and the local clock, kept in DataStorage
 * together with a sync flag. restore must run before the other methods, because it sets the
 * storage and time provider they use; until then both are null. Every method that reads or writes
 * state holds the instance monitor.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.coreutils.services.SystemTimeProvider;
import com.norrezo.metrica.coreutils.services.TimeProvider;

import java.util.concurrent.TimeUnit;

public class ServerTimeSync implements TimeSource {

    private DataStorage preferences;
    private TimeProvider timeProvider;
    /**
     * Server time minus local time in whole seconds, truncated toward zero by integer division.
     */
    private volatile long serverTimeOffset;

    private ServerTimeSync() {
    }

    public static ServerTimeSync getInstance() {
        return Holder.instance;
    }

    public long getTime() {
        long serverdiff = 0;
        synchronized (this) {
            serverdiff = serverTimeOffset;
        }
        return serverdiff;
    }

    public void updateServerTime(long servertime, Long maxdifference) {

        synchronized (this) {

            // Example: a server time 10,500 ms ahead of the local clock stores 10, and 999 ms
            // ahead stores 0.
            serverTimeOffset = (servertime - timeProvider.currentTimeMillis()) / 1000L;

            boolean outOfSync = true;

            // The flag is recomputed only while it is still true, and an absent flag reads as
            // true. It stays true when the gap exceeds maxdifference seconds (60 allows up to
            // 60,000 ms) and becomes false when maxdifference is null. Once false, it stays false
            // here.
            if (preferences.readTimeSyncFlag(true)) {
                if (maxdifference != null) {
                    long serverDifference = Math.abs(servertime - timeProvider.currentTimeMillis());
                    long threshold = TimeUnit.SECONDS.toMillis(maxdifference);
                    outOfSync = serverDifference > threshold;


                } else {
                    outOfSync = false;
                }

                preferences.writeTimeSyncFlag(outOfSync);
            }

            preferences.writeServerTimeOffset(serverTimeOffset);
            preferences.commit();

        }

    }

    public void clearSync() {

        synchronized (this) {

            preferences.writeTimeSyncFlag(false);
            preferences.commit();

        }

    }

    public void restore() {

        synchronized (this) {
            DataStorage dataStorage = ServiceLocator.getInstance().getDataStorage();
            TimeProvider systemtimeprovider = new SystemTimeProvider();

            preferences = dataStorage;
            serverTimeOffset = dataStorage.readServerTimeOffset(0);
            timeProvider = systemtimeprovider;

        }

    }

    /**
     * Returns the stored flag, which defaults to true when never written. getTime does not check
     * it.
     */
    public boolean isSynced() {

        boolean flag = false;
        synchronized (this) {

            if (preferences.readTimeSyncFlag(true)) {
                flag = true;
            }

        }
        return flag;

    }

    private static class Holder {

        static  ServerTimeSync instance = new ServerTimeSync();

        private Holder() {
        }

    }
}
