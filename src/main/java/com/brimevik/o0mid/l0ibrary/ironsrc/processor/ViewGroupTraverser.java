/*
 * Reports a view's on-screen rectangle and visits the direct children of a ViewGroup, either in
 * child-index order or grouped by ascending Z. A view that is not a ViewGroup has no children
 * visited. Each visit passes this traverser back, so the visitor can recurse into the child's
 * children.
 */
package com.brimevik.o0mid.l0ibrary.ironsrc.processor;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.brimevik.o0mid.l0ibrary.ironsrc.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class ViewGroupTraverser implements ViewTraverser {
    /**
     * Reused by every getViewInfo call instead of allocating a new array; its values go into the
     * rectangle before the method returns.
     */
    private final int[] locationBuffer = new int[2];

    private void traverseChildren(ViewGroup viewGroup, JSONObject json, Visitor visitor, boolean visitorFlag) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            visitor.visit(viewGroup.getChildAt(i), this, json, visitorFlag);
        }
    }

    private void traverseSortedByZ(ViewGroup viewGroup, JSONObject json, Visitor visitor, boolean visitorFlag) {
        // Children are grouped by exact Z value, and each list keeps child-index order. For
        // example, children A at Z 1, B at Z 0 and C at Z 1 are visited as B, A, C.
        HashMap childrenByZ = new HashMap();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            float childZ = childAt.getZ();
            ArrayList views = (ArrayList) childrenByZ.get(Float.valueOf(childZ));
            if (views == null) {
                views = new ArrayList();
                childrenByZ.put(Float.valueOf(childZ), views);
            }
            views.add(childAt);
        }
        ArrayList zValues = new ArrayList(childrenByZ.keySet());
        Collections.sort(zValues);
        Iterator zIterator = zValues.iterator();
        while (zIterator.hasNext()) {
            Iterator viewIterator = ((ArrayList) childrenByZ.get((Float) zIterator.next())).iterator();
            while (viewIterator.hasNext()) {
                visitor.visit((View) viewIterator.next(), this, json, visitorFlag);
            }
        }
    }

    @Override
    public JSONObject getViewInfo(View view) {
        // A null view gives a zero rectangle rather than throwing.
        if (view == null) {
            return JsonUtils.createRect(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // The location is in pixels; createRect converts both the location and the size to dp.
        view.getLocationOnScreen(this.locationBuffer);
        int[] location = this.locationBuffer;
        return JsonUtils.createRect(location[0], location[1], width, height);
    }

    @Override
    public void traverse(View view, JSONObject json, Visitor visitor, boolean sortByZ, boolean visitorFlag) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (!sortByZ) {
                traverseChildren(viewGroup, json, visitor, visitorFlag);
            } else if (Build.VERSION.SDK_INT >= 21) {
                traverseSortedByZ(viewGroup, json, visitor, visitorFlag);
            } else {
                traverseChildren(viewGroup, json, visitor, visitorFlag);
            }
        }
    }
}
