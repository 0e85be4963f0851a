/*
 * Starts a walk at the top of the view hierarchy instead of below a given view. It collects the
 * distinct root views of every registered ad session whose ad view is shown and orders them by Z.
 * It hands each root to the visitor with the delegate walker, which then walks that root's
 * subtree. Its own view info is a zero rect plus the output device status.
 */
package com.brimevik.o0mid.l0ibrary.mmadbridge.processor;

import android.view.View;

import com.brimevik.o0mid.l0ibrary.mmadbridge.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.mmadbridge.internal.AdSessionRegistry;
import com.brimevik.o0mid.l0ibrary.mmadbridge.utils.DeviceStatusProvider;
import com.brimevik.o0mid.l0ibrary.mmadbridge.utils.JsonUtils;
import com.brimevik.o0mid.l0ibrary.mmadbridge.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

import org.json.JSONObject;

public class RootViewWalker implements ViewTreeWalker {
    private final ViewTreeWalker delegate;

    public RootViewWalker(ViewTreeWalker delegate) {
        this.delegate = delegate;
    }

    @Override
    public JSONObject getViewInfo(View view) {
        // The view argument is ignored; the root entry has zero geometry and carries only the
        // output device status.
        final int width = 0, height = 0, x = 0, y = 0;
        final JSONObject jsonObject = JsonUtils.createRectInfo(x, y, width, height);
        JsonUtils.putOutputDeviceStatus(jsonObject, DeviceStatusProvider.getOutputDeviceStatus());
        return jsonObject;
    }

    @Override
    public void walk(View rootView, JSONObject parentViewInfo, Visitor visitor, boolean sortedByZ, boolean excludeChildCalculation) {

        // rootView and sortedByZ are ignored; the order comes from getRootViews.
        ArrayList<View> sortedViews = getRootViews();
        for(View eachView : sortedViews) {
            visitor.visit(eachView, delegate, parentViewInfo, excludeChildCalculation);
        }
    }

    ArrayList<View> getRootViews() {
        final ArrayList<View> viewsByZStack = new ArrayList<View>();

        final AdSessionRegistry adSessionRegistry = AdSessionRegistry.getInstance();
        if (null == adSessionRegistry) {
            return viewsByZStack;
        }

        final Collection<AdSession2> allSessions = adSessionRegistry.getSessions();
        // Keyed by identity, so several ad views that share one window root add that root only
        // once.
        final Map<View, View> viewSet = new IdentityHashMap<View, View>(2 * allSessions.size() + 3);

        for (AdSession2 session : allSessions) {
            final View adView = session.getAdView();
            if (null == adView || !ViewUtils.isShown(adView)) {
                continue;
            }

            final View root = adView.getRootView();
            if (null == root || viewSet.containsKey(root)) {
                continue;
            }

            viewSet.put(root, root);
            final float zOrder = ViewUtils.getZOrder(root);

            // Insertion from the end keeps the list ascending by Z and stable: with [r1(z=1),
            // r2(z=3)], a new root at z=2 stops at index 1, giving [r1, new, r2]. A root with
            // equal Z goes after the existing ones.
            int rootIdx = viewsByZStack.size();
            while (rootIdx > 0 && ViewUtils.getZOrder(viewsByZStack.get(rootIdx - 1)) > zOrder) {
                --rootIdx;
            }

            viewsByZStack.add(rootIdx, root);
        }

        return viewsByZStack;
    }
}
