package com.brimevik.o0mid.l0ibrary.app00lovin.processor;

import android.view.View;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.app00lovin.internal.AdSessionManager;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.JsonUtils;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.OutputDeviceMonitor;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

/**
 * Traverses the root views of all tracked ad sessions.
 */
public class RootViewTraverser implements ViewTreeWalker {
    /**
     * This walker is handed to the visitor for every root, so each root's subtree is walked by it
     * and not by this class.
     */
    private final ViewTreeWalker delegate;

    public RootViewTraverser(ViewTreeWalker delegate) {
        this.delegate = delegate;
    }

    /**
     * Traverses the root of the view tree.
     * @param view The view to be traversed, ignored.
     * @param data A JSONObject passed to the visitor.
     * @param visitor A visitor to be notified.
     * @param zOrder Ignored.
     * @param structureOnly If true, the data in the views should be
     * masked.
     */
    @Override
    public void traverse(View view, JSONObject data,
        ViewVisitor visitor, boolean zOrder, boolean structureOnly) {

        // There is no root view, so we provide the root of the view group
        // tree. In cases where multiple views are out of the hierarchy, we
        // only provide the ones for which we are tracking sessions.
        ArrayList<View> roots = collectRootViews();
        // Roots arrive in ascending Z order, so visitors see the lowest root first. When there are
        // no tracked shown ad views, the visitor is never called.
        for (View root : roots) {
            visitor.visitView(root, delegate, data, structureOnly);
        }
    }

    /**
     * Describes a node.
     * @param view A view being traversed.
     * @return A JSONObject containing the description of the node.
     */
    @Override
    public JSONObject describeView(View view) {
        // The global root has no geometry of its own: it is a 0x0 rect at the origin, tagged with
        // the current output device status.
        JSONObject rect = JsonUtils.createRectJson(0, 0, 0, 0);
        JsonUtils.putOutputDevice(rect, OutputDeviceMonitor.getCurrentStatus());
        return rect;
    }


    /**
     * Each distinct root of a shown ad view appears once. The list is empty when there is no
     * manager or no session qualifies.
     */
    ArrayList<View> collectRootViews() {
        ArrayList<View> roots = new ArrayList<>();
        AdSessionManager manager = AdSessionManager.getInstance();
        if (manager != null) {
            Collection<AdSession2> sessions = manager.getSessions();
            // There can be multiple ad sessions on the same root window, so
            // we save time by keeping the roots we have found in an identity
            // hash set. The capacity is calculated to avoid resize as the hash
            // set is being filled.
            IdentityHashMap<View, View> rootSet =
                new IdentityHashMap<>(2 * sessions.size() + 3);
            for (AdSession2 session : sessions) {
                View adView = session.getAdView();
                if (adView != null && ViewUtils.isShown(adView)) {
                    // If a view is currently not attached to a window, its
                    // root will be itself.
                    View root = adView.getRootView();
                    if (root != null && !rootSet.containsKey(root)) {
                        // Place the view in the list. Sort the list to place the
                        // top-level roots first.
                        rootSet.put(root, root);
                        float thisZ = ViewUtils.getZ(root);
                        int index = roots.size();
                        // This is insertion from the tail, stepping back only past roots with
                        // strictly greater Z. Equal Z therefore keeps arrival order: Zs [0, 2, 5]
                        // plus a new 2 gives [0, 2, 2(new), 5].
                        while (index > 0 && ViewUtils.getZ(roots.get(index - 1)) > thisZ) {
                            --index;
                        }
                        roots.add(index, root);
                    }
                }
            }
        }
        return roots;
    }
}
