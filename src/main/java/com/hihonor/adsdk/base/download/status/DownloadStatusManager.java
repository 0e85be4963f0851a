/*
 * Routes download status changes to listeners grouped by ad id, with at most one listener per
 * package name in each group. Static methods forward to a single lazily created instance whose
 * two-level concurrent map is shared by all callers. Registration creates a group's inner map on
 * first use. Dispatch calls every listener in the group with the same status, and removal deletes
 * the ad id entry once its last package is gone.
 */
package com.hihonor.adsdk.base.download.status;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.download.OnDownloadStatusChangedListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DownloadStatusManager {
    private static final String TAG = "DownloadStatusManager";

    private static class Holder {
        private static final DownloadStatusManager INSTANCE = new DownloadStatusManager();
    }

    /**
     * The outer key is the ad id and the inner key is the package name.
     */
    private final ConcurrentHashMap<String, Map<String, OnDownloadStatusChangedListener>> listenerMap =
            new ConcurrentHashMap<>();

    private static DownloadStatusManager getInstance() {
        return Holder.INSTANCE;
    }

    private DownloadStatusManager() {
    }

    /**
     * 添加下载状态监听
     */
    public static void addListener(String adId, String packageName, OnDownloadStatusChangedListener listener) {
        getInstance().registerListener(adId, packageName, listener);
    }

    /**
     * 分发下载状态变化
     */
    public static void notifyStatus(String adId, int downloadStatus) {
        getInstance().dispatchStatus(adId, downloadStatus);
    }

    /**
     * 移除下载状态监听
     */
    public static void removeListener(String adId, String packageName) {
        getInstance().unregisterListener(adId, packageName);
    }

    /**
     * 内部注册监听逻辑
     * 对于同一个 adId + packageName 的重复注册，后注册的监听将覆盖先前的
     */
    private void registerListener(String adId, String packageName, OnDownloadStatusChangedListener listener) {
        String msg = decrypt_string.decrypt(new int[]{29911,182,179,179,155,190,164,163,178,185,178,165,247,167,182,180,188,182,176,178,153,182,186,178,234}) + adId + decrypt_string.decrypt(new int[]{57850,218,136,159,139,143,159,137,142,179,158,199}) + packageName + decrypt_string.decrypt(new int[]{31414,150,218,223,197,194,211,216,211,196,139}) + listener;
        com.hihonor.adsdk.common.log.AdLogger.debug(decrypt_string.decrypt(new int[]{22621,25,50,42,51,49,50,60,57,14,41,60,41,40,46,16,60,51,60,58,56,47}), msg);

        // The check comes after logging, so rejected calls with an empty id, empty name or null
        // listener still appear in the debug log.
        if (TextUtils.isEmpty(adId) || TextUtils.isEmpty(packageName) || listener == null) return;

        Map<String, OnDownloadStatusChangedListener> listeners = listenerMap.get(adId);
        if (listeners == null) {
            listeners = new ConcurrentHashMap<>();
            // putIfAbsent settles a race with another registering thread: if that thread stored a
            // map for this ad id first, its map is used and the new one is discarded, so neither
            // registration is lost.
            Map<String, OnDownloadStatusChangedListener> old = listenerMap.putIfAbsent(adId, listeners);
            if (old != null) {
                listeners = old;
            }
        }
        // Replaces any listener already held for this package under the same ad id, so the last
        // registration wins.
        listeners.put(packageName, listener);
    }

    /**
     * 内部分发下载状态变化逻辑
     */
    private void dispatchStatus(String adId, int downloadStatus) {
        // An empty ad id is logged and ignored, so no listener is called.
        if (TextUtils.isEmpty(adId)) {
            com.hihonor.adsdk.common.log.AdLogger.debug(decrypt_string.decrypt(new int[]{28442,94,117,109,116,118,117,123,126,73,110,123,110,111,105,87,123,116,123,125,127,104}),
                    decrypt_string.decrypt(new int[]{52413,222,213,220,211,218,216,217,157,205,220,222,214,220,218,216,243,220,208,216,157,212,206,157,211,200,209,209}));
            return;
        }

        Map<String, OnDownloadStatusChangedListener> listeners = listenerMap.get(adId);
        if (listeners != null) {
            // Iterating a ConcurrentHashMap view tolerates concurrent registration and removal.
            // Listeners run on the caller's thread in map order, which is not registration order.
            for (OnDownloadStatusChangedListener l : listeners.values()) {
                if (l != null) {
                    l.onStatusChanged(downloadStatus);
                }
            }
        }
    }

    /**
     * 内部移除监听逻辑
     */
    private void unregisterListener(String adId, String packageName) {
        String msg = decrypt_string.decrypt(new int[]{49093,183,160,168,170,179,160,137,172,182,177,160,171,160,183,229,181,164,166,174,164,162,160,139,164,168,160,248}) + adId + decrypt_string.decrypt(new int[]{51296,64,18,5,17,21,5,19,20,41,4,93}) + packageName;
        com.hihonor.adsdk.common.log.AdLogger.debug(decrypt_string.decrypt(new int[]{43178,238,197,221,196,198,197,203,206,249,222,203,222,223,217,231,203,196,203,205,207,216}), msg);

        // Empty values are rejected after logging, as in registration.
        if (TextUtils.isEmpty(adId) || TextUtils.isEmpty(packageName)) return;

        Map<String, OnDownloadStatusChangedListener> listeners = listenerMap.get(adId);
        if (listeners != null) {
            listeners.remove(packageName);
            // Removing an emptied group keeps the outer map free of empty entries; a later
            // registration recreates the group.
            if (listeners.isEmpty()) {
                listenerMap.remove(adId);
            }
        }
    }
}
