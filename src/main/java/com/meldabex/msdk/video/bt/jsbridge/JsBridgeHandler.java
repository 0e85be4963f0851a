/*
 * A process-wide singleton with three jobs: nextId hands out increasing instance ids,
 * getOrCreateViews keeps one insertion-ordered view map per unit and request, and each cache key
 * has one Template record. startTemplate fills that record with the campaign, config and ad source
 * id before loading the page, and registerJsObject adds the bridge object. The getters read
 * records without creating them, so they return null for a key that was never started or
 * registered. A null cache key shares its record with the empty key.
 */
package com.meldabex.msdk.video.bt.jsbridge;

import android.text.TextUtils;
import android.view.View;

import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.meldabex.msdk.videocommon.config.VideoConfig2;
import com.meldabex.msdk.videocommon.download.VideoResourceDownloader;

import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Bookkeeping of big template pages: instance ids, the views of each unit and request, and per
 * template cache key the campaign, unit and config a started template runs with, and the bridge
 * call that asked for it.
 */
public final class JsBridgeHandler {
    private static final JsBridgeHandler instance = new JsBridgeHandler();

    /**
     * Starts at 0, so the first id is "1"; incrementAndGet keeps ids distinct across threads.
     */
    private final AtomicInteger ids = new AtomicInteger();
    private final ConcurrentHashMap<String, LinkedHashMap<String, View>> views = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Template> templates = new ConcurrentHashMap<>();

    private static final class Template {
        CampaignEx campaign;
        VideoConfig2 config;
        String adSourceId;
        Object jsObject;
    }

    private JsBridgeHandler() {
    }

    public static JsBridgeHandler getInstance() {
        return instance;
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public LinkedHashMap<String, View> getOrCreateViews(String unitId, String requestId) {
        String key = unitId + "_" + requestId;
        LinkedHashMap<String, View> found = views.get(key);
        if (found == null) {
            found = new LinkedHashMap<>();
            // If another thread stored a map for this key first, that map is returned and the new
            // one is dropped, so all callers for one unit and request share a map.
            LinkedHashMap<String, View> earlier = views.putIfAbsent(key, found);
            if (earlier != null) {
                found = earlier;
            }
        }
        return found;
    }

    /**
     * Creates the key's record on first use; startTemplate and registerJsObject go through here,
     * the getters do not.
     */
    private Template template(String cacheKey) {
        Template found = templates.get(cacheKey == null ? "" : cacheKey);
        if (found == null) {
            found = new Template();
            templates.put(cacheKey == null ? "" : cacheKey, found);
        }
        return found;
    }

    /**
     * Records the template under its cache key and loads its page, from the local copy when one
     * was downloaded.
     */
    public void startTemplate(boolean reload, WindVaneWebView webView, CampaignEx campaign,
                              java.util.List<CampaignEx> campaigns, String adSourceId, VideoConfig2 config, String cacheKey) {
        // The record is written before the checks below, so the getters return these values even
        // for a campaign whose page is never loaded.
        Template template = template(cacheKey);
        template.campaign = campaign;
        template.config = config;
        template.adSourceId = adSourceId;
        if (webView == null || campaign == null || campaign.getRewardTemplateMode() == null) {
            return;
        }
        String url = campaign.getRewardTemplateMode().getTemplateUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // An empty result means no local address was found, and the remote URL is loaded instead.
        String local = VideoResourceDownloader.getInstance().resolveUrl(url);
        // Without reload, a view already showing the resolved address is not loaded again; with
        // reload true, loadUrl always runs.
        if (reload || !TextUtils.equals(webView.getUrl(), local)) {
            webView.loadUrl(TextUtils.isEmpty(local) ? url : local);
        }
    }

    public void registerJsObject(Object jsObject, String cacheKey) {
        template(cacheKey).jsObject = jsObject;
    }

    public String getAdSourceId(String cacheKey) {
        Template found = templates.get(cacheKey == null ? "" : cacheKey);
        return found == null ? null : found.adSourceId;
    }

    public CampaignEx getCampaign(String cacheKey) {
        Template found = templates.get(cacheKey == null ? "" : cacheKey);
        return found == null ? null : found.campaign;
    }

    public VideoConfig2 getConfig(String cacheKey) {
        Template found = templates.get(cacheKey == null ? "" : cacheKey);
        return found == null ? null : found.config;
    }
}
