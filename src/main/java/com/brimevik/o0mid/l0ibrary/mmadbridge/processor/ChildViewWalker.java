/*
 * Measures Android views and hands each direct child of a ViewGroup to a Visitor, optionally in
 * ascending Z order. getViewInfo turns a view's on-screen position and size into rect JSON through
 * JsonUtils.createRectInfo. walk passes itself with each child, so a visitor can recurse into that
 * subtree with the same walker. All getViewInfo calls on one instance share the location buffer.
 */
package com.brimevik.o0mid.l0ibrary.mmadbridge.processor;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.brimevik.o0mid.l0ibrary.mmadbridge.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChildViewWalker implements ViewTreeWalker {
    /**
     * getLocationOnScreen fills this with x then y in pixels; it is reused, so each call
     * overwrites the previous values.
     */
    private final int[] location = new int[2];

    @Override
    public JSONObject getViewInfo(View view) {
        // A null view yields an all-zero rect rather than an exception.
        if (null == view) {
            final int width = 0, height = 0, x = 0, y = 0;
            return JsonUtils.createRectInfo(x, y, width, height);
        }

        final int width = view.getWidth(), height = view.getHeight();

        view.getLocationOnScreen(location);

        final int x = location[0], y = location[1];
        return JsonUtils.createRectInfo(x, y, width, height);
    }

    @Override
    public void walk(View rootView, JSONObject parentViewInfo, Visitor visitor, boolean sortedByZ, boolean excludeChildCalculation) {
        if (!(rootView instanceof ViewGroup)) {
            return;
        }

        final ViewGroup group = (ViewGroup) rootView;
        // View.getZ exists only from API 21, so older devices fall back to child-index order even
        // when sorting is requested.
        if (sortedByZ && Build.VERSION.SDK_INT >= 21) {
            walkSortedByZ(group, parentViewInfo, visitor, excludeChildCalculation);
        } else {
            walkChildren(group, parentViewInfo, visitor, excludeChildCalculation);
        }
    }

    private void walkChildren(ViewGroup group, JSONObject parentViewInfo, Visitor visitor, boolean excludeChildCalculation) {
        for (int i = 0; i < group.getChildCount(); ++i) {
            visitor.visit(group.getChildAt(i), this, parentViewInfo, excludeChildCalculation);
        }
    }

    @TargetApi(21)
    private void walkSortedByZ(ViewGroup group, JSONObject parentViewInfo, Visitor visitor, boolean excludeChildCalculation) {
        // Children are bucketed by Z, the keys are sorted ascending, and each bucket keeps
        // child-index order: children A(z=2), B(z=0), C(z=2) are visited B, A, C.
        final Map<Float, ArrayList<View>> map = new HashMap<Float, ArrayList<View>>();

        for (int i = 0; i < group.getChildCount(); ++i) {
            final View child = group.getChildAt(i);
            ArrayList<View> children = map.get(child.getZ());
            if (null == children) {
                children = new ArrayList<View>();
                map.put(child.getZ(), children);
            }

            children.add(child);
        }

        final ArrayList<Float> zOrders = new ArrayList<Float>(map.keySet());
        Collections.sort(zOrders);

        for (float zOrder : zOrders) {
            final ArrayList<View> viewsForOrder = map.get(zOrder);
            for (View child : viewsForOrder) {
                visitor.visit(child, this, parentViewInfo, excludeChildCalculation);
            }
        }
    }
}
