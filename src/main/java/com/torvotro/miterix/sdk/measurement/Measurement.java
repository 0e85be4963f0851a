/*
 * Holds the measurement data for one ad: tracking URLs grouped by VAST event type, plus the
 * location, ad type, click-through, label and VAST version. addEvent fills the map, getEvents
 * reads it for the TrackingSource interface, isVerified decides whether the data is usable, and
 * describe builds a status message. Nothing in this class sets initialized, url or adType, so
 * callers assign these public fields, and initialized must be true before describe or isVerified
 * get past their first check.
 */
package com.torvotro.miterix.sdk.measurement;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.model.vast.VastEventType;
import com.torvotro.miterix.sdk.response.TrackingSource;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Measurement implements TrackingSource {

    /**
     * Each list keeps the URLs passed to addEvent for that event type, in the order they were
     * added.
     */
    public Map<VastEventType, List<String>> trackingEvents;
    public boolean initialized = false;
    public URL url;
    public String adType;
    public String clickThrough;
    public String label;
    public String vastVersion;

    public Measurement() {
        trackingEvents = new HashMap<VastEventType, List<String>>();
    }

    /**
     * Checks cases in order: not initialized, then a null or empty adType, then an adType equal to
     * a fixed word ignoring case (this formats label, or a fixed placeholder when label is empty),
     * and otherwise it formats adType itself.
     */
    public String describe() {
        String result;
        if (!initialized) {
            result = decrypt_string.decrypt(new int[]{393, 195, 232, 255, 232, 218, 234, 251, 224, 249, 253, 219, 236, 250, 230, 252, 251, 234, 236, 169, 180, 169});
        } else if (TextUtils.isEmpty(adType)) {
            result = decrypt_string.decrypt(new int[]{46339, 98, 115, 106, 69, 113, 98, 110, 102, 116, 108, 113, 104, 35, 62, 35});
        } else if (adType.equalsIgnoreCase(decrypt_string.decrypt(new int[]{29227, 68, 70, 66, 79}))) {
            result = String.format(decrypt_string.decrypt(new int[]{11799, 93, 118, 97, 118, 68, 116, 101, 126, 103, 99, 69, 114, 100, 120, 98, 101, 116, 114, 72, 98, 101, 123, 55, 42, 55, 50, 100}), TextUtils.isEmpty(label) ? decrypt_string.decrypt(new int[]{62690}) : label);
        } else {
            result = String.format(decrypt_string.decrypt(new int[]{3418, 59, 42, 51, 28, 40, 59, 55, 63, 45, 53, 40, 49, 122, 103, 122, 127, 41}), adType);
        }
        return result;
    }

    @Override
    public List<String> getEvents(VastEventType eventType) {
        // Returns null for a null event type or a type with no list; otherwise it returns the list
        // held in the map, so changes made to it by callers change this object.
        return eventType != null && trackingEvents != null ? trackingEvents.get(eventType) : null;
    }

    /**
     * The list is created even when url is empty, so getEvents then returns an empty list rather
     * than null for that event.
     */
    public void addEvent(VastEventType event, String url) {
        List<String> urls = trackingEvents.get(event);
        if (urls == null) {
            urls = new ArrayList<String>();
            trackingEvents.put(event, urls);
        }

        // Null and empty URLs are dropped; duplicate URLs are kept.
        if (!TextUtils.isEmpty(url))
            urls.add(url);
    }

    public boolean isVerified() {
        // A null adType passes, but an empty one fails because the isEmpty check comes before the
        // case-insensitive comparison with the fixed word.
        return initialized && url != null && (adType == null || !TextUtils.isEmpty(adType) && adType.equalsIgnoreCase(decrypt_string.decrypt(new int[]{13069, 98, 96, 100, 105})));
    }

    @Override
    public String toString() {
        // Only url, the tracking map, clickThrough and vastVersion are printed; adType, label and
        // initialized are left out.
        return decrypt_string.decrypt(new int[]{59553, 247, 196, 211, 200, 199, 200, 194, 192, 213, 200, 206, 207, 218, 204, 235, 192, 215, 192, 242, 194, 211, 200, 209, 213, 243, 196, 210, 206, 212, 211, 194, 196, 156}) + url + decrypt_string.decrypt(new int[]{26862, 194, 206, 131, 186, 156, 143, 141, 133, 135, 128, 137, 171, 152, 139, 128, 154, 157, 211}) + trackingEvents + decrypt_string.decrypt(new int[]{43642, 86, 90, 23, 44, 31, 8, 19, 28, 19, 25, 27, 14, 19, 21, 20, 42, 27, 8, 27, 23, 31, 14, 31, 8, 9, 71, 93}) + clickThrough + '\'' + decrypt_string.decrypt(new int[]{23896, 116, 120, 53, 14, 61, 54, 60, 55, 42, 101, 127}) + vastVersion + '\'' + '}';
    }
}
