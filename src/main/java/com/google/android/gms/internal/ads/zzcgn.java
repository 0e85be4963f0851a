/*
 * When the Android dialog showing a JavaScript dialog is cancelled, cancels the wrapped JsResult
 * so the page gets an answer.
 */
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class zzcgn implements DialogInterface.OnCancelListener {
    final JsResult zza;

    zzcgn(JsResult result) {
        this.zza = result;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.zza.cancel();
    }
}
