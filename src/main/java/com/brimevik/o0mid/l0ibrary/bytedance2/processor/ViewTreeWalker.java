/*
 * Contract for one level of a view-tree traversal: describe a view as JSON, and feed its children
 * to a callback.
 */
package com.brimevik.o0mid.l0ibrary.bytedance2.processor;

import android.view.View;

import org.json.JSONObject;

public interface ViewTreeWalker {

    interface TraversalCallback {
        void visit(View view, ViewTreeWalker walker, JSONObject init, boolean clip);
    }

    JSONObject getViewInfo(View view);

    void walk(View view, JSONObject init, TraversalCallback callback, boolean z, boolean clip);

}
