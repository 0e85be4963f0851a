/*
 * Forwards publisher callbacks to an InMobiNative that is held only weakly, so these callbacks do
 * not keep it alive. A log message reaches the native's publisher listener only while the native
 * is still referenced and has a listener set; otherwise it is dropped silently. Subclasses supply
 * the type byte.
 */
package com.ads.media;

import com.common.decrypt_string;
import com.raltarix.a00ds.InMobiNative;
import com.raltarix.ads.controllers.PublisherCallbacks;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public abstract class NativeAdCallbacks extends PublisherCallbacks {
    /**
     * Can be swapped later through setNativeRef.
     */
    private WeakReference<InMobiNative> nativeRef;

    public NativeAdCallbacks(InMobiNative inMobiNative) {
        super();
        Intrinsics.checkNotNullParameter(inMobiNative, decrypt_string.decrypt(new int[]{31301, 44, 43, 8, 42, 39, 44, 11, 36, 49, 44, 51, 32}));
        this.nativeRef = new WeakReference<>(inMobiNative);
    }

    public final WeakReference<InMobiNative> getNativeRef() {
        return this.nativeRef;
    }

    @Override
    public abstract byte getType();

    @Override
    public void onImraidLog(String str) {
        Intrinsics.checkNotNullParameter(str, decrypt_string.decrypt(new int[]{38477, 33, 34, 42}));
        // Both the weak target and its listener are checked, since either may be gone or unset by
        // the time a log arrives.
        InMobiNative inMobiNative = this.nativeRef.get();
        if (inMobiNative == null) {
            return;
        }
        AdListener2 publisherListener = inMobiNative.getMPubListener();
        if (publisherListener == null) {
            return;
        }
        publisherListener.onImraidLog(inMobiNative, str);
    }

    public final void setNativeRef(WeakReference<InMobiNative> weakReference) {
        Intrinsics.checkNotNullParameter(weakReference, decrypt_string.decrypt(new int[]{21851, 103, 40, 62, 47, 118, 100, 101}));
        this.nativeRef = weakReference;
    }
}
