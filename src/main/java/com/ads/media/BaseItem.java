package com.ads.media;

import android.graphics.Point;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * One item of a native ad's page: its type and kind, its bounds in dp (size and corner at the
 * start and the end of its animation), its data, delays (seconds, -1 for none), whether it takes
 * clicks, and its tracking assets.
 */
public class BaseItem {
    public static final String TYPE_CONTAINER = decrypt_string.decrypt(new int[]{7148, 175, 163, 162, 184, 173, 165, 162, 169, 190});
    public static final String TYPE_WEB = decrypt_string.decrypt(new int[]{37653, 66, 80, 87, 67, 92, 80, 66});
    public static final String TYPE_IMAGE = decrypt_string.decrypt(new int[]{972, 133, 129, 141, 139, 137});
    public static final String TYPE_VIDEO = decrypt_string.decrypt(new int[]{41780, 98, 125, 112, 113, 123});
    public static final String TYPE_TIMER = decrypt_string.decrypt(new int[]{51203, 87, 74, 78, 70, 81});

    public final String id;
    public final String type;
    public String kind;
    public final Bounds bounds = new Bounds();
    public final Frame frame = new Frame();
    public Object data;
    public int showDelay = -1;
    public int hideDelay = -1;
    public boolean isClickable;
    public final List<CreativeAsset> assets = new ArrayList<>();

    public BaseItem(String id, String type) {
        this.id = id;
        this.type = type;
    }

    /**
     * Pings the url of each asset of eventType with params as its query; the listener logs each.
     */
    public void track(String eventType, Map<String, String> params, Map<String, String> headers, AdEventListener listener) {
        for (CreativeAsset asset : assets) {
            if (!eventType.equals(asset.type) || asset.url == null) {
                continue;
            }
            final Map<String, String> query = params;
            final BaseRequest ping = new BaseRequest("GET", asset.url, null, false, headers, null) {
                @Override
                public void buildParams() {
                    this.params = query;
                }
            };
            if (listener != null) {
                listener.logDebug("BaseItem", "tracking " + eventType + " of " + id);
            }
            ((ExecutorService) ThreadPools.smallPool.getValue()).submit(ping::execute);
        }
    }

    /** Size (start, end) and top-left corner (startCorner, endCorner), in dp. */
    public static final class Bounds {
        public final Point start = new Point();
        public final Point end = new Point();
        public final Point startCorner = new Point();
        public final Point endCorner = new Point();
    }

    /** The frame an item's media is fitted into, in pixels. */
    public static final class Frame {
        public final Point size = new Point();
    }
}
