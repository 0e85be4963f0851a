/*
 * Defines two operations: getViewInfo describes one view as JSON, and traverse hands each child to
 * a Visitor. The visitor receives the traverser to use for that child, which lets it continue the
 * walk.
 */
package com.brimevik.o0mid.l0ibrary.ironsrc.processor;

import android.view.View;

import org.json.JSONObject;

public interface ViewTraverser {

    JSONObject getViewInfo(View view);

    void traverse(View view, JSONObject json, Visitor visitor, boolean sortByZ, boolean visitorFlag);

    interface Visitor {
        void visit(View view, ViewTraverser viewTraverser, JSONObject json, boolean visitorFlag);
    }
}
