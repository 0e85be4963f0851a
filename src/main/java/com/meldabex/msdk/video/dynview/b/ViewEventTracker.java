/*
 * bind walks a built end-card view depth-first and collects every clickable view, the root
 * included, in visit order. It then passes the view and that list to the listener; the config and
 * data arguments are not read.
 */
package com.meldabex.msdk.video.dynview.b;

import android.view.View;
import android.view.ViewGroup;

import com.meldabex.msdk.video.dynview.DynViewConfig;
import com.meldabex.msdk.video.dynview.c.DynViewStatus;
import com.meldabex.msdk.video.dynview.e.AdInteractionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Binds a built end-card view: the views in it that take clicks are collected and handed, with
 * the view, to the listener.
 */
public final class ViewEventTracker {
    private static final ViewEventTracker instance = new ViewEventTracker();

    private ViewEventTracker() {
    }

    public static ViewEventTracker getInstance() {
        return instance;
    }

    public void bind(View view, DynViewConfig config, Map<String, Object> data, AdInteractionListener listener) {
        // With no listener there is nobody to tell, so nothing is done, not even the null-view
        // check.
        if (listener == null) {
            return;
        }
        if (view == null) {
            listener.onError(DynViewStatus.VIEW_NULL);
            return;
        }
        List<View> clickViews = new ArrayList<>();
        collectClickable(view, clickViews);
        listener.onViewReady(view, clickViews);
    }

    private static void collectClickable(View view, List<View> out) {
        // A clickable group is added and still searched, so nested clickable views are listed too;
        // e.g. a clickable frame holding one clickable button gives [frame, button].
        if (view.isClickable()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectClickable(group.getChildAt(i), out);
            }
        }
    }
}
