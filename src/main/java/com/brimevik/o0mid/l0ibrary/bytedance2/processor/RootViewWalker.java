/*
 * Starts a traversal from the root views of the ad session views, visiting each distinct root once
 * in ascending z order. It passes the child walker to the callback, so descent continues one level
 * at a time through that walker. getRootViews reads the sessions from the SessionManager singleton
 * and keeps only non-null views that ViewUtils.isShown accepts. walk ignores its view and z
 * arguments. getViewInfo ignores its view and describes the top level as a zero-size rectangle
 * with the preferences appended.
 */
package com.brimevik.o0mid.l0ibrary.bytedance2.processor;

import android.view.View;

import com.brimevik.o0mid.l0ibrary.bytedance2.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.bytedance2.internal.SessionManager;
import com.brimevik.o0mid.l0ibrary.bytedance2.utils.JsonUtils;
import com.brimevik.o0mid.l0ibrary.bytedance2.utils.PreferenceUtils;
import com.brimevik.o0mid.l0ibrary.bytedance2.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

public class RootViewWalker implements ViewTreeWalker {

    private final ViewTreeWalker childWalker;

    public RootViewWalker(ViewTreeWalker childWalker) {
        this.childWalker = childWalker;
    }

    ArrayList<View> getRootViews() {
        ArrayList<View> viewList = new ArrayList<>();

        SessionManager sm = SessionManager.getInstance();
        if (sm == null) {
            return viewList;
        }

        Collection<AdSession2> sessions = sm.getAdSessions();
        // Identity map, so two sessions under the same window root add that root only once; its
        // capacity is sized from the session count.
        IdentityHashMap<View, View> rootViews = new IdentityHashMap<>(sessions.size() * 2 + 3);

        for (AdSession2 session : sessions) {
            View participatingView = session.getView();
            if (participatingView != null &&
                    ViewUtils.isShown(participatingView)) {
                View rootView = participatingView.getRootView();
                if (rootView != null && !rootViews.containsKey(rootView)) {
                    rootViews.put(rootView, rootView);
                    float z = ViewUtils.getZ(rootView);
                    // keep the list ordered by ascending z
                    int i = viewList.size();
                    // Scans back only past entries with strictly greater z, so a new root lands
                    // after existing equal ones: with z values [0,1,3] and a new z of 1, i stops
                    // at 2 and the list becomes [0,1,1,3].
                    while (i > 0 && ViewUtils.getZ(viewList.get(i - 1)) > z) {
                        --i;
                    }
                    viewList.add(i, rootView);
                }
            }
        }

        return viewList;
    }

    @Override
    public JSONObject getViewInfo(View view) {
        JSONObject init = JsonUtils.createRect(0, 0, 0, 0);
        JsonUtils.appendToArray(init, PreferenceUtils.getPreferences());
        return init;
    }

    @Override
    public void walk(View view, JSONObject init, TraversalCallback callback, boolean z, boolean clip) {
        for (View v : getRootViews()) {
            callback.visit(v, childWalker, init, clip);
        }
    }
}
