/*
 * Parses a VAST XML string into one inline linear ad. parse reads the Ad's InLine element and
 * collects impression and error URLs. It then walks the creatives: the first Linear with a media
 * URL supplies skip offset, duration, media file, click-through, click trackers and tracking
 * events. The first companion that parses, across all creatives, becomes the companion.
 * readTrackings groups Tracking URLs by event and is shared with CompanionAd. Malformed XML, a
 * missing InLine or a missing media URL all end in VastParseException.
 */
package com.torvotro.miterix.sdk.model.vast;

import com.miterix.sdk.util.XmlUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The inline linear ad of a VAST document: its media file, skip offset, click-through, tracking
 * URLs and its companion.
 */
public class VastAd {
    public String id;
    public String mediaUrl;
    public String mediaType;
    public int durationMs;
    /** The creative's skipoffset attribute (a time or a percentage), null when not skippable. */
    public String skipOffset;
    public String clickThroughUrl;
    public CompanionAd companion;
    public final List<String> impressions = new ArrayList<>();
    public final List<String> errors = new ArrayList<>();
    public final List<String> clickTrackers = new ArrayList<>();
    public final Map<VastEventType, List<String>> trackings = new EnumMap<>(VastEventType.class);

    public static class VastParseException extends Exception {
        public VastParseException(String message) {
            super(message);
        }
    }

    /**
     * Reads a VAST document; it must hold an inline ad with a linear creative and a media file.
     */
    public static VastAd parse(String xml) throws VastParseException {
        Document document;
        try {
            // A null xml also fails here, as a NullPointerException inside the try, so it is
            // reported as malformed.
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new VastParseException("malformed VAST: " + e.getMessage());
        }
        Node ad = XmlUtils.getChild(document.getDocumentElement(), "Ad");
        Node inline = XmlUtils.getChild(ad, "InLine");
        // An Ad holding a Wrapper instead of InLine fails this check.
        if (inline == null)
            throw new VastParseException("no inline ad");
        VastAd vastAd = new VastAd();
        vastAd.id = XmlUtils.getAttribute(ad, "id");
        for (Node node : XmlUtils.getElements(inline, "Impression"))
            vastAd.impressions.add(XmlUtils.getText(node));
        for (Node node : XmlUtils.getElements(inline, "Error"))
            vastAd.errors.add(XmlUtils.getText(node));
        for (Node creative : XmlUtils.getElements(XmlUtils.getChild(inline, "Creatives"), "Creative")) {
            Node linear = XmlUtils.getChild(creative, "Linear");
            // A null mediaUrl means no linear creative has been taken yet, so Linear elements
            // after one that supplied a media URL are skipped.
            if (linear != null && vastAd.mediaUrl == null) {
                vastAd.skipOffset = XmlUtils.getAttribute(linear, "skipoffset");
                // Duration is -1 when missing or not in HH:MM:SS form.
                vastAd.durationMs = parseTime(XmlUtils.getText(XmlUtils.getChild(linear, "Duration")));
                Node media = XmlUtils.getChild(XmlUtils.getChild(linear, "MediaFiles"), "MediaFile");
                vastAd.mediaUrl = XmlUtils.getText(media);
                // The type attribute is kept as a plain string; no choice among formats is made
                // here.
                vastAd.mediaType = XmlUtils.getAttribute(media, "type");
                Node clicks = XmlUtils.getChild(linear, "VideoClicks");
                vastAd.clickThroughUrl = XmlUtils.getText(XmlUtils.getChild(clicks, "ClickThrough"));
                for (Node node : XmlUtils.getElements(clicks, "ClickTracking"))
                    vastAd.clickTrackers.add(XmlUtils.getText(node));
                readTrackings(XmlUtils.getChild(linear, "TrackingEvents"), vastAd.trackings);
            }
            Node companions = XmlUtils.getChild(creative, "CompanionAds");
            for (Node node : XmlUtils.getElements(companions, "Companion")) {
                // CompanionAd.parse returns null for a companion without a showable resource, so
                // the search moves on until one parses.
                if (vastAd.companion == null)
                    vastAd.companion = CompanionAd.parse(node);
            }
        }
        // Empty media text counts as missing.
        if (vastAd.mediaUrl == null || vastAd.mediaUrl.isEmpty())
            throw new VastParseException("no media file");
        return vastAd;
    }

    static void readTrackings(Node events, Map<VastEventType, List<String>> trackings) {
        for (Node node : XmlUtils.getElements(events, "Tracking")) {
            // String.valueOf turns a missing event attribute into "null", which matches no key, so
            // such a Tracking is skipped like any unknown event name.
            VastEventType type = VastEventType.fromKey(String.valueOf(XmlUtils.getAttribute(node, "event")));
            if (type == null)
                continue;
            List<String> urls = trackings.get(type);
            // Each event's URL list is created on first use and keeps URLs in document order.
            if (urls == null)
                trackings.put(type, urls = new ArrayList<>());
            urls.add(XmlUtils.getText(node));
        }
    }

    /**
     * "HH:MM:SS" or "HH:MM:SS.mmm" in milliseconds; -1 when it is no such time.
     */
    public static int parseTime(String time) {
        if (time == null)
            return -1;
        String[] parts = time.trim().split(":");
        // Exactly three colon-separated parts are required, so "01:02" or "1:02:03:04" give -1.
        if (parts.length != 3)
            return -1;
        try {
            // Example: "00:01:30.5" gives (0*3600 + 1*60)*1000 + round(30.5*1000) = 60000 + 30500
            // = 90500. Seconds may carry a fraction; the sum is computed as a long and then
            // narrowed to int.
            return (int) ((Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60) * 1000L + Math.round(Double.parseDouble(parts[2]) * 1000));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
