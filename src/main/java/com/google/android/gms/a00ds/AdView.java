package com.google.android.gms.a00ds;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A banner: set its size, ad unit and listener, then load it; pause, resume and destroy it with
 * the Activity that shows it.
 */
public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context, 0);
    }

    public AdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public AdView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr, 0);
    }
}
