/*
 * Each of the page's three dialog calls goes through zza, which either settles the call at once,
 * when there is no usable activity, or shows a dialog whose listeners settle it later. Alerts and
 * confirms answer through the JsResult, and prompts answer through the JsPromptResult, which
 * carries the typed text. Every path returns true, so the web view leaves the answer to this
 * client and shows no dialog of its own.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The ad web view's chrome client: the page's alert, confirm and prompt open a dialog in the
 * activity the view is shown in, and the button pressed (zzcgo/zzcgp, zzcgr/zzcgs) or a dismiss
 * (zzcgn, zzcgq) answers the page. Without an activity no dialog can open and the page's call is
 * cancelled.
 */
final class zzcgt extends WebChromeClient {
    /**
     * The ad's web view; its zzi gives the activity that each dialog is built in, read afresh on
     * every call.
     */
    private final zzcgv zza;

    zzcgt(zzcgv view) {
        this.zza = view;
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // An alert passes false, so its dialog has no cancel button and closes only through OK or
        // a dismiss.
        return zza(message, null, result, null, false);
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return zza(message, null, result, null, true);
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                    JsPromptResult result) {
        // A prompt passes a null JsResult; zza picks the prompt branch by testing prompt for null.
        return zza(message, defaultValue, null, result, true);
    }

    private boolean zza(String message, String defaultValue, JsResult result, JsPromptResult prompt,
                        boolean cancellable) {
        Activity activity = this.zza.zzi();
        // A finishing activity cannot host a dialog, so the call is cancelled and the page's
        // script does not wait for an answer.
        if (activity == null || activity.isFinishing()) {
            if (prompt != null) {
                prompt.cancel();
            } else {
                result.cancel();
            }
            return true;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The prompt shows the message above an editable field that starts with the page's default
        // value.
        if (prompt != null) {
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView text = new TextView(activity);
            text.setText(message);
            EditText field = new EditText(activity);
            field.setText(defaultValue);
            layout.addView(text);
            layout.addView(field);
            builder.setView(layout)
                    .setPositiveButton(android.R.string.ok, new zzcgs(prompt, field))
                    .setNegativeButton(android.R.string.cancel, new zzcgr(prompt))
                    .setOnCancelListener(new zzcgq(prompt));
        } else {
            builder.setMessage(message)
                    .setPositiveButton(android.R.string.ok, new zzcgp(result))
                    .setOnCancelListener(new zzcgn(result));
            // Only a confirm gets a cancel button; the prompt branch always adds one.
            if (cancellable) {
                builder.setNegativeButton(android.R.string.cancel, new zzcgo(result));
            }
        }
        // The page's script stays blocked until one of the dialog's listeners answers it.
        builder.create().show();
        return true;
    }
}
