package com.raltarix.media;

import android.view.View;

import com.ads.media.MediaWebViewClient;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The web client of the SDK's pages: d is set for about a second after a(view), while links are
 * swallowed.
 */
public class r1 extends MediaWebViewClient {
    public final AtomicBoolean d = busy;

    public final void a(View view) {
        scheduleBusyReset(view);
    }
}
