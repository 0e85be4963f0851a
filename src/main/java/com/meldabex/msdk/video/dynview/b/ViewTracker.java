package com.meldabex.msdk.video.dynview.b;

import android.view.View;

import com.meldabex.msdk.video.dynview.DynViewConfig;

import java.util.Map;

/**
 * Readies a built end-card view for binding: it carries its launch's data as its tag.
 */
public final class ViewTracker {
    private static final ViewTracker instance = new ViewTracker();

    private ViewTracker() {
    }

    public static ViewTracker getInstance() {
        return instance;
    }

    public void prepare(View view, DynViewConfig config, Map<String, Object> data) {
        if (view != null) {
            view.setTag(data);
        }
    }
}
