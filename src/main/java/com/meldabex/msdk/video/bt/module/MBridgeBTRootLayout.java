package com.meldabex.msdk.video.bt.module;

import android.content.Context;

/**
 * The outermost view of a big template page; the template's layouts are added into it.
 */
public class MBridgeBTRootLayout extends MBridgeBTContainer {
    public MBridgeBTRootLayout(Context context) {
        super(context);
    }
}
