/*
 * Shared contract for the root and group traversers. getViewData describes a view as JSON, and
 * walk calls visit for each view under parent.
 */
package com.brimevik.o0mid.l0ibrary.fyb00er.processor;

import android.view.View;

import org.json.JSONObject;

public interface ViewTraverser {
  public JSONObject getViewData(View parent);
  public void walk(View parent, JSONObject parentInfo,
      TraversalCallback callback, boolean sortByZOrder, boolean isRootView);
  /**
   * visit receives the traverser that should be used to walk that child's own children.
   */
  public interface TraversalCallback {
    public void visit(View child, ViewTraverser traverser,
        JSONObject parentInfo, boolean isRootView);
  }
}
