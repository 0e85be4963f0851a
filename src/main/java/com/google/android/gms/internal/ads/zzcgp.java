/*
 * Click listener that confirms the wrapped JsResult; the button argument is ignored, so any button
 * it is attached to confirms.
 */
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class zzcgp implements DialogInterface.OnClickListener {
    final JsResult zza;

    zzcgp(JsResult result) {
        this.zza = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        zza.confirm();
    }
}
