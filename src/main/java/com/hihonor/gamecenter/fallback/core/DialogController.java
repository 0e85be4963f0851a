/*
 * Carries out what one DialogSession asks of the device, reading the session's UI context, host
 * context, data store and dialog manager on each call. Activity starts go through startActivity,
 * which adds FLAG_ACTIVITY_NEW_TASK when the UI context is not an Activity. Download and install
 * requests go to DownloadController.INSTANCE, and values go to the session's data store. Dialogs
 * and toasts are posted with AppExecutors.runOnMainThread. Dialog answers come back through a
 * callback the caller passes in, or through the dialog manager's DialogCallback.
 */
package com.hihonor.gamecenter.fallback.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.dialog.callback.DialogCallback;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.fallback.core.utils.AppExecutors;
import com.hihonor.gamecenter.gamesdk.common.framework.data.InstallPackageBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.JumpMarketDetailBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.StartDownloadBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ToastBean;
import com.hihonor.gamecenter.gamesdk.sdk.CustomToast;
import com.hihonor.gamecenter.gamesdk.sdk.downloadtrack.DownloadController;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a session asks of the device and of the game's side: start pages and installs, hand
 * download requests to the download controller, keep small values, show messages.
 */
public final class DialogController {
    private static final String TAG = "DialogController";
    @NotNull
    private final DialogSession session;

    public DialogController(@NotNull DialogSession session) {
        this.session = session;
    }

    public final void startActivity(@NotNull Intent intent) {
        Context context = session.getUiContext();
        // Android refuses an activity start from a non-Activity context unless
        // FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public final void installPackage(@NotNull InstallPackageBean bean) {
        // String.valueOf turns a null path into the text "null", so installFromFile always gets a
        // non-null string.
        DownloadController.INSTANCE.installFromFile(String.valueOf(bean.getFilePath()), bean.isHonorService());
    }

    /** Opens the market's page of the package; the action goes along as a parameter. */
    public final void jumpMarketDetail(@NotNull JumpMarketDetailBean bean) {
        Uri.Builder uri = Uri.parse("market://details").buildUpon().appendQueryParameter("id", bean.getPackageName());
        if (bean.getAction() != null) {
            uri.appendQueryParameter("action", bean.getAction());
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri.build()));
        } catch (ActivityNotFoundException e) {
            SDKLog.INSTANCE.e(TAG, "no market for " + bean.getPackageName());
        }
    }

    /** Hands a download request (start or cancel) to the download controller. */
    public final void startDownload(@NotNull StartDownloadBean bean) {
        DownloadController.INSTANCE.handleDownloadState(bean);
    }

    /** Downloads the companion app's package from the address. */
    public final void download(@Nullable String url) {
        // The url goes into the bean unchanged, null included, and takes the same path to the
        // download controller as startDownload.
        startDownload(new StartDownloadBean(decrypt_string.decrypt(new int[]{49639, 131, 136, 144, 137, 139, 136, 134, 131, 184, 148, 147, 134, 149, 147}), decrypt_string.decrypt(new int[]{6582, 213, 217, 219, 152, 222, 223, 222, 217, 216, 217, 196, 152, 209, 215, 219, 211, 213, 211, 216, 194, 211, 196}), url));
    }

    public final void putValue(@NotNull String key, @Nullable Object value) {
        session.getDataStore().put(key, value);
    }

    /** Reads a value (of the default's type) and hands it to the callback. */
    public final <T> void getValue(@NotNull String key, @NotNull T defaultValue, @NotNull Function1<? super T, Unit> callback) {
        // The store's answer goes to the callback at once, on the caller's thread, and the
        // default's type fixes T.
        callback.invoke(session.getDataStore().get(key, defaultValue));
    }

    public final void putLong(@NotNull String key, @NotNull Long value) {
        putValue(key, value);
    }

    public final void getLong(@NotNull String key, long defaultValue, @NotNull Function1<? super Long, Unit> callback) {
        // The long default is boxed to Long, so T is Long and the callback gets a Long.
        getValue(key, defaultValue, callback);
    }

    /** Shows a message with OK and Cancel; the callback hears which was chosen. */
    public final void showDialog(@NotNull String message, @NotNull Boolean cancelable, @NotNull Function1<? super Boolean, Unit> callback) {
        // A cancel by back key or by touching outside reports false, the same as the Cancel
        // button.
        AppExecutors.runOnMainThread(() -> new AlertDialog.Builder(session.getUiContext())
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(true))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(false))
                .setOnCancelListener(dialog -> callback.invoke(false))
                .show());
    }

    /** Shows a message whose buttons go to the dialog manager's callback (0 OK, 1 Cancel). */
    public final void showDialog(@NotNull String message, @NotNull Boolean cancelable) {
        // Unlike the other form, results go to the dialog manager's callback, which is read when a
        // button is pressed, not when the dialog is built.
        AppExecutors.runOnMainThread(() -> new AlertDialog.Builder(session.getUiContext())
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> result(0))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> result(1))
                .setOnCancelListener(dialog -> {
                    // A cancel calls onCancel, not onResult(1), so a dismissal can be told apart
                    // from the Cancel button.
                    DialogCallback callback = session.getDialogManager().getCallback();
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .show());
    }

    private void result(int which) {
        // With no callback set, the choice is dropped.
        DialogCallback callback = session.getDialogManager().getCallback();
        if (callback != null) {
            callback.onResult(which);
        }
    }

    public final void showMessage(@NotNull String message) {
        // Uses the session's host context, where dialogs use the UI context.
        AppExecutors.runOnMainThread(() -> Toast.makeText(session.getHostContext(), message, Toast.LENGTH_SHORT).show());
    }

    /**
     * Shows a toast bean: a remote view (type 1) or its text; bit 2 of the mask takes the short
     * duration.
     */
    public static void showToast(@NotNull Context context, @NotNull ToastBean bean, @Nullable Integer duration, int mask, @Nullable Object marker) {
        // Examples: with bit 2 set the toast is LENGTH_SHORT whatever the duration; with mask 0
        // and duration LENGTH_LONG it is long; with mask 0 and no duration it is short.
        int length = (mask & 2) != 0 || duration == null ? Toast.LENGTH_SHORT : duration;
        AppExecutors.runOnMainThread(() -> {
            // A type-1 bean with a remote view uses CustomToast and ignores length. Otherwise the
            // content text is shown, and with neither nothing appears.
            if (bean.getToastType() == 1 && bean.getRemoteView() != null) {
                new CustomToast(context).showView(bean.getRemoteView());
            } else if (bean.getContent() != null) {
                Toast.makeText(context, bean.getContent(), length).show();
            }
        });
    }
}
