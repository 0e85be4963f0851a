/*
 * Click listener that confirms the wrapped JsPromptResult with the EditText's text; the text is
 * read at click time so later edits count, and the button pressed is ignored.
 */
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

final class zzcgs implements DialogInterface.OnClickListener {
    final JsPromptResult zza;
    final EditText zzb;

    zzcgs(JsPromptResult result, EditText editText) {
        this.zza = result;
        this.zzb = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        String input = zzb.getText().toString();
        zza.confirm(input);
    }
}
