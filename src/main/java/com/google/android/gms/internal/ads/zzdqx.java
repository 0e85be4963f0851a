/*
 * Frame that hosts one ad view at full size and passes every intercepted touch to an
 * AdDebugDialog. Each touch is also reported with a fixed tag before normal dispatch. When views
 * are removed, any zzcgv children are destroyed after leaving the layout.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.util.AdDebugDialog;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.ArrayList;

public final class zzdqx extends FrameLayout {
  private final AdDebugDialog zza;

  public zzdqx(Context context, View adView, AdDebugDialog touchUtil) {
    super(context);
    // -1 is MATCH_PARENT for width and height, so the frame fills its parent.
    setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    addView(adView);
    this.zza = touchUtil;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    DetectTouchUtils.viewOnTouch(
        decrypt_string.decrypt(
            new int[] {
              31584, 3, 15, 13, 78, 7, 15, 15, 7, 12, 5, 78, 1,
              4, 19
            }),
        this,
        event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    // Returning false means children still receive every event, while the dialog only observes
    // them.
    this.zza.handleTouchEvent(event);
    return false;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public final void removeAllViews() {
    // Web view children are collected before super.removeAllViews, because getChildAt can no
    // longer find them afterwards. They are destroyed only once they are detached.
    ArrayList<zzcgv> webViews = new ArrayList<>();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child != null && (child instanceof zzcgv)) {
        webViews.add((zzcgv) child);
      }
    }
    super.removeAllViews();
    int webViewCount = webViews.size();
    for (int i = 0; i < webViewCount; i++) {
      webViews.get(i).destroy();
    }
  }
}
