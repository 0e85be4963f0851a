/*
 * Parses a native ad's JSON into an asset map keyed by url and a list of pages. parse reads assets
 * first, so that readItem can turn an item's data into a MediaFile when it names a video asset.
 * Each top-level page entry then goes through readItem, which recurses into containers, and only
 * entries that parse as containers are kept. firstPage is the first kept page, or null. parse
 * leaves listener and handler unset.
 */
package com.ads.media;

import android.os.Handler;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A native ad's pages and assets, read from the ad's JSON: {"pages": [items], "assets": [{"url",
 * "file"}]}. An item: {"id", "type", "kind", "bounds": {"w", "h", "x", "y", "endW", "endH", "endX",
 * "endY"}, "data", "clickable", "showDelay", "hideDelay", "assets": [{"type", "url"}]}, with
 * "items" for a container, "primary", "renderMode", "scrollable" for a web item, "duration" for a
 * timer, "placementType" for a video, "variants": [{"w", "h", "url"}] for an image.
 */
public final class NativeDataModel {
    /**
     * Key under which a video item's placement type is stored in its extras.
     */
    public static final String PLACEMENT_TYPE = decrypt_string.decrypt(new int[]{47744, 240, 236, 225, 227, 229, 237, 229, 238, 244, 212, 249, 240, 229});
    public final List<PageContainerAsset> pages = new ArrayList<>();
    public final Map<String, NativeAsset> assets = new HashMap<>();
    public PageContainerAsset firstPage;
    public AdPagerController.PageListener listener;
    public Handler handler;

    public static NativeDataModel parse(JSONObject json) {
        NativeDataModel model = new NativeDataModel();
        JSONArray assets = json.optJSONArray("assets");
        for (int i = 0; assets != null && i < assets.length(); i++) {
            JSONObject a = assets.optJSONObject(i);
            // A non-null file makes the asset a VideoAsset with that local file; otherwise it is a
            // plain NativeAsset. A duplicate url keeps the last entry.
            String file = a.optString("file", null);
            String url = a.optString("url");
            model.assets.put(url, file == null ? new NativeAsset(url) : new VideoAsset(url, new MediaFile(file)));
        }
        JSONArray pages = json.optJSONArray("pages");
        for (int i = 0; pages != null && i < pages.length(); i++) {
            BaseItem page = model.readItem(pages.optJSONObject(i), null);
            // Top-level entries of any other type are parsed but dropped, so page positions count
            // containers only.
            if (page instanceof PageContainerAsset) {
                model.pages.add((PageContainerAsset) page);
            }
        }
        model.firstPage = model.pages.isEmpty() ? null : model.pages.get(0);
        return model;
    }

    BaseItem readItem(JSONObject json, PageContainerAsset page) {
        String id = json.optString("id");
        String type = json.optString("type");
        BaseItem item;
        if (BaseItem.TYPE_CONTAINER.equals(type)) {
            PageContainerAsset container = new PageContainerAsset(id, type);
            JSONArray items = json.optJSONArray("items");
            for (int i = 0; items != null && i < items.length(); i++) {
                // Every nested item gets the outermost page. The top-level call passes null, so
                // its children get the container itself, and deeper calls pass that same page on.
                // Only video items keep it, as related.
                container.items.add(readItem(items.optJSONObject(i), page == null ? container : page));
            }
            container.itemCount = container.items.size();
            item = container;
        } else if (BaseItem.TYPE_WEB.equals(type)) {
            ScrollableItem web = new ScrollableItem(id, type);
            web.isPrimary = json.optBoolean("primary");
            web.renderMode = json.optString("renderMode", null);
            web.scrollable = json.optBoolean("scrollable");
            item = web;
        } else if (BaseItem.TYPE_VIDEO.equals(type)) {
            VideoItem video = new VideoItem(id, type);
            // related is null for a video that is itself a top-level entry.
            video.related = page;
            // The cast to byte gives 0 when placementType is missing and wraps values above 127,
            // so 200 becomes -56.
            video.extras.put(PLACEMENT_TYPE, (byte) json.optInt("placementType"));
            item = video;
        } else if (BaseItem.TYPE_TIMER.equals(type)) {
            TimerItem timer = new TimerItem(id, type);
            timer.duration = json.optInt("duration");
            item = timer;
        } else {
            AdItem image = new AdItem(id, type);
            JSONArray variants = json.optJSONArray("variants");
            if (variants != null) {
                List<MediaVariant> list = new ArrayList<>();
                for (int i = 0; i < variants.length(); i++) {
                    JSONObject v = variants.optJSONObject(i);
                    list.add(new MediaVariant(v.optInt("w"), v.optInt("h"), v.optString("url")));
                }
                image.setDefinition(new AssetDefinition(list));
            }
            item = image;
        }
        item.kind = json.optString("kind", null);
        JSONObject b = json.optJSONObject("bounds");
        if (b != null) {
            item.bounds.start.set(b.optInt("w"), b.optInt("h"));
            // End size and corner default to the start ones: w=100 with no endW gives an end width
            // of 100, so an item without end keys keeps a fixed box.
            item.bounds.end.set(b.optInt("endW", b.optInt("w")), b.optInt("endH", b.optInt("h")));
            item.bounds.startCorner.set(b.optInt("x"), b.optInt("y"));
            item.bounds.endCorner.set(b.optInt("endX", b.optInt("x")), b.optInt("endY", b.optInt("y")));
        }
        String data = json.optString("data", null);
        // Data naming a known video asset becomes that asset's MediaFile; any other string,
        // including the url of a plain asset, stays as text.
        item.data = data == null ? null : assets.containsKey(data) && assets.get(data) instanceof VideoAsset ? ((VideoAsset) assets.get(data)).getMediaFile() : data;
        item.isClickable = json.optBoolean("clickable");
        // -1 marks an absent delay.
        item.showDelay = json.optInt("showDelay", -1);
        item.hideDelay = json.optInt("hideDelay", -1);
        // These per-item assets are tracking entries, separate from the top-level asset list; a
        // missing url is kept as null.
        JSONArray tracking = json.optJSONArray("assets");
        for (int i = 0; tracking != null && i < tracking.length(); i++) {
            JSONObject t = tracking.optJSONObject(i);
            item.assets.add(new CreativeAsset(t.optString("type"), t.optString("url", null)));
        }
        return item;
    }

    public PageContainerAsset getPage(int position) {
        // An out-of-range position gives null instead of throwing.
        return position >= 0 && position < pages.size() ? pages.get(position) : null;
    }

    public int getPageCount() {
        return pages.size();
    }

    public int getCount() {
        return pages.size();
    }

    public NativeAsset getAssetByUrl(String url) {
        return assets.get(url);
    }
}
