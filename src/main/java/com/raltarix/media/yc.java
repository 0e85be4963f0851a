/*
 * Abstract base for an ad-unit wrapper. It keeps the unit, the AdConfig the unit returned at
 * construction, an optional a_2 helper that produces a View, and a weak reference to one tracked
 * view. Subclasses supply view wrapping, context setup, state changes and registration of
 * obstruction views with their purposes.
 */
package com.raltarix.media;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.FriendlyObstructionPurpose;
import com.raltarix.commons.core.configs.AdConfig;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class yc {
    public final h_2 a;
    public final AdConfig d;
    public a_2 b;
    public WeakReference<View> c;

    public abstract static class a_2 {
        /**
         * a_2.a() sets this flag once; later calls return early and leave it true.
         */
        public boolean a;

        public abstract View a(View view, ViewGroup viewGroup, boolean flag, la adWebView);

        public void a() {
            if (this.a) {
                return;
            }
            this.a = true;
        }
    }

    public abstract View a(View view, ViewGroup viewGroup, boolean flag);

    public abstract void a(Context context, byte mode);

    public abstract void e();

    public abstract void a(byte state);

    public abstract void a(Map<View, ? extends FriendlyObstructionPurpose> obstructions);

    public yc(h_2 adUnit) {
        Intrinsics.checkNotNullParameter(adUnit, decrypt_string.decrypt(new int[]{2000, 179, 191, 190, 164, 177, 185, 190, 181, 162}));
        this.a = adUnit;
        // d keeps whatever getAdConfig returned here; the unit is not asked again later.
        this.d = adUnit.getAdConfig();
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public View d() {
        return null;
    }

    public void a() {
        // Clearing keeps the WeakReference object, so b() returns null afterwards until a(View)
        // sets a new one.
        WeakReference<View> weakReference = this.c;
        if (weakReference != null) {
            weakReference.clear();
        }
    }

    public void a(View view) {
        // Each call replaces the reference. The view is held weakly, so b() can return null once
        // the view is collected.
        this.c = new WeakReference<>(view);
    }

    public View b() {
        WeakReference<View> weakReference = this.c;
        if (weakReference == null) {
            return null;
        }
        return weakReference.get();
    }

    /**
     * b is never assigned in this class, so this returns null unless a subclass sets it.
     */
    public a_2 c() {
        return this.b;
    }
}
