package com.miterix.sdk.util;

import android.net.Uri;
import java.util.List;

/**
 * A link a click may open, with its priority and the tracking URLs to call when it opens.
 */
public class PendingLink implements Comparable<PendingLink> {
    public final Uri uri;
    public final int priority;
    public final List<String> urls;

    public PendingLink(Uri uri, int priority, List<String> urls) {
        this.uri = uri;
        this.priority = priority;
        this.urls = urls;
    }

    @Override
    public int compareTo(PendingLink other) {
        return Integer.compare(priority, other.priority);
    }
}
