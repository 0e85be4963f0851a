/*
 * Keeps process-wide registries of WindVaneWebView holders so a prepared web view can be looked up
 * again for a later campaign display. Two families of maps share the class's static state. Ad-type
 * maps are filled by putCache and putPending and read by getHolder and removeFromCache, keyed by
 * the campaign's request id, or by its IA url for type 288. Four flag maps (persistent or
 * temporary, bid or non-bid) are filled by putByFlags and read or purged by findInAnyCache,
 * removeFromAnyCache and the clear/remove helpers. Every map is a ConcurrentHashMap, so callers on
 * different threads share them without extra locking.
 */
package com.meldabex.msdk.videocommon;

import android.text.TextUtils;
import android.webkit.WebView;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneWebView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WebViewCache {
    /**
     * Wraps one web view together with the state kept beside it: whether it is active, whether
     * building it failed, and an instance id.
     */
    public static final class WebViewHolder {
        private WindVaneWebView webView;
        private boolean active;

        public WindVaneWebView getWebView() {
            return webView;
        }

        public void setWebView(WindVaneWebView webView) {
            this.webView = webView;
        }

        /**
         * Stores the tag on the wrapped view itself, so it is silently dropped while no view is
         * set.
         */
        public void setWebViewTag(String tag) {
            WebView view = this.webView;
            if (view != null) {
                view.setTag(tag);
            }
        }

        /**
         * Reads the view's tag back as a String; with no view attached it returns a fixed string
         * from decrypt_string instead of null.
         */
        public String getTag() {
            WebView view = this.webView;
            if (view != null) {
                return (String) view.getTag();
            }
            return decrypt_string.decrypt(new int[]{18114});
        }

        public void setActive(boolean value) {
            this.active = value;
        }

        public boolean isActive() {
            return active;
        }

        /**
         * Plain flags with no logic here; the holder's owner sets and reads them.
         */
        private boolean failed;
        private String instanceId;

        /**
         * Marks a holder whose view could not be built; the load still goes on with it.
         */
        public void setFailed(boolean failed) {
            this.failed = failed;
        }

        public boolean isFailed() {
            return failed;
        }

        public void setInstanceId(String instanceId) {
            this.instanceId = instanceId;
        }

        public String getInstanceId() {
            return instanceId;
        }
    }

    /**
     * Fallback map for every ad type other than 94, 287 and 288, keyed by request id without a
     * bid/non-bid split.
     */
    private static ConcurrentHashMap<String, WebViewHolder> defaultCache = new ConcurrentHashMap<>();
    /**
     * Bid-campaign maps for types 94 and 287; only putPending writes them, and getHolder reads
     * them only when the campaign is a bid campaign.
     */
    private static ConcurrentHashMap<String, WebViewHolder> bidCache94 = new ConcurrentHashMap<>();
    private static ConcurrentHashMap<String, WebViewHolder> bidCache287 = new ConcurrentHashMap<>();
    /**
     * Type 288 has one map for bid and non-bid campaigns alike, keyed by the campaign's IA url.
     */
    private static ConcurrentHashMap<String, WebViewHolder> ia288Cache = new ConcurrentHashMap<>();
    private static ConcurrentHashMap<String, WebViewHolder> cache94 = new ConcurrentHashMap<>();
    private static ConcurrentHashMap<String, WebViewHolder> cache287 = new ConcurrentHashMap<>();
    /**
     * Flag maps selected by putByFlags; only the temporary pair is emptied by clearTemp, while the
     * persistent pair is emptied by clearPersistent or the substring removers.
     */
    private static ConcurrentHashMap<String, WebViewHolder> persistentCache = new ConcurrentHashMap<>();
    private static ConcurrentHashMap<String, WebViewHolder> persistentBidCache = new ConcurrentHashMap<>();
    private static ConcurrentHashMap<String, WebViewHolder> tempCache = new ConcurrentHashMap<>();
    private static ConcurrentHashMap<String, WebViewHolder> tempBidCache = new ConcurrentHashMap<>();

    /**
     * Picks the map from the ad type and, for 94 and 287, from isBidCampaign, then looks up the
     * key. For example, a bid campaign of type 94 is read from the map putPending fills, so a
     * holder stored with putCache for it is not found here. Returns null for a null campaign, an
     * empty map, a missing key or any exception.
     */
    public static WebViewHolder getHolder(int adType, CampaignEx campaignEx) {
        if (campaignEx == null) {
            return null;
        }
        try {
            String key = campaignEx.getRequestIdNotice();
            // ad type 288 is keyed by the IA url instead of the request id
            if (adType == 288) key = campaignEx.getKeyIaUrl();
            switch (adType) {
                case 94:
                    // Checking size first avoids a lookup on an empty map; an empty map gives the
                    // same null result as a missing key.
                    if (campaignEx.isBidCampaign()) {
                        if (bidCache94 != null && bidCache94.size() > 0)
                            return bidCache94.get(key);
                    } else {
                        if (cache94 != null && cache94.size() > 0) return cache94.get(key);
                    }
                    break;
                case 287:
                    if (campaignEx.isBidCampaign()) {
                        if (bidCache287 != null && bidCache287.size() > 0)
                            return bidCache287.get(key);
                    } else {
                        if (cache287 != null && cache287.size() > 0) return cache287.get(key);
                    }
                    break;
                case 288:
                    if (ia288Cache != null && ia288Cache.size() > 0) {
                        return ia288Cache.get(key);
                    }
                    break;
                default:
                    if (defaultCache != null && defaultCache.size() > 0)
                        return defaultCache.get(key);
                    break;
            }
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Checks the four flag maps in a fixed order (persistent, persistent bid, temporary, temporary
     * bid) and returns the first match, so a key stored in more than one map resolves to the
     * persistent copy.
     */
    public static WebViewHolder findInAnyCache(String requestId) {
        if (persistentCache.containsKey(requestId)) {
            return persistentCache.get(requestId);
        } else if (persistentBidCache.containsKey(requestId)) {
            return persistentBidCache.get(requestId);
        } else if (tempCache.containsKey(requestId)) {
            return tempCache.get(requestId);
        } else if (tempBidCache.containsKey(requestId)) {
            return tempBidCache.get(requestId);
        }
        return null;
    }

    /**
     * Empties only the temporary maps; persistent entries survive until clearPersistent or one of
     * the remove methods drops them.
     */
    public static void clearTemp() {
        tempCache.clear();
        tempBidCache.clear();
    }

    /**
     * Stores into the bid maps for types 94 and 287 only; any other ad type is ignored without
     * error, so getHolder will not find it.
     */
    public static void putPending(int adType, String requestId,
                                  WebViewHolder holder) {
        try {
            switch (adType) {
                case 94:
                    if (bidCache94 == null) bidCache94 = new ConcurrentHashMap<>();
                    bidCache94.put(requestId, holder);
                    break;
                case 287:
                    if (bidCache287 == null) bidCache287 = new ConcurrentHashMap<>();
                    bidCache287.put(requestId, holder);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores into the non-bid map for the ad type; the caller must pass the same key getHolder
     * will later derive, meaning the request id, or the IA url for type 288.
     */
    public static void putCache(int adType, String requestId,
                                WebViewHolder holder) {
        try {
            switch (adType) {
                case 94:
                    if (cache94 == null) cache94 = new ConcurrentHashMap<>();
                    cache94.put(requestId, holder);
                    break;
                case 287:
                    if (cache287 == null) cache287 = new ConcurrentHashMap<>();
                    cache287.put(requestId, holder);
                    break;
                case 288:
                    if (ia288Cache == null) ia288Cache = new ConcurrentHashMap<>();
                    ia288Cache.put(requestId, holder);
                    break;
                default:
                    if (defaultCache == null) defaultCache = new ConcurrentHashMap<>();
                    defaultCache.put(requestId, holder);
                    break;
            }
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes the key from all four flag maps, because a holder may have been stored under either
     * flag combination.
     */
    public static void removeFromAnyCache(String requestId) {
        if (persistentCache.containsKey(requestId)) {
            persistentCache.remove(requestId);
        }
        if (tempCache.containsKey(requestId)) {
            tempCache.remove(requestId);
        }
        if (persistentBidCache.containsKey(requestId)) {
            persistentBidCache.remove(requestId);
        }
        if (tempBidCache.containsKey(requestId)) {
            tempBidCache.remove(requestId);
        }
    }

    /**
     * Chooses one of the four flag maps from the two flags; for example persistent=true and
     * bid=false stores into persistentCache.
     */
    public static void putByFlags(String requestId,
                                  WebViewHolder holder, boolean persistent, boolean bid) {
        ConcurrentHashMap<String, WebViewHolder> target;
        if (persistent) {
            target = bid ? persistentBidCache : persistentCache;
        } else {
            target = bid ? tempBidCache : tempCache;
        }
        target.put(requestId, holder);
    }

    /**
     * Mirrors getHolder's choice of map and key, so it removes exactly the entry getHolder would
     * return for the same ad type and campaign.
     */
    public static void removeFromCache(int adType, CampaignEx campaignEx) {
        if (campaignEx == null) {
            return;
        }
        try {
            String key = campaignEx.getRequestIdNotice();
            if (adType == 288) key = campaignEx.getKeyIaUrl();
            switch (adType) {
                case 94:
                    if (campaignEx.isBidCampaign()) {
                        if (bidCache94 != null) bidCache94.remove(key);
                    } else {
                        if (cache94 != null) cache94.remove(key);
                    }
                    break;
                case 287:
                    if (campaignEx.isBidCampaign()) {
                        if (bidCache287 != null) bidCache287.remove(key);
                    } else {
                        if (cache287 != null) cache287.remove(key);
                    }
                    break;
                case 288:
                    if (ia288Cache != null) ia288Cache.remove(key);
                    break;
                default:
                    if (defaultCache != null) defaultCache.remove(key);
                    break;
            }
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An empty or null tag clears all non-bid persistent entries; otherwise only keys that start
     * with the tag are removed.
     */
    public static void clearPersistent(String unitTag) {
        if (TextUtils.isEmpty(unitTag)) {
            persistentCache.clear();
        } else {
            // Removing while iterating over a ConcurrentHashMap key set is allowed; its iterators
            // do not throw on concurrent change.
            for (String entry : persistentCache.keySet()) {
                if (!TextUtils.isEmpty(entry) && entry.startsWith(unitTag)) {
                    persistentCache.remove(entry);
                }
            }
        }
        // The persistent bid map is always emptied in full, whatever tag is passed.
        persistentBidCache.clear();
    }

    /**
     * Matches by substring rather than equality, so one request id removes every composite key
     * that contains it.
     */
    public static void removePersistentContaining(String requestId) {
        for (Map.Entry<String, WebViewHolder> entry : persistentCache.entrySet()) {
            if (entry.getKey().contains(requestId)) {
                persistentCache.remove(entry.getKey());
            }
        }
    }

    /**
     * Same substring removal as above, applied to the persistent bid map.
     */
    public static void removeBidPersistentContaining(String requestId) {
        for (Map.Entry<String, WebViewHolder> entry : persistentBidCache.entrySet()) {
            if (entry.getKey().contains(requestId)) {
                persistentBidCache.remove(entry.getKey());
            }
        }
    }
}
