/*
 * Stores a successfully loaded bitmap as the logo of a FyberAdIdentifier. Results that carry an
 * error or a null bitmap are ignored, so any earlier logo is kept.
 */
package com.torvotro.miterix.sdk.ui;

import android.graphics.Bitmap;

import com.miterix.sdk.network.ResultCallback;

public class AdLogoLoadCallback implements ResultCallback {
    public final FyberAdIdentifier adIdentifier;

    public AdLogoLoadCallback(FyberAdIdentifier fyberAdIdentifier) {
        this.adIdentifier = fyberAdIdentifier;
    }

    @Override
    public void onResult(Object result, Exception exc, boolean fromCache) {
        Bitmap bitmap = (Bitmap) result;
        if (exc == null && bitmap != null) {
            this.adIdentifier.logoBitmap = bitmap;
        }
    }
}
