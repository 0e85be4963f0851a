/*
 * Contract for view-tree walking: walk hands each child view to a Visitor with the walker to use
 * next; getViewInfo produces rect JSON.
 */
package com.brimevik.o0mid.l0ibrary.mmadbridge.processor;

import android.view.View;

import org.json.JSONObject;

public interface ViewTreeWalker {
    void walk(View rootView, JSONObject parentViewInfo, Visitor visitor, boolean sortedByZ, boolean excludeChildCalculation);

    JSONObject getViewInfo(View view);

    interface Visitor {
        void visit(View view, ViewTreeWalker walker, JSONObject parentViewInfo, boolean excludeChildCalculation);
    }
}
