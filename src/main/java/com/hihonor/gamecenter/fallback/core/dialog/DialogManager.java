/*
 * Keeps three kinds of dialog state: one business slot (current) filled by show and
 * showNetworkDialog, a download progress dialog and a loading spinner each held in a field until
 * its dismiss method clears it, and two-button prompts built by prompt that are never stored, so
 * dismissAll does not close them. The constructor registers the manager for configuration
 * callbacks on the host context and dismissAll unregisters it, so after dismissAll a dialog shown
 * again is no longer resized when the screen changes.
 */
package com.hihonor.gamecenter.fallback.core.dialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import com.hihonor.gamecenter.fallback.core.dialog.business.DownloadProgressDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.NetworkErrorDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.DialogHandle;
import com.hihonor.gamecenter.fallback.core.dialog.callback.ActionCallback;
import com.hihonor.gamecenter.fallback.core.dialog.callback.DialogCallback;
import com.hihonor.gamecenter.fallback.core.dialog.callback.NetworkErrorCallback;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

/**
 * Shows a session's dialogs on the main thread: the business dialogs of its tasks, the download
 * progress, a loading spinner and the two-button prompts of the update and exit flows. The shown
 * business dialog hears when the screen's size changes.
 */
public final class DialogManager implements ComponentCallbacks {
    /**
     * Supplies the UI context every dialog is built with and the host context used for callback
     * registration and the positive button's text.
     */
    @NotNull
    private final DialogSession session;
    /**
     * Set after a dialog is shown; a new show replaces it without closing the previous dialog.
     */
    @Nullable
    private DialogBase current;
    /**
     * Can still point to a dialog the player hid with back, which is why getProgressDialog checks
     * isShowing.
     */
    @Nullable
    private DownloadProgressDialog progressDialog;
    @Nullable
    private ProgressDialog loadingDialog;
    @Nullable
    private DialogCallback callback;

    public DialogManager(@NotNull DialogSession session) {
        this.session = session;
        // Stays registered until dismissAll.
        session.getHostContext().registerComponentCallbacks(this);
    }

    /** Builds the task's dialog and shows it. */
    @NotNull
    public final DialogBase show(@NotNull DialogTask task) {
        DialogBase dialog = task.buildDialog();
        dialog.setDialogTask(task);
        dialog.show();
        // Assigned only after show returns, so if building or showing throws, the previous dialog
        // stays current.
        current = dialog;
        return dialog;
    }

    @Nullable
    public final DialogBase getCurrent() {
        return current;
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        // Only BaseDialog can resize itself; a hidden dialog is skipped because BaseDialog sizes
        // itself again on its next show.
        if (current instanceof BaseDialog && current.isShowing()) {
            ((BaseDialog) current).onScreenSizeChanged();
        }
    }

    @Override
    public void onLowMemory() {
    }

    @Nullable
    public final DownloadProgressDialog getProgressDialog() {
        // A dialog hidden with back counts as absent, so the next showProgressDialog builds a new
        // one.
        return progressDialog != null && progressDialog.isShowing() ? progressDialog : null;
    }

    /** Shows the download progress; a forced update's progress cannot be hidden with back. */
    public final void showProgressDialog(boolean forceUpdate, boolean useServiceApk, @Nullable com.hihonor.gamecenter.fallback.core.dialog.listener.ActionCallback callback) {
        // Keeps a single visible progress dialog; repeated calls while it shows are ignored.
        if (getProgressDialog() != null) {
            return;
        }
        // A forced update passes cancelable false, so back neither hides it nor reaches the
        // callback's onDismiss.
        progressDialog = new DownloadProgressDialog(session.getUiContext(), !forceUpdate, callback);
        progressDialog.show();
    }

    public final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public final void showLoadingDialog() {
        // A spinner that is still showing is reused; a closed one is replaced by a new one.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new ProgressDialog(session.getUiContext());
            loadingDialog.setIndeterminate(true);
            // Not cancelable, so only dismissLoadingDialog closes it.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Nullable
    public final DialogCallback getCallback() {
        return callback;
    }

    public final void setCallback(@Nullable DialogCallback callback) {
        this.callback = callback;
    }

    public final void showRetryDialog(@NotNull ActionCallback callback) {
        prompt(R.string.game_sdk_download_error, true, callback, null);
    }

    public final void showInstallDialog(boolean forceUpdate, @NotNull ActionCallback callback) {
        // As with progress, a forced update turns off closing with back, so only the buttons end
        // it.
        prompt(R.string.game_sdk_update_available, !forceUpdate, callback, null);
    }

    public final void showGameCenterDialog(@NotNull ActionCallback callback, @Nullable Function0<?> onClose) {
        // onClose runs only on cancel, after onCancel; neither button calls it.
        prompt(R.string.game_sdk_jump_to_gamecenter, true, callback, onClose);
    }

    public final void showOpenAppDialog(@NotNull ActionCallback callback) {
        prompt(R.string.game_sdk_download_apk_net_error_hint, true, callback, null);
    }

    /** The network error dialog: settings is the positive choice, closing it the negative one. */
    public final void showNetworkDialog(@NotNull ActionCallback callback) {
        // One-element arrays let the anonymous callback reach the dialog that is created after it,
        // and share one flag between its two methods.
        NetworkErrorDialog[] shown = new NetworkErrorDialog[1];
        boolean[] acted = new boolean[1];
        shown[0] = new NetworkErrorDialog.NetworkErrorDialogFactory(session, new NetworkErrorCallback() {
            @Override
            public void onGoSetting() {
                acted[0] = true;
                callback.onPositiveClick(shown[0]);
            }

            @Override
            public void onDismiss() {
                // The flag makes onNegativeClick fire at most once and never after settings was
                // chosen: going to settings and then closing reports only onPositiveClick.
                if (!acted[0]) {
                    acted[0] = true;
                    callback.onNegativeClick();
                }
            }
        }).create();
        shown[0].show();
        // Becomes current so screen changes and dismissAll reach it.
        current = shown[0];
    }

    private void prompt(int message, boolean cancelable, ActionCallback callback, @Nullable Function0<?> onClose) {
        // The negative button reports onNegativeClick only; onCancel comes from back or a touch
        // outside, and only when cancelable is true.
        AlertDialog dialog = new AlertDialog.Builder(session.getUiContext())
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(android.R.string.cancel, (d, which) -> callback.onNegativeClick())
                .setOnCancelListener(d -> {
                    callback.onCancel();
                    if (onClose != null) {
                        onClose.invoke();
                    }
                })
                .create();
        // Gives the positive callback a way to close the prompt; both methods are a plain dismiss.
        DialogHandle handle = new DialogHandle() {
            @Override
            public void dismiss() {
                dialog.dismiss();
            }

            @Override
            public void dismissFromUserClickToJumpToOtherApp() {
                dialog.dismiss();
            }
        };
        // Added after create because the handle has to wrap the dialog that create returned.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, session.getHostContext().getText(android.R.string.ok), (d, which) -> callback.onPositiveClick(handle));
        dialog.show();
    }

    /** Closes every dialog of the session. */
    public final void dismissAll() {
        // The progress dialog and spinner are closed and cleared first; the prompts are not
        // tracked and stay open.
        dismissProgressDialog();
        dismissLoadingDialog();
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
        // Cleared even when the dialog was already hidden, so getCurrent returns null afterwards.
        current = null;
        session.getHostContext().unregisterComponentCallbacks(this);
    }
}
