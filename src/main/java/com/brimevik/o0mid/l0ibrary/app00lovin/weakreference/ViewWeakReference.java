/*
 * Holds a View weakly, so this reference does not stop the view from being garbage collected.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin.weakreference;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewWeakReference extends WeakReference<View> {
   public ViewWeakReference(View referent) {
      super(referent);
   }
}
