package com.torvotro.miterix.sdk.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvotro.miterix.sdk.R;

/**
 * The ad-info badge shown in a corner of an ad: an icon (the advertiser's logo once loaded, else
 * the SDK's) that slides an info label in and out when tapped.
 */
public class FyberAdIdentifier extends LinearLayout {

    public enum Corner {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    public final Corner corner;
    public final ImageView iconView;
    public final TextView slidingView;
    public Bitmap logoBitmap;
    public boolean infoShown = false;
    public Animator currentAnimator;
    public float hiddenTranslationX;

    public FyberAdIdentifier(Context context, Corner corner, String infoText) {
        super(context);
        this.corner = corner;
        setOrientation(HORIZONTAL);
        iconView = new ImageView(context);
        iconView.setImageResource(R.drawable.digital_turbine_logo);
        slidingView = new TextView(context);
        slidingView.setText(infoText);
        if (isMirrored(this)) {
            addView(slidingView);
            addView(iconView);
        } else {
            addView(iconView);
            addView(slidingView);
        }
        slidingView.addOnLayoutChangeListener(new TranslationLayoutListener(this));
        iconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    /**
     * The label slides from the right unless the badge sits in a left corner.
     */
    public static boolean isMirrored(FyberAdIdentifier identifier) {
        return identifier.corner == Corner.TOP_RIGHT || identifier.corner == Corner.BOTTOM_RIGHT;
    }

    public static boolean setInfoShown(FyberAdIdentifier identifier, boolean infoShown) {
        identifier.infoShown = infoShown;
        return infoShown;
    }

    /**
     * Slides the label in (or out), then swaps the icon.
     */
    public void toggle() {
        if (currentAnimator != null)
            return;
        ObjectAnimator slide = ObjectAnimator.ofFloat(slidingView, "translationX", infoShown ? hiddenTranslationX : 0f);
        slide.addListener(new ToggleEndListener(this));
        AnimatorSet iconSwap = new AnimatorSet();
        iconSwap.play(ObjectAnimator.ofFloat(iconView, "alpha", 0f, 1f));
        AnimatorSet out = new AnimatorSet();
        out.play(ObjectAnimator.ofFloat(iconView, "alpha", 1f, 0f));
        out.addListener(new AnimationSetEndListener(this, iconSwap));
        currentAnimator = slide;
        slide.start();
        out.start();
    }

    /**
     * Shows the label at rest, as it stands when info is shown.
     */
    public void refreshInfo() {
        slidingView.setTranslationX(0f);
    }
}
