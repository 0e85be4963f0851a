/*
 * When the toggle animation ends, clears the identifier's currentAnimator and flips its infoShown
 * state through FyberAdIdentifier.setInfoShown.
 */
package com.torvotro.miterix.sdk.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ToggleEndListener extends AnimatorListenerAdapter {
    public final FyberAdIdentifier adIdentifier;

    public ToggleEndListener(FyberAdIdentifier fyberAdIdentifier) {
        super();
        this.adIdentifier = fyberAdIdentifier;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.adIdentifier.currentAnimator = null;
        FyberAdIdentifier.setInfoShown(this.adIdentifier, !this.adIdentifier.infoShown);
    }
}
