/*
 * Lays out its view in code: a message above a horizontal bar of range 0 to 100, padded 24 dp on
 * each side. setMessage and setProgress return the dialog for chaining, and the progress is kept
 * in a field as given, so getProgress returns what was last set even where the bar clamps it.
 * dismissDelayed posts the close to the main looper.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialog;
import com.hihonor.gamecenter.fallback.core.dialog.listener.ActionCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows a download's progress and a message. Back (when allowed) hides it and tells the callback
 * (onDismiss); closing it from the code tells nothing.
 */
public final class DownloadProgressDialog extends BaseDialog {
    /**
     * Bound to the main looper, so a delayed close runs on the UI thread whatever thread calls
     * dismissDelayed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ProgressBar progressBar;
    private final TextView messageView;
    @Nullable
    private final ActionCallback callback;
    private int progress;

    public DownloadProgressDialog(@NotNull Context context, boolean cancelable, @Nullable ActionCallback callback) {
        super(context);
        this.callback = callback;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // At density 3, 24 dp becomes 72 px.
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        messageView = new TextView(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar's range is a percentage; setProgress(150) fills the bar yet getProgress returns
        // 150.
        progressBar.setMax(100);
        layout.addView(messageView);
        layout.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
        setCancelable(cancelable);
        // A touch outside never closes it, leaving back (when cancelable) or code.
        setCanceledOnTouchOutside(false);
        // Fires on cancel only, not on dismiss(), so dismissDelayed and the manager's dismiss
        // never reach onDismiss.
        setOnCancelListener(dialog -> {
            if (this.callback != null) {
                this.callback.onDismiss();
            }
        });
    }

    @NotNull
    public DownloadProgressDialog setMessage(int resId) {
        messageView.setText(resId);
        return this;
    }

    @NotNull
    public DownloadProgressDialog setProgress(int progress) {
        this.progress = progress;
        progressBar.setProgress(progress);
        return this;
    }

    public int getProgress() {
        return progress;
    }

    @NotNull
    public CharSequence getMessage() {
        return messageView.getText();
    }

    public void dismissDelayed(long delayMillis) {
        dismissDelayed(delayMillis, null);
    }

    /** Closes after the delay, then runs the action. */
    public void dismissDelayed(long delayMillis, @Nullable Runnable then) {
        // Each call posts its own runnable and nothing removes earlier ones, so two calls run both
        // actions.
        handler.postDelayed(() -> {
            dismiss();
            if (then != null) {
                then.run();
            }
        }, delayMillis);
    }
}
