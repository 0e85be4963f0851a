/*
 * An MBImageView that swallows drawing failures and reports every touch to DetectTouchUtils; its
 * constructors and its measurement defer unchanged to the parent.
 */
package com.meldabex.msdk.videocommon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.common.decrypt_string;
import com.meldabex.msdk.widget.MBImageView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class MyImageView extends MBImageView {

  public MyImageView(Context context) {
    super(context);
  }

  public MyImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MyImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Passes a tag string from decrypt_string.decrypt, this view and the event to
   * DetectTouchUtils.viewOnTouch, then returns the parent's dispatch result unchanged.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    DetectTouchUtils.viewOnTouch(decrypt_string.decrypt(new int[]{36822,181,185,187,248,187,191,184,162,179,177,164,183,186,248,187,165,178,189}), this, event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // An exception from the parent draw stops here, so one bad draw leaves this frame without the
    // image instead of propagating up the view tree.
    try {
      super.onDraw(canvas);
    } catch (Exception e) {
      // drawing errors are ignored
    }
  }

  @Override
  protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

}
