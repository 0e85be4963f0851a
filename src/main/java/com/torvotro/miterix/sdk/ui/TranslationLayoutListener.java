/*
 * On every layout change, sets the sliding view's hidden offset to twice its width and moves the
 * view there. The offset is negated when the identifier is mirrored. For example, a width of 120
 * gives 240, or -240 when mirrored. If info is currently shown, refreshInfo is called afterwards.
 */
package com.torvotro.miterix.sdk.ui;

import android.view.View;

public class TranslationLayoutListener implements View.OnLayoutChangeListener {
    public final FyberAdIdentifier adIdentifier;

    public TranslationLayoutListener(FyberAdIdentifier fyberAdIdentifier) {
        this.adIdentifier = fyberAdIdentifier;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.adIdentifier.hiddenTranslationX = (float) (this.adIdentifier.slidingView.getWidth() + this.adIdentifier.slidingView.getWidth());
        if (FyberAdIdentifier.isMirrored(this.adIdentifier)) {
            this.adIdentifier.hiddenTranslationX *= -1.0f;
        }
        this.adIdentifier.slidingView.setTranslationX(this.adIdentifier.hiddenTranslationX);
        if (this.adIdentifier.infoShown) {
            this.adIdentifier.refreshInfo();
        }
    }
}
