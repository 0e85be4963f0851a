/*
 * When one animation finishes, picks the icon for the identifier's iconView and then starts the
 * next AnimatorSet. The icon is the info button while info is shown, otherwise the loaded logo,
 * and otherwise a default drawable.
 */
package com.torvotro.miterix.sdk.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.torvotro.miterix.sdk.R;

public class AnimationSetEndListener extends AnimatorListenerAdapter {
    public final AnimatorSet animatorSet;
    public final FyberAdIdentifier identifier;

    public AnimationSetEndListener(FyberAdIdentifier identifier, AnimatorSet animatorSet) {
        super();
        this.identifier = identifier;
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (this.identifier.infoShown) {
            this.identifier.iconView.setImageResource(R.drawable.fyber_info_button);
        } else if (this.identifier.logoBitmap != null) {
            this.identifier.iconView.setImageBitmap(this.identifier.logoBitmap);
        } else {
            this.identifier.iconView.setImageResource(R.drawable.digital_turbine_logo);
        }
        // The started set is stored as currentAnimator so that the identifier always points at the
        // animation now running.
        this.animatorSet.start();
        this.identifier.currentAnimator = this.animatorSet;
    }
}
