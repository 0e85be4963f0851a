/*
 * Runs on a pool thread after init. It prepares a Looper and loads the plugin through the
 * controller. It then sets the OMID JS URLs, and the setting hosts when present, from the cached
 * config for the controller's app id. Finally it either fetches campaigns or sends a session
 * report. It reads appId, appKey and context from the controller, so init must have stored them
 * first.
 */
package com.meldabex.msdk.foundation.controller;

import android.os.Looper;

import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.cache.CampaignLoader;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.cache.net.DomainUrls;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.same.report.ReportSender3;

import android.text.TextUtils;

/**
 * Looper thread: plugin load → JS URL → host routing → campaign fetch or session report.
 */
final class ConfigInitTask implements Runnable {
    final SdkInitController outer;

    ConfigInitTask(SdkInitController o) { this.outer = o; }

    @Override
    public void run() {
        Looper.prepare();
        outer.loadPluginClass();

        String appId = outer.appId;

        // Without a config cache nothing past the plugin load runs, but the thread still enters
        // its loop.
        if (ConfigCache.getInstance() == null) {
            Looper.loop();
            return;
        }

        ConfigCache cache = ConfigCache.getInstance();
        if (cache != null) {
            SdkConfig config = cache.loadConfig(appId);
            if (config != null) {
                MBridgeConstans.OMID_JS_SERVICE_URL = config.getJsServiceUrl();
                MBridgeConstans.OMID_JS_H5_URL = config.getJsH5Url();

                // A host is replaced only when the config gives a non-empty value, and its URL
                // list is rebuilt right after so it uses the new host.
                if (!TextUtils.isEmpty(config.getUserAgent())) {
                    HostConfig.getInstance().settingHost = config.getUserAgent();
                    HostConfig.getInstance().updateSettingUrls();
                }
                if (!TextUtils.isEmpty(config.getBackupAgent())) {
                    HostConfig.getInstance().tcpSettingHost = config.getBackupAgent();
                    HostConfig.getInstance().updateTcpSettingUrls();
                }
            } else {
                // With no cached config for this app id, the JS URLs fall back to the DomainUrls
                // values and the hosts stay as they are.
                MBridgeConstans.OMID_JS_SERVICE_URL = DomainUrls.jsServiceUrl;
                MBridgeConstans.OMID_JS_H5_URL = DomainUrls.jsH5Url;
            }
        }

        // Both checks must pass for a campaign fetch; otherwise a session report is sent, so
        // exactly one of the two runs.
        if (ConfigCache.getInstance().shouldRefresh(appId)
                && ConfigCache.getInstance().checkInterval(appId, 1, null)) {
            CampaignLoader loader = new CampaignLoader();
            loader.fetchCampaign(outer.context, appId, outer.appKey);
        } else {
            ReportSender3 reporter = new ReportSender3(outer.context);
            reporter.reportSession();
        }

        // Looper.loop() does not return until this thread's looper is quit, so the pool thread
        // stays inside this task.
        Looper.loop();
    }
}
