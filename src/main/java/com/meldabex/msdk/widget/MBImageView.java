/*
 * An ImageView subclass that adds nothing: each of its three constructors passes its arguments
 * straight to the matching ImageView constructor.
 */
package com.meldabex.msdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The SDK's base image view.
 */
public class MBImageView extends ImageView {
    public MBImageView(Context context) {
        super(context);
    }

    public MBImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MBImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
