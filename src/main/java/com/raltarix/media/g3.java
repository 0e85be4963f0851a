package com.raltarix.media;

import android.content.Context;

import com.ads.media.NavigationButtonView;

/**
 * A button of the embedded browser's bar, drawn in the given style (2 close, 3 reload, 4 back,
 * 6 forward).
 */
public final class g3 extends NavigationButtonView {
    public g3(Context context, float density, byte style) {
        super(context, density, style);
    }
}
