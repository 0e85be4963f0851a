/*
 * Click listener that cancels the wrapped JsResult; the button argument is ignored, so any button
 * it is attached to cancels.
 */
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class zzcgo implements DialogInterface.OnClickListener {
    final JsResult zza;

    zzcgo(JsResult result) {
        this.zza = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        zza.cancel();
    }
}
