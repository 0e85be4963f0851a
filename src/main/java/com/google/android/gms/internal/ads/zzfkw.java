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
}
