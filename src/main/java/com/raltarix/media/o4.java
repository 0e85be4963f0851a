/*
 * Turns a batch visibility callback into per-view calls. Each view is looked up in the map i of
 * the stored tracker, and the listener found there is called with true for views that became
 * visible and false for views that became invisible.
 */
package com.raltarix.media;

import android.view.View;

import com.common.decrypt_string;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class o4 implements ed.c_2 {
    public final n4 a;

    public o4(n4 tracker) {
        this.a = tracker;
    }

    @Override // com.raltarix.media.ed.c_2
    public void a(List<? extends View> becameVisible, List<? extends View> becameInvisible) {
        dd listener;
        Intrinsics.checkNotNullParameter(becameVisible,
                decrypt_string.decrypt(new int[]{53323, 61, 34, 56, 34, 41, 39, 46, 29, 34, 46, 60, 56}));
        Intrinsics.checkNotNullParameter(becameInvisible,
                decrypt_string.decrypt(new int[]{35927, 62, 57, 33, 62, 36, 62, 53, 59, 50, 1, 62, 50, 32, 36}));
        Iterator<? extends View> it = becameVisible.iterator();
        while (it.hasNext()) {
            View v = it.next();
            // Views with no entry in the map are skipped. All visible views are reported before
            // any invisible ones.
            listener = this.a.i.get(v);
            if (listener != null) {
                listener.a(v, true);
            }
        }
        for (View v : becameInvisible) {
            listener = this.a.i.get(v);
            if (listener != null) {
                listener.a(v, false);
            }
        }
    }
}
