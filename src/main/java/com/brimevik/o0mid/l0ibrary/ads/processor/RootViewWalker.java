/*
 * Collects the distinct root views of the registered sessions whose ad view is shown, orders them
 * by ascending Z, and hands each one to a visitor along with the wrapped walker so the visitor can
 * descend into that window's tree. getViewInfo supplies the top-level info object: a zero-sized
 * rect carrying the current output device status. WalkerProvider builds it around the tree walker.
 */
package com.brimevik.o0mid.l0ibrary.ads.processor;

import android.view.View;

import com.brimevik.o0mid.l0ibrary.ads.internal.SessionManager;
import com.brimevik.o0mid.l0ibrary.ads.utils.JsonHelper;
import com.brimevik.o0mid.l0ibrary.ads.utils.OutputDeviceMonitor;
import com.brimevik.o0mid.l0ibrary.ads.utils.ViewUtils;
import com.brimevik.o0mid.l0ibrary.ads.adsession.AdSession2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

public class RootViewWalker implements ViewWalker {

    /**
     * Walker passed to the visitor with each root view; WalkerProvider supplies the shared tree
     * walker here.
     */
    private final ViewWalker walker;

    public RootViewWalker(ViewWalker walker) {
        this.walker = walker;
    }

    ArrayList<View> findRootViews() {
        ArrayList<View> orderedViews = new ArrayList<>();

        SessionManager sessionManager = SessionManager.getInstance();

        if (sessionManager != null) {
            Collection<AdSession2> registeredSessions = sessionManager.getSessions();
            // Identity map used as a set, so a window root shared by several sessions is added
            // only once; its capacity is derived from the session count.
            final IdentityHashMap<View, View> map = new IdentityHashMap<>(registeredSessions.size() * 2 + 3);

            for (AdSession2 session : registeredSessions) {
                View adView = session.getAdView();
                if (adView != null && ViewUtils.isShown(adView)) {
                    View rootView = adView.getRootView();
                    if (rootView != null) {
                        if (!map.containsKey(rootView)) {
                            map.put(rootView, rootView);
                            // keep the root views ordered by ascending Z
                            final float z = ViewUtils.getZ(rootView);
                            // Insertion sort: scan back from the end until an element with Z no
                            // greater than z is found, and insert after it. With Z values [0, 2,
                            // 5] and a new z of 2, the loop stops at i = 2, giving [0, 2, 2, 5],
                            // so equal Z keeps session order.
                            int i;
                            for (i = orderedViews.size(); i > 0; i--) {
                                if (ViewUtils.getZ(orderedViews.get(i - 1)) <= z)
                                    break;
                            }
                            orderedViews.add(i, rootView);
                        }
                    }
                }
            }
        }

        // Empty when SessionManager.getInstance returns null or no session has a shown ad view.
        return orderedViews;
    }

    @Override
    public JSONObject getViewInfo(View root) {
        JSONObject rootInfo = JsonHelper.createRect(0, 0, 0, 0);
        JsonHelper.putOutputDeviceStatus(rootInfo, OutputDeviceMonitor.getOutputDeviceStatus());
        return rootInfo;
    }

    @Override
    public void walk(View root, JSONObject rootInfo, ViewVisitor visitor, boolean zOrdering, boolean activeWindow) {
        // root and zOrdering are ignored because the roots come from the sessions; activeWindow is
        // passed on as the visitor's last argument.
        for (View child: findRootViews()) {
            visitor.visit(child, walker, rootInfo, activeWindow);
        }
    }
}
