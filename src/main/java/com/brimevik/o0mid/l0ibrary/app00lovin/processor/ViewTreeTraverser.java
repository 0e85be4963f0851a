package com.brimevik.o0mid.l0ibrary.app00lovin.processor;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.brimevik.o0mid.l0ibrary.app00lovin.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Produces a representation for a tree of views. which mainly involves
 * gathering layout and z order.
 */
public class ViewTreeTraverser implements ViewTreeWalker {
    /**
     * One scratch buffer is reused by every describeView call on this instance, so those calls
     * must not overlap.
     */
    private final int[] location = new int[2];

    /**
     * Describes a view
     * @param view A view to describe
     * @return a JSONObject describing the view.
     */
    @Override
    public JSONObject describeView(View view) {
        // A null view yields an empty rect at the origin instead of throwing.
        if (view == null) return JsonUtils.createRectJson(0, 0, 0, 0);
        int winWidth = view.getWidth();
        int winHeight = view.getHeight();
        // Position is in screen coordinates, while width and height are the view's own size.
        view.getLocationOnScreen(location);
        return JsonUtils.createRectJson(location[0], location[1], winWidth,
            winHeight);
    }

    /**
     * Traverses the views which are children of the parent view, in
     * order of Z rank. Z height is obtained
     * using getZ() which exists on API level 21 and onward.
     * @param view The view to be traversed.
     * @param data A JSONObject passed to the visitor.
     * @param visitor A visitor to be notified.
     * @param zOrder If true, the children should be traversed in zOrder.
     * @param structureOnly If true, the data in the views should be masked.
     */
    @Override
    public void traverse(
            View view,
            JSONObject data,
            ViewVisitor visitor,
            boolean zOrder,
            boolean structureOnly) {

        // Plain views and null end the walk here without notifying the visitor.
        if (!(view instanceof ViewGroup)) {
            // If we come across a view node that is no longer a container,
            // we can stop as the leaves are not interesting.
            return;
        }

        ViewGroup group = (ViewGroup) view;

        // Check to see if the current API supports the use of Z order.
        // If not, fall back to the basic ordering. Even with Z order
        // we don't care about the difference between elevation and
        // transformation so we use the composite value.
        if (zOrder && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
            // Z order is used only when it is requested and the SDK level is 21 or above.
            // Otherwise the children are visited in index order.
            traverseByZ(group, data, visitor, structureOnly);
        } else {
            traverseChildren(group, data, visitor, structureOnly);
        }
    }

    // Use the normal order, which should be rendered order.
    private void traverseChildren(
        ViewGroup group,
        JSONObject data,
        ViewVisitor visitor,
        boolean structureOnly
    ) {
            // The child count is re-read on every pass, so this loop follows the group's current
            // size.
            for (int i = 0; i < group.getChildCount(); ++i) {
                visitor.visitView(group.getChildAt(i), this, data, structureOnly);
            }
    }

    // Use ascending Z order. Z order is available only on versions of
    // Android using API 21 or later.
    private void traverseByZ(
        ViewGroup group,
        JSONObject data,
        ViewVisitor visitor,
        boolean structureOnly
    ) {
        // Children are bucketed by exact float Z, and each bucket keeps child index order. For
        // example, Zs [2, 0, 2] for children 0, 1 and 2 are visited as 1, 0, 2. Float keys treat
        // -0.0 and 0.0 as different buckets.
        HashMap< Float, ArrayList<View> > viewsByZ =
            new HashMap<Float, ArrayList<View>>();
        for (int i = 0; i < group.getChildCount(); ++i) {
            View child = group.getChildAt(i);
            ArrayList<View> viewGroup = viewsByZ.get(child.getZ());
            if (viewGroup == null) {
                viewGroup = new ArrayList<View>();
                viewsByZ.put(child.getZ(), viewGroup);
            }
            viewGroup.add(child);
        }
        // Sort ascending
        ArrayList<Float> zValues = new ArrayList<Float>(viewsByZ.keySet());
        // Float natural order is ascending, with -0.0 before 0.0 and NaN last.
        Collections.sort(zValues);
        for (Float z : zValues) {
            ArrayList<View> views = viewsByZ.get(z);
            for (View child : views) {
                visitor.visitView(child, this, data, structureOnly);
            }
        }
    }

}
