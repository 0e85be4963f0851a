package com.branolia.impl.sdk.utils;

import android.net.Uri;
import android.os.Bundle;

/**
 * Uri helpers.
 */
public class s_2 {
    /**
     * The query parameters of uri as a Bundle of strings (the first value of a repeated name);
     * an opaque or null uri gives an empty Bundle.
     */
    public static Bundle t(Uri uri) {
        Bundle bundle = new Bundle();
        if (uri == null || uri.isOpaque()) {
            return bundle;
        }
        for (String name : uri.getQueryParameterNames()) {
            bundle.putString(name, uri.getQueryParameter(name));
        }
        return bundle;
    }
}
