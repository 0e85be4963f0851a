/*
 * Contract shared by the root and tree walkers: getViewInfo describes a view as JSON, and walk
 * calls the visitor for each view one level down, passing the walker the visitor should use next.
 */
package com.brimevik.o0mid.l0ibrary.ads.processor;

import android.view.View;

import org.json.JSONObject;

public interface ViewWalker {

    interface ViewVisitor {
        void visit(View view, ViewWalker walker, JSONObject rootInfo, boolean firstImpressionSent);
    }

    JSONObject getViewInfo(View root);

    void walk(View root, JSONObject rootInfo, ViewVisitor visitor, boolean zOrdering, boolean activeWindow);
}
