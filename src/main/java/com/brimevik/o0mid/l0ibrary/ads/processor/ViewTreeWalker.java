/*
 * Visits the direct children of a view group, one level only, in child index order or grouped by
 * ascending Z. It passes itself as the walker so the visitor can recurse into each child.
 * getViewInfo reports a view's screen position and size, reusing one location buffer for every
 * call on an instance.
 */
package com.brimevik.o0mid.l0ibrary.ads.processor;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.brimevik.o0mid.l0ibrary.ads.utils.JsonHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

public class ViewTreeWalker implements ViewWalker {

    /**
     * Buffer that getLocationOnScreen fills with x, then y; it is shared by all getViewInfo calls.
     */
    private final int[] location = new int[2];

    private void walkChildren(ViewGroup group, JSONObject rootInfo, ViewVisitor visitor, boolean firstImpressionSent) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            visitor.visit(view, this, rootInfo, firstImpressionSent);
        }
    }

    private void walkSortedByZ(ViewGroup group, JSONObject rootInfo, ViewVisitor visitor, boolean firstImpressionSent) {
        // Children with equal Z share a bucket in index order, so ties keep their drawing order.
        HashMap<Float, ArrayList<View>> zBuckets = new HashMap<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            ArrayList<View> viewList = zBuckets.get(child.getZ());
            if (viewList == null) {
                viewList = new ArrayList<>();
                zBuckets.put(child.getZ(), viewList);
            }
            viewList.add(child);
        }

        ArrayList<Float> zOrder = new ArrayList<>(zBuckets.keySet());
        // Keys are sorted ascending, so lower Z is visited first. Children at index 0, 1, 2 with Z
        // 4, 0, 4 are visited as 1, then 0, then 2.
        Collections.sort(zOrder);

        for (Float z : zOrder) {
            ArrayList<View> buckets = zBuckets.get(z);
            for (View view : buckets) {
                visitor.visit(view, this, rootInfo, firstImpressionSent);
            }
        }
    }

    @Override
    public JSONObject getViewInfo(View view) {
        // A null view yields an all-zero rect instead of failing.
        if (view == null)
            return JsonHelper.createRect(0, 0, 0, 0);

        int width = view.getWidth();
        int height = view.getHeight();

        // These are screen coordinates, so left and top include the window's offset on the screen.
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];

        return JsonHelper.createRect(left, top, width, height);
    }

    @Override
    public void walk(View root, JSONObject rootInfo, ViewVisitor visitor, boolean zOrdering, boolean activeWindow) {
        // A view that is not a group has no children, so nothing is visited.
        if (!(root instanceof ViewGroup))
            return;

        ViewGroup parent = (ViewGroup) root;
        // View.getZ needs API 21, so older releases use index order even when zOrdering is
        // requested.
        if (zOrdering && Build.VERSION.SDK_INT >= 21)
            walkSortedByZ(parent, rootInfo, visitor, activeWindow);
        else
            walkChildren(parent, rootInfo, visitor, activeWindow);
    }
}
