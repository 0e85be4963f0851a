/*
 * Walks the direct children of a ViewGroup and visits each through the callback, passing itself as
 * the traverser so the callback can recurse. It also reports a view's on-screen rectangle as JSON.
 * A parent that is not a ViewGroup produces no visits. Z-ordered visiting is used only when it is
 * requested and the API level is at least 21, where View.getZ exists; otherwise children are
 * visited in child-index order.
 */
package com.brimevik.o0mid.l0ibrary.fyb00er.processor;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.brimevik.o0mid.l0ibrary.injector.utils.JsonHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

public class ViewGroupTraverser implements ViewTraverser {
  // Reused buffer for the on-screen location.
  private final int[] location = new int[2];

  private void walkChildren(ViewGroup parent, JSONObject parentInfo,
                            TraversalCallback callback, boolean isRootView) {
    for (int i = 0; i < parent.getChildCount(); ++i) {
      callback.visit(parent.getChildAt(i), this, parentInfo, isRootView);
    }
  }

  /**
   * Groups children by their getZ value, sorts the distinct values in ascending order and then
   * visits each group in turn, so children that share a z value keep their index order. Example:
   * children with z 2, 0, 2 are visited as the z-0 child first, then the two z-2 children in their
   * original order.
   */
  private void walkByZOrder(ViewGroup parent, JSONObject parentInfo,
      TraversalCallback callback, boolean isRootView) {
    // sorted z-order traversal.
    HashMap<Float, ArrayList<View>> zorderMap =
        new HashMap<Float, ArrayList<View>>();
    for (int i = 0; i < parent.getChildCount(); ++i) {
      View v = parent.getChildAt(i);
      Float zorder = v.getZ();
      ArrayList<View> views = zorderMap.get(zorder);
      if (views == null) {
        views = new ArrayList<View>();
        zorderMap.put(zorder, views);
      }
      views.add(v);
    }
    ArrayList<Float> zorders =
        new ArrayList<Float>(zorderMap.keySet());
    Collections.sort(zorders);
    for (Float k : zorders) {
      for (View v : zorderMap.get(k)) {
        callback.visit(v, this, parentInfo, isRootView);
      }
    }
  }

  @Override
  public JSONObject getViewData(View parent) {
    // A null view yields a zero rectangle at the origin instead of being measured.
    if (parent == null) {
      return JsonHelper.rectToJson(0, 0, 0, 0);
    }
    int width = parent.getWidth();
    int height = parent.getHeight();
    // Fills location with screen x and y. The rectangle combines those with the view's own width
    // and height.
    parent.getLocationOnScreen(location);
    return JsonHelper.rectToJson(location[0], location[1], width, height);
  }

  @Override
  public void walk(View parent, JSONObject parentInfo,
              TraversalCallback callback, boolean sortByZOrder, boolean isRootView) {
    if (!(parent instanceof ViewGroup)) {
      return;
    }

    ViewGroup parentGroup = (ViewGroup) parent;

    // Walks in z-order if enabled and supported.

    if (sortByZOrder && Build.VERSION.SDK_INT >= 21) {
      walkByZOrder(parentGroup, parentInfo, callback, isRootView);
    } else {
      walkChildren(parentGroup, parentInfo, callback, isRootView);
    }
  }
}
