/*
 * A layout that keeps its AdHost behind a weak reference and reports every touch event it
 * dispatches to DetectTouchUtils before normal dispatch runs.
 */
package com.ads.media;

import android.content.Context;
import android.view.MotionEvent;

import com.common.decrypt_string;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class TouchAwareAdView extends PositionedLayout {
    /**
     * Weak so the view does not keep the host alive; getNativeStrandAd returns null if the host
     * was never set or has been collected.
     */
    public WeakReference<AdHost> nativeAd;

    public TouchAwareAdView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{25892, 71, 75, 74, 80, 65, 92, 80}));
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures exactly as the parent class does.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final AdHost getNativeStrandAd() {
        WeakReference<AdHost> weakReference = this.nativeAd;
        if (weakReference == null) {
            return null;
        }
        return weakReference.get();
    }

    public final void setNativeStrandAd(AdHost adHost) {
        this.nativeAd = new WeakReference<>(adHost);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Reporting before super.dispatchTouchEvent means events that children consume are still
        // seen; the result of normal dispatch is returned unchanged.
        DetectTouchUtils.viewOnTouch(decrypt_string.decrypt(new int[]{63618, 225, 237, 239, 172, 235, 236, 239, 237, 224, 235}), this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
