package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills an ad response item's report urls for one request (zzc): each url gets the item's request
 * id as its query value "rid" when it has none.
 */
public final class zzfkw {
    public final List zzc(zzfeh request, zzfdu item, List<String> urls) {
        List<String> filled = new ArrayList<>();
        if (urls == null) {
            return filled;
        }
        for (String url : urls) {
            Uri uri = Uri.parse(url);
            if (item != null && item.zzx != null && !item.zzx.isEmpty() && uri.getQueryParameter("rid") == null) {
                url = uri.buildUpon().appendQueryParameter("rid", item.zzx).build().toString();
            }
            filled.add(url);
        }
        return filled;
    }

    /**
     * Fills urls as zzc does, then gives each the event label as its query value "ev" (when not
     * empty) and the value as "sig" (when not null); a url that has one of them keeps its own
     * unless replace is set.
     */
    public final List zzd(zzfeh request, zzfdu item, boolean replace, String label, String value, List<String> urls) {
        List<String> filled = new ArrayList<>();
        for (Object each : zzc(request, item, urls)) {
            Uri uri = Uri.parse((String) each);
            uri = zze(uri, "ev", label == null || label.isEmpty() ? null : label, replace);
            uri = zze(uri, "sig", value, replace);
            filled.add(uri.toString());
        }
        return filled;
    }

    private static Uri zze(Uri uri, String name, String value, boolean replace) {
        if (value == null || (uri.getQueryParameter(name) != null && !replace)) {
            return uri;
        }
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String other : uri.getQueryParameterNames()) {
            if (!other.equals(name)) {
                for (String otherValue : uri.getQueryParameters(other)) {
                    builder.appendQueryParameter(other, otherValue);
                }
            }
        }
        return builder.appendQueryParameter(name, value).build();
    }
}
