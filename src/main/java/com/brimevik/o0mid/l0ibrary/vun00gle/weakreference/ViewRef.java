/*
 * Weak reference to a view, so holding it doesn't keep the view alive.
 */
package com.brimevik.o0mid.l0ibrary.vun00gle.weakreference;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewRef extends WeakReference<View> {
  public ViewRef(View view) {
    super(view);
  }
}
