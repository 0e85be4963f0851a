/*
 * Click listener that cancels the wrapped JsPromptResult; the button argument is ignored, so any
 * attached button cancels the prompt.
 */
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

final class zzcgr implements DialogInterface.OnClickListener {
    final JsPromptResult zza;

    zzcgr(JsPromptResult result) {
        this.zza = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        zza.cancel();
    }
}
