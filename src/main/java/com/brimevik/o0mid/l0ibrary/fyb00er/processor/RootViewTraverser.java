/*
 * Builds the list of top-level windows to walk. For every ad session held by AdSessionManager
 * whose ad view is shown, it takes that view's root, drops roots already seen (compared by
 * identity) and keeps the list ordered by z-order. walk then passes each root to the callback
 * together with the delegate traverser, so descent below a root goes through the delegate.
 * getViewData reports a zero rectangle that carries only the output device status.
 */
package com.brimevik.o0mid.l0ibrary.fyb00er.processor;

import android.view.View;

import com.brimevik.o0mid.l0ibrary.fyb00er.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.fyb00er.internal.AdSessionManager;
import com.brimevik.o0mid.l0ibrary.injector.utils.JsonHelper;
import com.brimevik.o0mid.l0ibrary.injector.utils.OutputDeviceMonitor;
import com.brimevik.o0mid.l0ibrary.injector.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

public class RootViewTraverser implements ViewTraverser {
  private final ViewTraverser delegate;

  public RootViewTraverser(ViewTraverser delegate) {
    this.delegate = delegate;
  }

  /**
   * Returns an empty list when no AdSessionManager instance exists, and skips sessions whose ad
   * view is null or not shown.
   */
  ArrayList<View> getRootViews() {
    ArrayList<View> result = new ArrayList<View>();
    AdSessionManager adSessionManager = AdSessionManager.getInstance();
    if (adSessionManager == null) {
      return result;
    }

    Collection<AdSession2> adSessions = adSessionManager.getAdSessions();
    // use identity semantics when testing for membership in this set
    // because we don't want to consider two roots equal just because
    // they have equal geometry and view hierarchy.
    IdentityHashMap<View, View> viewSet = new IdentityHashMap<View,View>(
        2 * adSessions.size() + 3);
    for (AdSession2 adSession : adSessions) {
      View adView = adSession.getAdView();
      if (adView != null && ViewUtils.isViewShown(adView)) {
        View rootView = adView.getRootView();
        if (rootView != null && !viewSet.containsKey(rootView)) {
          viewSet.put(rootView, rootView);

          // maintain zorder sorting whilst inserting new elements.
          float zorder = ViewUtils.getZOrder(rootView);
          int size = result.size();
          // This is an insertion-sort step. It moves back past entries whose z-order is strictly
          // greater, so roots with equal z-order stay in session order. Example: existing z-orders
          // [0, 2] and a new root at 1 move size from 2 to 1, so the root is inserted to give [0,
          // 1, 2].
          while (size > 0
              && (ViewUtils.getZOrder(result.get(size - 1)) > zorder)) {
            --size;
          }
          result.add(size, rootView);
        }
      }
    }
    return result;
  }

  @Override
  public JSONObject getViewData(View parent) {
    // Add the output device status to an empty rect.
    JSONObject viewData =
        JsonHelper.rectToJson(0, 0, 0, 0);
    JsonHelper.putOutputDeviceStatus(viewData,
                                     OutputDeviceMonitor.getOutputDeviceStatus());
    return viewData;
  }

  @Override
  public void walk(View parent, JSONObject parentInfo,
      TraversalCallback callback, boolean sortByZOrder, boolean isRootView) {
    // sortByZOrder and parent are not used here, because getRootViews already returns the roots in
    // z-order.
    for (View rootView : getRootViews()) {
      callback.visit(rootView, delegate, parentInfo, isRootView);
    }
  }
}
