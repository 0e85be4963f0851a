package com.norrezo.metrica.impl.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The stat collector's Wi-Fi networks (StatCollector's appStateStorage; our reading: the module
 * collects Wi-Fi, GPS and cell data, and the snapshot's other part, the cells, comes from the
 * ProviderDelegate): the networks of the last scan, whose observers hear of each new scan result.
 */
class ContextHelper {

    private final Observable observable;

    ContextHelper(Context context) {
        this.observable = new Observable(context);
    }

    static ContextHelper create(Context context) {
        return new ContextHelper(context);
    }

    Observable getObservable() {
        return observable;
    }

    /**
     * The last scan's networks. An observer (the stat collector's scan scheduler) is told of each
     * new scan result: its next scan runs 90 s later. Valid (a scan may run now) while Wi-Fi is on.
     */
    static class Observable implements SchedulingCondition {

        private final Context context;

        private final List<DelayedTaskScheduler> observers = new ArrayList<>();

        private BroadcastReceiver receiver;

        Observable(Context context) {
            this.context = context;
        }

        private WifiManager wifi() {
            return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }

        /** Empty when the service or the permission is missing. */
        Collection<ScanResult> getItems() {
            try {
                WifiManager manager = wifi();
                List<ScanResult> results = manager == null ? null : manager.getScanResults();
                return results == null ? Collections.<ScanResult>emptyList() : results;
            } catch (Throwable ignored) {
                return Collections.emptyList();
            }
        }

        /** The first observer starts the watch of the scan results broadcast. */
        synchronized void addObserver(DelayedTaskScheduler observer) {
            observers.add(observer);
            if (receiver == null) {
                receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        onScanResults();
                    }
                };
                context.registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            }
        }

        void onScanResults() {
            List<DelayedTaskScheduler> toTell;
            synchronized (this) {
                toTell = new ArrayList<>(observers);
            }
            for (DelayedTaskScheduler observer : toTell) {
                observer.scheduleTimeout();
            }
        }

        @Override
        public boolean isValid() {
            try {
                WifiManager manager = wifi();
                return manager != null && manager.isWifiEnabled();
            } catch (Throwable ignored) {
                return false;
            }
        }
    }
}
