/*
 * Walks one level of a view tree: for a ViewGroup it hands each direct child to a
 * TraversalCallback, together with this walker for the next level, the init object and the clip
 * flag. getViewInfo reports a view's on-screen rectangle as JSON in dp. When z-ordering is
 * requested on API 21 or higher, children are visited in ascending elevation order, otherwise in
 * child index order. Views that are not groups have no children, so walk does nothing for them.
 */
package com.brimevik.o0mid.l0ibrary.bytedance2.processor;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.brimevik.o0mid.l0ibrary.bytedance2.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

public class ChildViewWalker implements ViewTreeWalker {
    /**
     * Buffer for getLocationOnScreen, shared by all calls on this instance; each getViewInfo call
     * overwrites it and reads it out before returning.
     */
    private final int[] location;

    public ChildViewWalker() {
        location = new int[2];
    }

    private void walkChildren(ViewGroup view, JSONObject init, TraversalCallback callback, boolean z) {
        for (int i = 0; i < view.getChildCount(); ++i) {
            callback.visit(view.getChildAt(i), this, init, z);
        }
    }

    // visits the children grouped by z, lowest z first
    private void walkByZ(ViewGroup view, JSONObject init, TraversalCallback callback, boolean z) {
        HashMap<Float, ArrayList<View>> viewListByZ = new HashMap<>();
        for (int i = 0; i < view.getChildCount(); ++i) {
            View childAt = view.getChildAt(i);
            // Children with equal getZ share one list kept in child index order, e.g. children a,
            // b, c with z values 2, 0, 2 give {0:[b]} and {2:[a,c]}, visited b, a, c.
            ArrayList<View> viewsAtZ = viewListByZ.get(childAt.getZ());
            if (viewsAtZ == null) {
                viewsAtZ = new ArrayList<>();
                viewListByZ.put(childAt.getZ(), viewsAtZ);
            }
            viewsAtZ.add(childAt);
        }
        final ArrayList<Float> zArray = new ArrayList<>(viewListByZ.keySet());
        Collections.sort(zArray);
        for (Float zVal : zArray) {
            final ArrayList<View> viewsAtZ2 = viewListByZ.get(zVal);
            for (int j = 0; j < viewsAtZ2.size(); ++j) {
                callback.visit(viewsAtZ2.get(j), this, init, z);
            }
        }
    }

    @Override
    public JSONObject getViewInfo(View view) {
        if (view == null) {
            return JsonUtils.createRect(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(location);
        return JsonUtils.createRect(location[0], location[1], width, height);
    }

    @Override
    public void walk(View view, JSONObject init, TraversalCallback callback, boolean z, boolean clip) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup)view;
        if (z && Build.VERSION.SDK_INT >= 21) {
            walkByZ(viewGroup, init, callback, clip);
        }
        else {
            walkChildren(viewGroup, init, callback, clip);
        }
    }
}
