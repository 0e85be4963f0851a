/*
 * When the Android dialog showing a JavaScript prompt is cancelled, cancels the wrapped
 * JsPromptResult so the prompt gets an answer.
 */
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

final class zzcgq implements DialogInterface.OnCancelListener {
    final JsPromptResult zza;

    zzcgq(JsPromptResult result) {
        this.zza = result;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        zza.cancel();
    }
}
