/*
 * Finds the distinct root views behind every visible ad view among the sessions the session
 * manager holds, and keeps them ordered by ascending Z index. traverse hands each of those roots
 * to the visitor along with the wrapped traverser, which then handles everything below that root.
 * Its own view info is a zero-size rectangle carrying the current output device status.
 */
package com.brimevik.o0mid.l0ibrary.ironsrc.processor;

import android.view.View;

import com.brimevik.o0mid.l0ibrary.ironsrc.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.ironsrc.internal.SessionManager;
import com.brimevik.o0mid.l0ibrary.ironsrc.utils.JsonUtils;
import com.brimevik.o0mid.l0ibrary.ironsrc.utils.OutputDeviceMonitor;
import com.brimevik.o0mid.l0ibrary.ironsrc.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class RootViewTraverser implements ViewTraverser {
    private final ViewTraverser delegate;

    public RootViewTraverser(ViewTraverser viewTraverser) {
        this.delegate = viewTraverser;
    }

    ArrayList<View> collectRootViews() {
        ArrayList<View> rootViews = new ArrayList<>();
        SessionManager sessionManager = SessionManager.getInstance();
        // With no session manager the result is an empty list, so traverse visits nothing.
        if (sessionManager != null) {
            Collection<AdSession2> adSessions = sessionManager.getAdSessions();
            // Roots are compared by reference, not by equals, and the initial capacity grows with
            // the session count.
            IdentityHashMap seenRoots = new IdentityHashMap((adSessions.size() * 2) + 3);
            for (AdSession2 adSession : adSessions) {
                View adView = adSession.getAdView();
                if (adView != null && ViewUtils.isVisible(adView)) {
                    View rootView = adView.getRootView();
                    // Several ad views can share one window root, but each root is kept only once,
                    // on its first appearance.
                    if (rootView != null && !seenRoots.containsKey(rootView)) {
                        seenRoots.put(rootView, rootView);
                        float rootZ = ViewUtils.getZIndex(rootView);
                        // insert so that root views stay ordered by ascending Z
                        int size = rootViews.size();
                        // Walks back from the end past every root with a strictly greater Z. For
                        // example, with roots at Z 0 and 2 and a new root at Z 1, size drops from
                        // 2 to 1 and the new root goes at index 1, giving 0, 1, 2. A root with
                        // equal Z stays after the roots that came before it.
                        while (size > 0 && ViewUtils.getZIndex(rootViews.get(size - 1)) > rootZ) {
                            size--;
                        }
                        rootViews.add(size, rootView);
                    }
                }
            }
        }
        return rootViews;
    }

    @Override
    public JSONObject getViewInfo(View view) {
        // The view argument is ignored, so the rectangle is always at zero with zero size.
        JSONObject createRect = JsonUtils.createRect(0, 0, 0, 0);
        JsonUtils.putDeviceStatus(createRect, OutputDeviceMonitor.getStatus());
        return createRect;
    }

    @Override
    public void traverse(View view, JSONObject json, Visitor visitor, boolean sortByZ, boolean visitorFlag) {
        // The view and sortByZ arguments are unused, and the visitor gets the delegate rather than
        // this traverser for each root.
        Iterator<View> it = collectRootViews().iterator();
        while (it.hasNext()) {
            visitor.visit(it.next(), this.delegate, json, visitorFlag);
        }
    }
}
