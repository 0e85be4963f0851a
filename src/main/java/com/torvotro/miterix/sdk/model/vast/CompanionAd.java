/*
 * Builds a companion from a VAST Companion element. It reads the size attributes, the first of a
 * static or HTML resource, the click-through, the click trackers, and the tracking URLs grouped by
 * event through VastAd.readTrackings.
 */
package com.torvotro.miterix.sdk.model.vast;

import com.miterix.sdk.util.XmlUtils;

import org.w3c.dom.Node;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A VAST companion creative: its resource (an image or HTML), where a click on it leads and the
 * URLs its events are reported to.
 */
public class CompanionAd {
    public String id;
    /**
     * Companions built by parse are Static or Html; Other stays only on instances created
     * directly.
     */
    public AdType type = AdType.Other;
    public String resource;
    public String clickThroughUrl;
    public int width;
    public int height;
    public final List<String> clickTrackers = new ArrayList<>();
    public final Map<VastEventType, List<String>> trackings = new EnumMap<>(VastEventType.class);

    public String getId() {
        return id;
    }

    /**
     * Reads a Companion element; null when it holds no resource this player can show.
     */
    public static CompanionAd parse(Node node) {
        CompanionAd companion = new CompanionAd();
        companion.id = XmlUtils.getAttribute(node, "id");
        // Missing or non-numeric sizes become 0.
        companion.width = parseInt(XmlUtils.getAttribute(node, "width"));
        companion.height = parseInt(XmlUtils.getAttribute(node, "height"));
        // StaticResource wins when an element holds both resource kinds.
        Node resource = XmlUtils.getChild(node, "StaticResource");
        if (resource != null) {
            companion.type = AdType.Static;
        } else if ((resource = XmlUtils.getChild(node, "HTMLResource")) != null) {
            companion.type = AdType.Html;
        } else {
            // A companion with neither resource is dropped, and none of its click or tracking data
            // is read.
            return null;
        }
        // The chosen resource element's text is kept unchanged; how it is shown depends on type.
        companion.resource = XmlUtils.getText(resource);
        companion.clickThroughUrl = XmlUtils.getText(XmlUtils.getChild(node, "CompanionClickThrough"));
        for (Node click : XmlUtils.getElements(node, "CompanionClickTracking")) {
            companion.clickTrackers.add(XmlUtils.getText(click));
        }
        VastAd.readTrackings(XmlUtils.getChild(node, "TrackingEvents"), companion.trackings);
        return companion;
    }

    static int parseInt(String value) {
        try {
            // Surrounding whitespace is trimmed first, so " 300 " gives 300, while "300px" or a
            // value past int range gives 0.
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
