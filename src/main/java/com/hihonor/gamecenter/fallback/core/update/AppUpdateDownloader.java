/*
 * Runs an app-update flow for one DialogSession: it checks for a newer version, shows install and
 * network dialogs, downloads an APK behind a progress dialog, checks its SHA-256 and starts an
 * install activity, or instead opens a market page or link. startDownload and startUpdate let the
 * DialogController download and get state strings back through onDownloadResult; installApk and
 * downloadPlugin run a DownloadManager task with their own listener. Entry points store appInfo,
 * listeners and apkDownloadInfo in fields that later callbacks read, so results and retries depend
 * on the matching entry point having run. Static access methods expose this state to neighbouring
 * callback classes.
 */
package com.hihonor.gamecenter.fallback.core.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.AppContextHolder;
import com.hihonor.gamecenter.fallback.core.DialogController;
import com.hihonor.gamecenter.fallback.core.bean.ApkDownloadInfoBean;
import com.hihonor.gamecenter.fallback.core.bean.AppInfoBtoBean;
import com.hihonor.gamecenter.fallback.core.bean.NewApkInfoBean;
import com.hihonor.gamecenter.fallback.core.bean.UnionPluginSysConfigValue;
import com.hihonor.gamecenter.fallback.core.dialog.business.DownloadProgressDialog;
import com.hihonor.gamecenter.fallback.core.dialog.business.UrlBuilder;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.DialogHandle;
import com.hihonor.gamecenter.fallback.core.dialog.callback.ActionCallback;
import com.hihonor.gamecenter.fallback.core.plugin.PluginLoader;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.fallback.core.ui.util.DisplayUtil;
import com.hihonor.gamecenter.fallback.core.system.util.PackageUtil;
import com.hihonor.gamecenter.fallback.core.utils.AppExecutors;
import com.hihonor.gamecenter.fallback.core.utils.HashAlgorithm;
import com.hihonor.gamecenter.fallback.core.utils.HashUtil;
import com.hihonor.gamecenter.fallback.core.utils.NetworkState;
import com.hihonor.gamecenter.fallback.core.utils.ToastUtil;
import com.hihonor.gamecenter.fallback.core.update.callback.ApkDownloadCallback;
import com.hihonor.gamecenter.fallback.core.update.callback.ErrorCallback;
import com.hihonor.gamecenter.fallback.core.update.callback.TaskCallback;
import com.hihonor.gamecenter.gamesdk.common.framework.data.DownLoadResultBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.InstallPackageBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.JumpMarketDetailBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.StartDownloadBean;
import com.hihonor.gamecenter.gamesdk.sdk.ActivityHolder;
import com.hihonor.gamecenter.gamesdk.sdk.download.DownloadInfo;
import com.hihonor.gamecenter.gamesdk.sdk.download.DownloadListener;
import com.hihonor.gamecenter.gamesdk.sdk.download.DownloadManager;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamecenter.gamesdk.sdk.resource.ResourceUtil;
import com.hihonor.gamesdk.okdownload.DownloadTask;

import java.io.File;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each instance is bound to one DialogSession for its whole life. The nullable fields below start
 * as null and are filled only by startDownload, startUpdate and checkForUpdate, so handlers that
 * run before those calls see null state.
 */
public final class AppUpdateDownloader {
    @NotNull
    public static final Companion Companion = new Companion();
    
    /**
     * Every dialog, navigation, event report, update check, app id and package name used below is
     * reached through this session, and its isReleased flag gates several steps.
     */
    @NotNull
    private final DialogSession session;
    /**
     * Built once in the constructor and reused as the log tag by most SDKLog calls in this class.
     */
    @NotNull
    private final String tag;
    /**
     * Set by startDownload and startUpdate. The retry and dismiss handlers in onDownloadFailed
     * call requireNonNull on it, so a failure handled before either entry point has run throws
     * NullPointerException there.
     */
    @Nullable
    private AppInfoBtoBean appInfo;
    /**
     * TaskCallback for the startDownload/startUpdate flows. onDownloadComplete reports success to
     * it, and the failure dialog in onDownloadFailed reports either success or code 302 to it.
     */
    @Nullable
    private TaskCallback updateListener;
    /**
     * Written in checkForUpdate when the checker reports that an update is needed; cancelUpdate
     * later hands it back through onResult(false, ...).
     */
    @Nullable
    private ApkDownloadInfoBean apkDownloadInfo;
    /**
     * Caller callback for the checkForUpdate flow. cancelUpdate, the install dialog's negative and
     * cancel buttons, and a released session reset it to null, so later paths find nothing to
     * notify.
     */
    @Nullable
    private ApkDownloadCallback updateCallback;
    /**
     * Optional external listener for the state-string download route; it is told about cancel,
     * abort, error and success from the handlers below.
     */
    @Nullable
    private DownloadListener downloadListener;
    /**
     * Delay in milliseconds for every dismissDelayed call: the final message of the progress
     * dialog stays visible for 500 ms before the dialog closes and any follow-up action runs.
     */
    private final long timeoutMillis = 500L;
    
    public static final class Companion {
        private Companion() {}
    }
    
    public AppUpdateDownloader(@NotNull DialogSession session) {
        super();
        this.session = session;
        // The tag comes from decrypt_string at construction time rather than from a constant, and
        // it stays fixed for the instance.
        this.tag = decrypt_string.decrypt(new int[]{42602, 63, 26, 14, 11, 30, 15, 41, 6, 3, 15, 4, 30});
    }
    
    // Accessors for the callback classes declared alongside this one
    public static final DialogSession getSession(AppUpdateDownloader self) {
        return self.session;
    }
    
    /**
     * Lets neighbouring callback classes replace the stored download info that cancelUpdate later
     * returns.
     */
    public static final void access$setApkDownloadInfo$p(AppUpdateDownloader self, ApkDownloadInfoBean apkDownloadInfo) {
        self.apkDownloadInfo = apkDownloadInfo;
    }
    
    /**
     * Bridge to the private installApk, which starts a new DownloadManager download; it does not
     * install an existing file.
     */
    public static final void installDownloadedApk(AppUpdateDownloader self, ApkDownloadInfoBean apkInfo, boolean isHonorService,
            ErrorCallback callback) {
        self.installApk(apkInfo, isHonorService, callback);
    }
    
    /**
     * Sets updateCallback, which is the check-flow callback and is different from the
     * updateListener TaskCallback.
     */
    public static final void setApkDownloadCallback(AppUpdateDownloader self, ApkDownloadCallback updateCallback) {
        self.updateCallback = updateCallback;
    }
    
    public static final void access$showDownloadErrorDialog(AppUpdateDownloader self, ErrorCallback errorCallback,
            ActionCallback actionCallback) {
        self.showDownloadErrorDialog(errorCallback, actionCallback);
    }
    
    public static final void access$installApkFile(AppUpdateDownloader self, Long versionCode, ErrorCallback callback,
            String filePath, boolean isHonorService) {
        self.installApkFile(versionCode, callback, filePath, isHonorService);
    }
    
    /**
     * In spite of its name, this only shows the install dialog through showInstallDialog; the
     * actual download starts once the user presses the positive button.
     */
    public static final void continueUpdate(AppUpdateDownloader self, boolean z, ApkDownloadCallback callback,
            ApkDownloadInfoBean bean) {
        self.showInstallDialog(z, callback, bean);
    }
    
    /**
     * Only shows the progress dialog for the given task through showDownloadDialog; no download is
     * started here.
     */
    public static final void downloadApk(AppUpdateDownloader self, boolean z, boolean z2, DownloadTask task) {
        self.showDownloadDialog(z, z2, task);
    }
    
    public static final String getTag(AppUpdateDownloader self) {
        return self.tag;
    }
    
    /**
     * Returns updateCallback (the ApkDownloadCallback), not the updateListener field;
     * access$getUpdateListener$p below returns that one.
     */
    public static final ApkDownloadCallback getUpdateListener(AppUpdateDownloader self) {
        return self.updateCallback;
    }
    
    public static final long access$getTimeoutMillis$p(AppUpdateDownloader self) {
        return self.timeoutMillis;
    }
    
    public static final AppInfoBtoBean access$getAppInfo$p(AppUpdateDownloader self) {
        return self.appInfo;
    }
    
    public static final TaskCallback access$getUpdateListener$p(AppUpdateDownloader self) {
        return self.updateListener;
    }
    
    public static final DownloadListener access$getDownloadListener$p(AppUpdateDownloader self) {
        return self.downloadListener;
    }
    
    /**
     * Shows the finished state on the progress dialog and then asks the DialogController to
     * install the file at str. When no progress dialog exists, the install request is sent at
     * once. The install event is reported only when z is true and booleanRef.element is true at
     * the end of this method.
     */
    private void installPackage(String str, boolean z) {
        // A mutable boolean box that the delayed lambda also receives; its element starts as
        // false.
        Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        // Whether a progress dialog is currently held decides between the delayed install path and
        // the immediate one.
        DownloadProgressDialog m = this.session.getDialogManager().getProgressDialog();
        if (m != null) {
            SDKLog.INSTANCE.d(this.tag, decrypt_string.decrypt(new int[]{49983, 92, 80, 77, 90, 31, 76, 90, 83, 89, 123, 80, 72, 81, 83, 80, 94, 91, 108, 74, 92, 92, 90, 76, 76, 5, 31}) + str + decrypt_string.decrypt(new int[]{55851, 11, 66, 88, 99, 68, 69, 68, 89, 120, 78, 89, 93, 66, 72, 78, 17, 11}) + z);
            
            // The string id is looked up by resource name with the SDK's own R id as fallback;
            // each setter returns the dialog, so the chain sets 100% and schedules the install to
            // run after timeoutMillis.
            m.setMessage(
                ResourceUtil.INSTANCE.getStringId(AppContextHolder.INSTANCE.getContext(), decrypt_string.decrypt(new int[]{24792, 191, 185, 181, 189, 135, 171, 188, 179, 135, 188, 183, 175, 182, 180, 183, 185, 188, 135, 171, 173, 187, 187, 189, 171, 171}),
                com.hihonor.gamecenter.gamesdk.sdk.aar.R.string.game_sdk_download_success)
            ).setProgress(100).dismissDelayed(timeoutMillis, () -> installPackage$installPackageStatic(this, str, z, booleanRef));
        } else {
            // Without a dialog there is nothing to animate, so the install request goes out
            // synchronously.
            this.session.getDialogController().installPackage(new InstallPackageBean(str, z));
            SDKLog.INSTANCE.d(this.tag, decrypt_string.decrypt(new int[]{30965, 150, 154, 135, 144, 213, 134, 144, 153, 147, 177, 154, 130, 155, 153, 154, 148, 145, 166, 128, 150, 150, 144, 134, 134, 213, 133, 135, 154, 146, 135, 144, 134, 134, 177, 156, 148, 153, 154, 146, 213, 156, 134, 213, 155, 128, 153, 153, 213, 156, 155, 134, 129, 148, 153, 153, 165, 148, 150, 158, 148, 146, 144, 187, 154, 135, 152, 148, 207, 213}) + booleanRef.element);
        }
        
        // This runs before the delayed install in the dialog path, so it logs the flag as it
        // stands before that lambda has run.
        SDKLog.INSTANCE.d(this.tag, decrypt_string.decrypt(new int[]{20343, 87, 20, 24, 5, 18, 87, 4, 18, 27, 17, 51, 24, 0, 25, 27, 24, 22, 19, 36, 2, 20, 20, 18, 4, 4, 87, 18, 25, 19, 87, 30, 4, 62, 25, 4, 3, 22, 27, 27, 77, 87}) + booleanRef.element);
        if (z && booleanRef.element) {
            this.session.getEventTracker().reportInstall();
        }
    }
    
    // Runs after the success message has been shown
    private static void installPackage$installPackageStatic(AppUpdateDownloader self, String str, boolean z, Ref.BooleanRef booleanRef) {
        // Same install request as the no-dialog branch of installPackage, issued from the
        // dismissDelayed callback.
        self.session.getDialogController().installPackage(new InstallPackageBean(str, z));
        SDKLog.INSTANCE.d(self.tag, decrypt_string.decrypt(new int[]{19733, 118, 122, 103, 112, 53, 102, 112, 121, 115, 81, 122, 98, 123, 121, 122, 116, 113, 70, 96, 118, 118, 112, 102, 102, 53, 113, 124, 102, 120, 124, 102, 102, 53, 124, 123, 102, 97, 116, 121, 121, 69, 116, 118, 126, 116, 114, 112, 91, 122, 103, 120, 116, 47, 53}) + booleanRef.element);
    }
    
    /**
     * Puts the error text on the progress dialog and, after timeoutMillis, decides between a retry
     * and the network dialog. If no progress dialog exists, or setMessage returns null, neither
     * callback is ever invoked.
     */
    private void showDownloadErrorDialog(ErrorCallback errorCallback, ActionCallback actionCallback) {
        DownloadProgressDialog m = this.session.getDialogManager().getProgressDialog();
        if (m != null) {
            DownloadProgressDialog dialog = m.setMessage(
                ResourceUtil.INSTANCE.getStringId(AppContextHolder.INSTANCE.getContext(), decrypt_string.decrypt(new int[]{28933, 98, 100, 104, 96, 90, 118, 97, 110, 90, 97, 106, 114, 107, 105, 106, 100, 97, 90, 96, 119, 119, 106, 119}),
                com.hihonor.gamecenter.gamesdk.sdk.aar.R.string.game_sdk_download_error)
            );
            
            if (dialog != null) {
                dialog.dismissDelayed(timeoutMillis, () -> onDownloadErrorConfirmed(this, actionCallback, errorCallback));
            }
        }
    }
    
    // Offers a retry when the network is back, otherwise reports the failure
    private static void onDownloadErrorConfirmed(AppUpdateDownloader self, ActionCallback callback, ErrorCallback listener) {
        // With a working network the failure is treated as transient and the user is offered a
        // retry through actionCallback. Otherwise the network dialog is shown with the error
        // callback, and the external download listener gets error().
        if (NetworkState.instance.isNetworkAvailable()) {
            self.session.getDialogManager().showRetryDialog(callback);
        } else {
            SDKLog.INSTANCE.d(self.tag, decrypt_string.decrypt(new int[]{64204, 168, 163, 187, 162, 160, 163, 173, 168, 137, 190, 190, 163, 190, 236, 162, 163, 130, 169, 184, 187, 163, 190, 167}));
            self.showUpdateDialog(listener);
            DownloadListener handle = self.downloadListener;
            if (handle != null) {
                handle.error();
            }
        }
    }
    
    /**
     * Bit 0 of mask replaces errorCallback with null: mask 1 gives 1 & 1 = 1, so the dialog gets
     * no callback; mask 0 passes the callback through. Every caller in this class passes mask 1.
     */
    public static void showUpdateDialogDefault(AppUpdateDownloader self, ErrorCallback errorCallback, int mask, Object marker) {
        self.showUpdateDialog((mask & 1) != 0 ? null : errorCallback);
    }
    
    /**
     * Shows the session's network dialog. Every way of leaving it (the positive button, the
     * negative button or cancel) reports onFail with code 506 when a callback is given, so the
     * caller always learns that the update did not go ahead.
     */
    public void showUpdateDialog(@Nullable ErrorCallback errorCallback) {
        SDKLog.INSTANCE.d(tag, decrypt_string.decrypt(new int[]{23496, 157, 184, 172, 169, 188, 173, 139, 164, 161, 173, 166, 188, 232, 166, 167, 134, 173, 188, 191, 167, 186, 163, 232, 232, 229, 246, 232}));
        
        this.session.getDialogManager().showNetworkDialog(new ActionCallback() {
            @Override
            public void onPositiveClick(@NotNull DialogHandle handle) {
                // The intent action comes from a decoded string; the activity it resolves to
                // depends on what is installed on the device.
                Intent intent = new Intent(decrypt_string.decrypt(new int[]{28982, 87, 88, 82, 68, 89, 95, 82, 24, 69, 83, 66, 66, 95, 88, 81, 69, 24, 101, 115, 98, 98, 127, 120, 113, 101}));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the activity start from a
                // context outside an existing task.
                intent.addFlags(268435456);
                // A missing handler for the action only gets logged; the dialog is still dismissed
                // and the failure is still reported below.
                try {
                    session.getDialogController().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    SDKLog.INSTANCE.e(decrypt_string.decrypt(new int[]{18966, 120, 121, 88, 115, 98, 97, 121, 100, 125, 54, 87, 117, 98, 127, 96, 127, 98, 111, 88, 121, 98, 80, 121, 99, 120, 114, 83, 110, 117, 115, 102, 98, 127, 121, 120, 54, 59, 40, 54}) + e.getMessage());
                }
                
                SDKLog.INSTANCE.i(tag, decrypt_string.decrypt(new int[]{23449, 247, 246, 215, 252, 237, 238, 246, 235, 242, 185, 253, 240, 234, 244, 240, 234, 234, 223, 235, 246, 244, 204, 234, 252, 235, 218, 245, 240, 250, 242, 205, 246, 211, 236, 244, 233, 205, 246, 214, 237, 241, 252, 235, 216, 233, 233}));
                // Uses the dismiss variant meant for leaving the app, as opposed to a plain
                // dismiss.
                handle.dismissFromUserClickToJumpToOtherApp();
                
                if (errorCallback != null) {
                    errorCallback.onFail(506, decrypt_string.decrypt(new int[]{24123, 115, 116, 117, 116, 105, 27, 114, 127, 27, 93, 82, 87, 94, 95, 27, 79, 83, 94, 27, 82, 85, 72, 79, 90, 87, 87, 90, 79, 82, 84, 85}));
                }
            }
            
            @Override
            public void onNegativeClick() {
                if (errorCallback != null) {
                    errorCallback.onFail(506, decrypt_string.decrypt(new int[]{34610, 122, 125, 124, 125, 96, 18, 123, 118, 18, 81, 83, 92, 81, 87, 94, 18, 70, 90, 87, 18, 91, 92, 65, 70, 83, 94, 94, 83, 70, 91, 93, 92}));
                }
            }
            
            @Override
            public void onCancel() {
                if (errorCallback != null) {
                    errorCallback.onFail(506, decrypt_string.decrypt(new int[]{33147, 51, 52, 53, 52, 41, 91, 50, 63, 91, 24, 26, 21, 24, 30, 23, 91, 15, 19, 30, 91, 18, 21, 8, 15, 26, 23, 23, 26, 15, 18, 20, 21}));
                }
            }
        });
    }
    
    /**
     * Closes the progress dialog on every call, but delivers onResult(false, apkDownloadInfo) and
     * clears updateCallback only while the app is in the foreground. In the background the
     * callback is kept, so a later call can still report to it.
     */
    public void cancelUpdate() {
        SDKLog.INSTANCE.d(tag, decrypt_string.decrypt(new int[]{31139, 203, 204, 205, 204, 209, 240, 198, 209, 213, 202, 192, 198, 234, 205, 208, 215, 194, 207, 207, 229, 202, 205, 202, 208, 203, 131, 142, 157, 206, 236, 205, 235, 204, 205, 204, 209, 240, 198, 209, 213, 202, 192, 198, 224, 203, 198, 192, 200, 239, 202, 208, 215, 198, 205, 198, 209, 131, 158}) + this.updateCallback + " ");
        
        this.session.getDialogManager().dismissProgressDialog();
        if (!DisplayUtil.INSTANCE.isInBackground()) {
            ApkDownloadCallback handle = updateCallback;
            if (handle != null) {
                handle.onResult(false, apkDownloadInfo);
            }
            updateCallback = null;
        }
    }
    
    /**
     * Builds a URL by formatting a decoded template with the app id twice plus a decoded argument,
     * replaces one decoded substring, and then passes the result through UrlBuilder with the app
     * id and two more decoded values. The parsed Uri is opened with the intent action held in s2.
     */
    private void openUpdatePage() {
        String s = session.getAppId();
        Object[] args = new Object[]{s, s, decrypt_string.decrypt(new int[]{23224, 137})};
        String urlTemplate = String.format(decrypt_string.decrypt(new int[]{19834, 29, 27, 23, 31, 25, 31, 20, 14, 31, 8, 64, 85, 85, 25, 21, 20, 14, 31, 20, 14, 9, 69, 10, 27, 29, 31, 19, 30, 71, 75, 74, 74, 72, 92, 27, 10, 17, 20, 27, 23, 31, 71, 95, 75, 9, 92, 14, 18, 19, 8, 30, 9, 21, 15, 8, 25, 31, 19, 30, 71, 95, 72, 9, 92, 27, 15, 14, 21, 30, 21, 13, 20, 22, 21, 27, 30, 71, 95, 73, 9}), args);
        
        String method = urlTemplate.replace(decrypt_string.decrypt(new int[]{46220, 172}), decrypt_string.decrypt(new int[]{16114}));
        
        Uri data = Uri.parse(new UrlBuilder().build(method, session.getAppId(), decrypt_string.decrypt(new int[]{53335, 102, 102}), decrypt_string.decrypt(new int[]{24777, 249, 248})));
        
        String s2 = decrypt_string.decrypt(new int[]{28672, 97, 110, 100, 114, 111, 105, 100, 46, 105, 110, 116, 101, 110, 116, 46, 97, 99, 116, 105, 111, 110, 46, 86, 73, 69, 87});
        
        Intent intent = new Intent(s2, data);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: if the target activity is already in the
        // task, the activities above it are closed rather than stacked again.
        intent.addFlags(67108864);
        intent.addFlags(268435456);
        SDKLog.INSTANCE.d(tag, decrypt_string.decrypt(new int[]{10973, 186, 188, 176, 184, 158, 184, 179, 169, 184, 175, 253, 156, 168, 169, 178, 176, 188, 169, 180, 190, 253, 136, 173, 185, 188, 169, 184, 253, 183, 168, 176, 173}));
        session.getDialogController().startActivity(intent);
    }
    
    /**
     * Bit 2 of mask (value 4) drops url: mask 4 gives 4 & 4 = 4, so url becomes null and action 2
     * falls through to the market detail page.
     */
    public static void handleActionDefault(AppUpdateDownloader self, TaskCallback callback, int action, String url, int mask, Object marker) {
        self.handleAction(callback, action, (mask & 4) != 0 ? null : url);
    }
    
    @SuppressLint(value = {"SuspiciousIndentation"})
    public void handleAction(@Nullable TaskCallback handle, int i, @Nullable String str) {
        if (i == 1) {
            openUpdatePage();
        } else if (i != 2) {
            String actionLabel = getActionLabel(i);
            DialogController dialogController = session.getDialogController();
            String packageName = session.getPackageName();
            // The label comes from getActionLabel, which for any value other than 1 returns its
            // second string; the other constructor arguments are fixed values.
            dialogController.jumpMarketDetail(new JumpMarketDetailBean(actionLabel, packageName, false, null, 12, null));
        } else {
            // z2 ends up true when str is null or empty, for example "" gives length 0 and keeps
            // z2 true.
            boolean z2 = true;
            if (str != null && str.length() != 0) {
                z2 = false;
            }
            // The deep link is used only when a url exists, the checked package is installed at a
            // version of at least 160033000, and DisplayUtil reports link support; if any of these
            // fails, the market detail page is used.
            if (!z2 && isCompatibleVersion() && DisplayUtil.INSTANCE.supportsMarketLink()) {
                Uri uri = Uri.parse(str);
                String s = decrypt_string.decrypt(new int[]{23367, 38, 41, 35, 53, 40, 46, 35, 105, 46, 41, 51, 34, 41, 51, 105, 38, 36, 51, 46, 40, 41, 105, 17, 14, 2, 16});
                Intent intent = new Intent(s, uri);
                intent.addFlags(67108864);
                // Same flag pair as in openUpdatePage: clear the activities above the target and
                // start it in a new task.
                intent.addFlags(268435456);
                SDKLog.INSTANCE.i(tag, decrypt_string.decrypt(new int[]{9245, 124, 109, 109, 80, 124, 111, 118, 120, 105, 61, 92, 104, 105, 114, 112, 124, 105, 116, 126, 61, 72, 109, 121, 124, 105, 120, 61, 119, 104, 112, 109, 61}));
                session.getDialogController().startActivity(intent);
            } else {
                String actionLabel = getActionLabel(i);
                DialogController dialogController = session.getDialogController();
                String packageName = session.getPackageName();
                dialogController.jumpMarketDetail(new JumpMarketDetailBean(actionLabel, packageName, false, null, 12, null));
            }
        }
        
        SDKLog.INSTANCE.i(tag, decrypt_string.decrypt(new int[]{22162, 241, 250, 247, 241, 249, 213, 209, 214, 247, 247, 226, 254, 251, 252, 249, 211, 252, 246, 216, 231, 255, 226, 178, 178, 253, 252, 209, 243, 252, 241, 247, 254}));
        if (handle != null) {
            handle.onSuccess();
        }
    }
    
    /**
     * Returns one decoded label for action 1 and another for all other values. handleAction calls
     * this only when action is not 1, so from there it always returns the second label.
     */
    private String getActionLabel(int action) {
        if (action == 1) {
            return decrypt_string.decrypt(new int[]{3269, 175, 176, 168, 181, 154, 183, 160, 182, 170, 176, 183, 166, 160, 154, 162, 164, 168, 160, 154, 166, 160, 171, 177, 160, 183});
        }
        return decrypt_string.decrypt(new int[]{52036, 46, 49, 41, 52, 27, 54, 33, 55, 43, 49, 54, 39, 33, 27, 37, 52, 52, 27, 41, 37, 54, 47, 33, 48});
    }
    
    /**
     * Returns false when the decoded package is not installed. On API 28 and above it reads
     * getLongVersionCode, and below that the int versionCode field; for example 160032999 gives
     * false and 160033000 gives true.
     */
    public boolean isCompatibleVersion() {
        PackageInfo packageInfo = PackageUtil.INSTANCE.getPackageInfo(AppContextHolder.INSTANCE.getContext(), decrypt_string.decrypt(new int[]{12154, 25, 21, 23, 84, 18, 19, 18, 21, 20, 21, 8, 84, 27, 10, 10, 23, 27, 8, 17, 31, 14}));
        return packageInfo != null
                && (Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode) >= 160033000L;
    }
    
    /**
     * Without a network it shows the network dialog, fails the handle with code 404 and the
     * localized hint, and returns before any field is stored. Otherwise it stores the request
     * state and asks the DialogController to download; the progress then comes back through
     * onDownloadResult.
     */
    public void startDownload(@NotNull AppInfoBtoBean appInfoBtoBean, @NotNull TaskCallback handle, @Nullable DownloadListener downloadListener) {
        if (!NetworkState.instance.isNetworkAvailable()) {
            SDKLog.INSTANCE.d(tag, decrypt_string.decrypt(new int[]{21993, 141, 134, 158, 135, 165, 134, 136, 141, 170, 185, 186, 140, 133, 143, 201, 135, 134, 167, 140, 157, 158, 134, 155, 130}));
            showUpdateDialogDefault(this, null, 1, null);
            
            AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
            Resources resources = appContextHolder.getContext().getResources();
            ResourceUtil resourceUtil = ResourceUtil.INSTANCE;
            // The hint is resolved by resource name with the SDK's R id as fallback, then read
            // through Resources.getString.
            String key = decrypt_string.decrypt(new int[]{60795, 28, 26, 22, 30, 36, 8, 31, 16, 36, 31, 20, 12, 21, 23, 20, 26, 31, 36, 26, 11, 16, 36, 21, 30, 15, 36, 30, 9, 9, 20, 9, 36, 19, 18, 21, 15});
            String string = resources.getString(resourceUtil.getStringId(appContextHolder.getContext(), key, com.hihonor.gamecenter.gamesdk.sdk.aar.R.string.game_sdk_download_apk_net_error_hint));
            handle.onFailure(404, string);
            return;
        }
        
        // These fields must be set before the download starts, since the state handlers and the
        // retry path read them.
        appInfo = appInfoBtoBean;
        updateListener = handle;
        this.downloadListener = downloadListener;
        
        CharSequence text = appInfoBtoBean.getApkUrl();
        // z is true for a null or empty URL, which goes to the toast branch without calling
        // isValidUrl.
        boolean z = text == null || text.length() == 0;
        
        if (!z && DisplayUtil.INSTANCE.isValidUrl(appInfoBtoBean.getApkUrl())) {
            // A released session ends the call silently: the handle gets neither success nor
            // failure.
            if (session.isReleased()) {
                return;
            }
            SDKLog.INSTANCE.i(tag, decrypt_string.decrypt(new int[]{15010, 198, 205, 213, 204, 206, 205, 195, 198, 225, 242, 241, 199, 206, 196, 130, 209, 214, 195, 208, 214}));
            
            DialogController dialogController = session.getDialogController();
            String packageName = appInfoBtoBean.getPackageName();
            String apkUrl = appInfoBtoBean.getApkUrl();
            String key = decrypt_string.decrypt(new int[]{6631, 131, 136, 144, 137, 139, 136, 134, 131, 184, 148, 147, 134, 149, 147});
            // The first constructor argument is a fixed decoded key; the package and the URL come
            // from the app info bean.
            dialogController.startDownload(new StartDownloadBean(key, packageName, apkUrl));
        } else {
            ToastUtil toast = ToastUtil.INSTANCE;
            ResourceUtil resourceUtil = ResourceUtil.INSTANCE;
            String key = decrypt_string.decrypt(new int[]{33353, 46, 40, 36, 44, 22, 58, 45, 34, 22, 40, 57, 57, 22, 39, 38, 61, 22, 58, 60, 57, 57, 38, 59, 61, 22, 45, 38, 62, 39, 37, 38, 40, 45});
            // An unusable URL only shows a toast; the handle stored above gets no callback from
            // this path.
            toast.show(resourceUtil.getStringId(AppContextHolder.INSTANCE.getContext(), key, com.hihonor.gamecenter.gamesdk.sdk.aar.R.string.game_sdk_app_not_support_download));
        }
    }
    
    // Opens the market page instead when the target package is already installed
    private boolean launchInstalledApp(TaskCallback listener) {
        // Any exception from the lookup or the jump reports code 511 and returns false, so
        // startUpdate goes on to the download path after that failure report.
        try {
            PackageUtil systemUtil = PackageUtil.INSTANCE;
            String key = decrypt_string.decrypt(new int[]{35216, 243, 255, 253, 190, 248, 249, 248, 255, 254, 255, 226, 190, 241, 224, 224, 253, 241, 226, 251, 245, 228});
            
            // Presence is tested for the fixed package in key, but the market page that opens is
            // the one for the session's package name.
            if (systemUtil.getPackageInfo(AppContextHolder.INSTANCE.getContext(), key) != null) {
                session.getDialogController().jumpMarketDetail(new JumpMarketDetailBean(decrypt_string.decrypt(new int[]{32796, 118, 105, 113, 108, 67, 110, 121, 111, 115, 105, 110, 127, 121, 67, 125, 108, 108, 67, 113, 125, 110, 119, 121, 104}), session.getPackageName(), false, null, 12, null));
                SDKLog.INSTANCE.i(tag, decrypt_string.decrypt(new int[]{28647, 132, 143, 130, 132, 140, 166, 151, 151, 170, 134, 149, 140, 130, 147, 163, 130, 130, 151, 139, 142, 137, 140, 166, 137, 131, 173, 146, 138, 151, 199, 199, 136, 137, 164, 134, 137, 132, 130, 139}));
                if (listener != null) {
                    listener.onSuccess();
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            SDKLog.INSTANCE.e(String.valueOf(e.getMessage()));
            if (listener != null) {
                listener.onFailure(511, decrypt_string.decrypt(new int[]{26194, 17, 51, 60, 49, 55, 62, 114, 38, 58, 55, 114, 59, 60, 33, 38, 51, 62, 62, 51, 38, 59, 61, 60}));
            }
            return false;
        }
    }
    
    /**
     * Unlike startDownload, this stores the state first and has no network check up front. It
     * first tries the installed-package shortcut, and only when that returns false does it
     * validate the URL and ask the DialogController to download.
     */
    public void startUpdate(@NotNull AppInfoBtoBean appInfoBtoBean, @NotNull TaskCallback handle, @Nullable DownloadListener downloadListener) {
        this.appInfo = appInfoBtoBean;
        updateListener = handle;
        this.downloadListener = downloadListener;
        
        // A true result means the handle already got onSuccess from launchInstalledApp, so this
        // method returns without downloading.
        if (launchInstalledApp(handle)) {
            SDKLog.INSTANCE.i(tag, decrypt_string.decrypt(new int[]{33228, 168, 163, 187, 162, 160, 163, 173, 168, 143, 156, 159, 169, 160, 170, 236, 161, 173, 190, 167, 169, 184}));
            return;
        }
        
        CharSequence text = appInfoBtoBean.getApkUrl();
        boolean z = text == null || text.length() == 0;
        
        if (!z && DisplayUtil.INSTANCE.isValidUrl(appInfoBtoBean.getApkUrl())) {
            // As in startDownload, a released session returns without any callback to the handle.
            if (session.isReleased()) {
                return;
            }
            SDKLog.INSTANCE.i(tag, decrypt_string.decrypt(new int[]{9432, 188, 183, 175, 182, 180, 183, 185, 188, 155, 136, 139, 189, 180, 190, 248, 171, 172, 185, 170, 172}));
            
            DialogController dialogController = session.getDialogController();
            String packageName = appInfoBtoBean.getPackageName();
            String apkUrl = appInfoBtoBean.getApkUrl();
            String key = decrypt_string.decrypt(new int[]{49273, 29, 22, 14, 23, 21, 22, 24, 29, 38, 10, 13, 24, 11, 13});
            dialogController.startDownload(new StartDownloadBean(key, packageName, apkUrl));
        } else {
            ToastUtil toast = ToastUtil.INSTANCE;
            ResourceUtil resourceUtil = ResourceUtil.INSTANCE;
            String key = decrypt_string.decrypt(new int[]{48694, 81, 87, 91, 83, 105, 69, 82, 93, 105, 87, 70, 70, 105, 88, 89, 66, 105, 69, 67, 70, 70, 89, 68, 66, 105, 82, 89, 65, 88, 90, 89, 87, 82});
            toast.show(resourceUtil.getStringId(AppContextHolder.INSTANCE.getContext(), key, com.hihonor.gamecenter.gamesdk.sdk.aar.R.string.game_sdk_app_not_support_download));
        }
    }
    
    /**
     * Dispatches on the state string by comparing it with fixed decoded values through
     * Objects.equals, so a null or unknown state matches no branch and is ignored. Each handler is
     * posted to the main thread because these handlers update dialogs.
     */
    public void onDownloadResult(@NotNull DownLoadResultBean downLoadResultBean) {
        SDKLog.INSTANCE.i(decrypt_string.decrypt(new int[]{11125, 17, 26, 2, 27, 57, 26, 20, 17, 39, 16, 6, 0, 25, 1, 32, 5, 17, 20, 1, 16, 85, 6, 1, 20, 7, 1, 85, 5, 20, 7, 20, 24, 6, 85, 72}) + downLoadResultBean);
        
        String state = downLoadResultBean.getDownLoadState();
        if (Objects.equals(decrypt_string.decrypt(new int[]{42196, 160, 181, 167, 191, 135, 160, 181, 166, 160}), state)) {
            AppExecutors.runOnMainThread(() -> onDownloadingState(this));
        } else {
            state = downLoadResultBean.getDownLoadState();
            if (Objects.equals(decrypt_string.decrypt(new int[]{62052, 20, 22, 11, 3, 22, 1, 23, 23}), state)) {
                // A progress update that arrives after the session was released is turned into the
                // cancelled handling instead of a progress change.
                if (session.isReleased()) {
                    AppExecutors.runOnMainThread(() -> onDownloadCancelled(this));
                    return;
                }
                AppExecutors.runOnMainThread(() -> onDownloadProgress(this, downLoadResultBean));
            } else {
                state = downLoadResultBean.getDownLoadState();
                if (Objects.equals(decrypt_string.decrypt(new int[]{21376, 243, 245, 227, 227, 229, 243, 243}), state)) {
                    AppExecutors.runOnMainThread(() -> onDownloadComplete(this, downLoadResultBean));
                } else {
                    state = downLoadResultBean.getDownLoadState();
                    if (Objects.equals(decrypt_string.decrypt(new int[]{17504, 3, 1, 14, 3, 5, 12}), state)) {
                        AppExecutors.runOnMainThread(() -> onDownloadAborted(this));
                    } else {
                        state = downLoadResultBean.getDownLoadState();
                        if (Objects.equals(decrypt_string.decrypt(new int[]{8673, 132, 147, 147, 142, 147}), state)) {
                            AppExecutors.runOnMainThread(() -> onDownloadFailed(this));
                        }
                    }
                }
            }
        }
    }
    
    // Download state handlers, run on the main thread
    private static void onDownloadingState(AppUpdateDownloader self) {
        // When appInfo is null (no entry point has run) nothing is shown, and the log line below
        // is skipped too.
        AppInfoBtoBean info = self.appInfo;
        if (info != null) {
            // The force-update flag of the app info sets up the progress dialog; the second flag
            // is false and no task is passed, because this route has no DownloadTask of its own.
            self.showDownloadDialog(info.getForceUpdate(), false, null);
            
            DownloadProgressDialog m = self.session.getDialogManager().getProgressDialog();
            if (m != null) {
                ResourceUtil resourceUtil = ResourceUtil.INSTANCE;
                String key = decrypt_string.decrypt(new int[]{22288, 119, 113, 125, 117, 79, 99, 116, 123, 79, 119, 113, 125, 117, 79, 99, 117, 98, 102, 121, 115, 117, 79, 116, 127, 103, 126, 124, 127, 113, 116, 121, 126, 119});
                m.setMessage(resourceUtil.getStringId(AppContextHolder.INSTANCE.getContext(), key, com.hihonor.gamecenter.gamesdk.sdk.aar.R.string.game_sdk_game_service_downloading));
            }
            
            SDKLog.INSTANCE.i(decrypt_string.decrypt(new int[]{62475, 111, 100, 124, 101, 71, 100, 106, 111, 89, 110, 120, 126, 103, 127, 94, 123, 111, 106, 127, 110, 43, 120, 127, 106, 121, 127, 43, 43, 120, 99, 100, 124, 91, 121, 100, 108, 121, 110, 120, 120, 79, 98, 106, 103, 100, 108}));
        }
    }
    
    /**
     * Shows the cancel text and closes the dialog after timeoutMillis, then tells the external
     * listener. updateListener gets no callback on this path.
     */
    private static void onDownloadCancelled(AppUpdateDownloader self) {
        DownloadProgressDialog m = self.session.getDialogManager().getProgressDialog();
        if (m != null) {
            ResourceUtil resourceUtil = ResourceUtil.INSTANCE;
            String key = decrypt_string.decrypt(new int[]{39350, 209, 215, 219, 211, 233, 197, 210, 221, 233, 210, 217, 193, 216, 218, 217, 215, 210, 233, 213, 215, 216, 213, 211, 218});
            DownloadProgressDialog dialog = m.setMessage(resourceUtil.getStringId(AppContextHolder.INSTANCE.getContext(), key, com.hihonor.gamecenter.gamesdk.sdk.aar.R.string.game_sdk_download_cancel));
            
            if (dialog != null) {
                dialog.dismissDelayed(self.timeoutMillis);
            }
        }
        
        DownloadListener handle = self.downloadListener;
        if (handle != null) {
            handle.cancel();
        }
    }
    
    /**
     * Progress arriving while no progress dialog exists is dropped.
     */
    private static void onDownloadProgress(AppUpdateDownloader self, DownLoadResultBean result) {
        DownloadProgressDialog m = self.session.getDialogManager().getProgressDialog();
        if (m != null) {
            m.setProgress(result.getProgress());
        }
    }
    
    /**
     * Sends the install request first (delayed by timeoutMillis when a dialog is shown), then
     * reports success to the external listener and to updateListener. The install event is not
     * reported here, because installPackage receives false.
     */
    private static void onDownloadComplete(AppUpdateDownloader self, DownLoadResultBean result) {
        String filePath = result.getFilePath();
        self.installPackage(filePath, false);
        
        DownloadListener handle = self.downloadListener;
        if (handle != null) {
            handle.success(result.getFilePath());
        }
        
        SDKLog.INSTANCE.i(self.tag, decrypt_string.decrypt(new int[]{22145, 229, 238, 246, 239, 161, 237, 238, 224, 229, 161, 242, 244, 226, 226, 228, 242, 242, 161, 161, 238, 239, 194, 224, 239, 226, 228, 237}));
        
        TaskCallback handle2 = self.updateListener;
        if (handle2 != null) {
            handle2.onSuccess();
        }
    }
    
    /**
     * Handled the same way as a cancellation: the cancel text, a delayed dismiss and cancel() on
     * the external listener.
     */
    private static void onDownloadAborted(AppUpdateDownloader self) {
        DownloadProgressDialog m = self.session.getDialogManager().getProgressDialog();
        if (m != null) {
            ResourceUtil resourceUtil = ResourceUtil.INSTANCE;
            String key = decrypt_string.decrypt(new int[]{28777, 14, 8, 4, 12, 54, 26, 13, 2, 54, 13, 6, 30, 7, 5, 6, 8, 13, 54, 10, 8, 7, 10, 12, 5});
            DownloadProgressDialog dialog = m.setMessage(resourceUtil.getStringId(AppContextHolder.INSTANCE.getContext(), key, com.hihonor.gamecenter.gamesdk.sdk.aar.R.string.game_sdk_download_cancel));
            
            if (dialog != null) {
                dialog.dismissDelayed(self.timeoutMillis);
            }
        }
        
        DownloadListener handle = self.downloadListener;
        if (handle != null) {
            handle.cancel();
        }
    }
    
    /**
     * The ErrorCallback is empty, so when the network is down and the network dialog opens,
     * nothing is reported from it. With a network, the retry dialog uses the ActionCallback below:
     * positive restarts startUpdate with the stored state, and the other two end the flow.
     */
    private static void onDownloadFailed(AppUpdateDownloader self) {
        self.showDownloadErrorDialog(new ErrorCallback() {
            @Override
            public void onCancel(int code, @NotNull String msg) {
            }
            
            @Override
            public void onFail(int code, @NotNull String msg) {
            }

            @Override
            public void onError(int code, @NotNull String msg) {
            }
        }, new ActionCallback() {
            @Override
            public void onPositiveClick(@NotNull DialogHandle handle) {
                // Both the retry dialog and the progress dialog are closed before restarting, so
                // startUpdate begins with no dialog left open.
                handle.dismiss();
                self.session.getDialogManager().dismissProgressDialog();
                
                AppInfoBtoBean info = self.appInfo;
                // Throws NullPointerException when no entry point has stored app info.
                Objects.requireNonNull(info);
                TaskCallback callback = self.updateListener;
                Objects.requireNonNull(callback);
                // Restarting through startUpdate repeats the installed-package check before
                // downloading again.
                self.startUpdate(info, callback, self.downloadListener);
            }
            
            @Override
            public void onNegativeClick() {
                AppInfoBtoBean info = self.appInfo;
                Objects.requireNonNull(info);
                // A forced update can't be skipped, so declining it fails the listener with code
                // 302. For an optional update, declining counts as success so the caller can carry
                // on.
                if (info.getForceUpdate()) {
                    TaskCallback callback = self.updateListener;
                    if (callback != null) {
                        callback.onFailure(302, decrypt_string.decrypt(new int[]{7785, 42, 8, 7, 10, 12, 5, 73, 29, 1, 12, 73, 0, 7, 26, 29, 8, 5, 5, 8, 29, 0, 6, 7}));
                    }
                } else {
                    SDKLog.INSTANCE.i(decrypt_string.decrypt(new int[]{39565, 233, 226, 250, 227, 225, 226, 236, 233, 200, 255, 255, 226, 255, 173, 173, 173, 224, 194, 227, 204, 248, 249, 226, 222, 232, 225, 235, 206, 229, 232, 238, 230, 193, 228, 254, 249, 232, 227, 232, 255, 173, 226, 227, 206, 236, 227, 238, 232, 225}));
                    
                    TaskCallback callback = self.updateListener;
                    // Unlike the force branch, which skips a null listener, this branch throws
                    // NullPointerException when no listener is stored.
                    Objects.requireNonNull(callback);
                    callback.onSuccess();
                }
            }
            
            @Override
            public void onCancel() {
                AppInfoBtoBean info = self.appInfo;
                Objects.requireNonNull(info);
                // Same split as the negative button: code 302 for a forced update, success
                // otherwise.
                if (info.getForceUpdate()) {
                    TaskCallback callback = self.updateListener;
                    if (callback != null) {
                        callback.onFailure(302, decrypt_string.decrypt(new int[]{8507, 120, 90, 85, 88, 94, 87, 27, 79, 83, 94, 27, 82, 85, 72, 79, 90, 87, 87, 90, 79, 82, 84, 85}));
                    }
                } else {
                    SDKLog.INSTANCE.i(decrypt_string.decrypt(new int[]{21810, 86, 93, 69, 92, 94, 93, 83, 86, 119, 64, 64, 93, 64, 18, 18, 18, 95, 125, 92, 115, 71, 70, 93, 97, 87, 94, 84, 113, 90, 87, 81, 89, 126, 91, 65, 70, 87, 92, 87, 64, 18, 93, 92, 113, 83, 92, 81, 87, 94}));
                    
                    TaskCallback callback = self.updateListener;
                    Objects.requireNonNull(callback);
                    callback.onSuccess();
                }
            }
        });
    }
    
    /**
     * z is passed both to the dialog and to DownloadDialogCallback; task may be null when called
     * from onDownloadingState.
     */
    private void showDownloadDialog(boolean z, boolean z2, DownloadTask task) {
        session.getDialogManager().showProgressDialog(z, z2, new DownloadDialogCallback(z2, task, this, z));
    }
    
    /**
     * Without a network it shows the network dialog and returns, with no callback to the caller.
     * Otherwise it downloads from the config's URL (null when config is null) under a fixed
     * decoded package name. Only success has an effect beyond logging: the file is loaded as a
     * plugin, and only for one fixed package name.
     */
    public void downloadPlugin(@NotNull String pkgName, @Nullable UnionPluginSysConfigValue config) {
        if (!NetworkState.instance.isNetworkAvailable()) {
            SDKLog.INSTANCE.d(tag, decrypt_string.decrypt(new int[]{23997, 217, 210, 202, 211, 241, 210, 220, 217, 245, 136, 242, 219, 219, 209, 212, 211, 216, 251, 212, 209, 216, 206, 157, 211, 210, 243, 216, 201, 202, 210, 207, 214}));
            showUpdateDialogDefault(this, null, 1, null);
            return;
        }
        
        // A fresh DownloadInfo is built per call, so nothing from an earlier download is reused.
        DownloadInfo downInfo = new DownloadInfo();
        String apkUrl = null;
        if (config != null) {
            apkUrl = config.getDownUrl();
        }
        downInfo.setUrl(apkUrl);
        String pkgKey = decrypt_string.decrypt(new int[]{15388});
        downInfo.setPackageName(pkgKey);
        
        DownloadManager.getInstance().runDownloadTask(new DownloadListener() {
            @Override
            public void taskStart(@NotNull DownloadTask task) {
                SDKLog.INSTANCE.i(tag, decrypt_string.decrypt(new int[]{14054, 130, 137, 145, 136, 170, 137, 135, 130, 174, 211, 169, 128, 128, 138, 143, 136, 131, 160, 143, 138, 131, 149, 198, 146, 135, 149, 141, 181, 146, 135, 148, 146, 198, 146, 159, 150, 131, 198, 136, 135, 139, 131, 219}) + pkgName);
            }
            
            @Override
            public void progress(@NotNull DownloadTask task, int i) {
                SDKLog.INSTANCE.d(tag, decrypt_string.decrypt(new int[]{23934, 26, 17, 9, 16, 50, 17, 31, 26, 54, 75, 49, 24, 24, 18, 23, 16, 27, 56, 23, 18, 27, 13, 94, 14, 12, 17, 25, 12, 27, 13, 13, 83, 64}) + i);
            }
            
            @Override
            public void success(@NotNull String filePath) {
                SDKLog.INSTANCE.d(tag, decrypt_string.decrypt(new int[]{39359, 219, 208, 200, 209, 243, 208, 222, 219, 247, 138, 240, 217, 217, 211, 214, 209, 218, 249, 214, 211, 218, 204, 159, 204, 202, 220, 220, 218, 204, 204}));
                // Only this one decoded package name triggers PluginLoader; any other pkgName is
                // downloaded and logged but not loaded.
                if (Objects.equals(pkgName, decrypt_string.decrypt(new int[]{2049, 114, 101, 106, 94, 105, 52, 94, 96, 98, 117, 104, 119, 104, 117, 120, 94, 98, 110, 111, 103, 104, 102}))) {
                    PluginLoader.INSTANCE.load(filePath);
                }
            }
            
            @Override
            public void cancel() {
                SDKLog.INSTANCE.i(decrypt_string.decrypt(new int[]{46673, 53, 62, 38, 63, 29, 62, 48, 53, 25, 100, 30, 55, 55, 61, 56, 63, 52, 23, 56, 61, 52, 34, 113, 50, 48, 63, 50, 52, 61}));
            }
            
            @Override
            public void error() {
                SDKLog.INSTANCE.i(decrypt_string.decrypt(new int[]{15095, 147, 152, 128, 153, 187, 152, 150, 147, 191, 194, 184, 145, 145, 155, 158, 153, 146, 177, 158, 155, 146, 132, 215, 146, 133, 133, 152, 133}));
            }
        }, downInfo);
    }
    
    /**
     * Reads the installed version of a fixed decoded package and stores in the DialogController
     * whether it is present. Without a network it either reports "no update" or shows the network
     * dialog with error 404. With a network it asks the session's update checker and passes the
     * result through the anonymous callback.
     */
    public void checkForUpdate(@Nullable ApkDownloadCallback listener) {
        // The start time is captured before the lookup and handed to ElapsedTimeLambda when the
        // checker answers.
        long startTime = System.currentTimeMillis();
        
        PackageUtil util = PackageUtil.INSTANCE;
        AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
        String pkgKey = decrypt_string.decrypt(new int[]{64878, 13, 1, 3, 64, 6, 7, 6, 1, 0, 1, 28, 64, 7, 10});
        PackageInfo packageInfo = util.getPackageInfo(appContextHolder.getContext(), pkgKey);
        
        String pkgKey2 = decrypt_string.decrypt(new int[]{8411, 168, 171, 132, 176, 190, 162, 132, 178, 168, 132, 190, 163, 178, 168, 175, 132, 179, 180, 181, 180, 169, 132, 168, 190, 169, 173, 178, 184, 190});
        String versionName;
        int versionCode;
        
        if (packageInfo != null) {
            versionName = packageInfo.versionName;
            // This reads the int versionCode field on every API level, while isCompatibleVersion
            // uses getLongVersionCode on API 28 and above.
            versionCode = packageInfo.versionCode;
            session.getDialogController().putValue(pkgKey2, Boolean.TRUE);
            SDKLog.INSTANCE.i(tag, decrypt_string.decrypt(new int[]{54430, 252, 255, 237, 251, 190, 255, 238, 245, 190, 238, 255, 253, 245, 255, 249, 251, 215, 240, 248, 241, 164, 190, 232, 251, 236, 237, 247, 241, 240, 208, 255, 243, 251, 164, 190}) + versionName + decrypt_string.decrypt(new int[]{53735, 199, 199, 145, 130, 149, 148, 142, 136, 137, 164, 136, 131, 130, 77565}) + versionCode);
        } else {
            SDKLog.INSTANCE.i(tag, decrypt_string.decrypt(new int[]{16620, 142, 141, 159, 137, 204, 141, 156, 135, 204, 133, 159, 204, 130, 131, 152, 204, 133, 130, 159, 152, 141, 128, 128, 137, 136}));
            session.getDialogController().putValue(pkgKey2, Boolean.FALSE);
            // A missing package is checked as version code 1 with a fixed decoded name, so it
            // falls below the offline threshold below.
            versionName = decrypt_string.decrypt(new int[]{33414});
            versionCode = 1;
        }
        
        boolean isNetworkAvailable = NetworkState.instance.isNetworkAvailable();
        if (!isNetworkAvailable) {
            // Offline, an installed version of at least 80300351 gets onResult(false, ...) with no
            // dialog. For example, the missing-package value 1 is below it and leads to the
            // network dialog and onError(404, hint).
            if (versionCode >= 80300351) {
                if (listener != null) {
                    // The bean is built from fixed constructor values, including 0L and false,
                    // since no checker answered.
                    listener.onResult(false, new ApkDownloadInfoBean(new NewApkInfoBean(decrypt_string.decrypt(new int[]{52989}), decrypt_string.decrypt(new int[]{32544}), decrypt_string.decrypt(new int[]{6809}), 0L, false)));
                }
                return;
            }
            
            showUpdateDialogDefault(this, null, 1, null);
            Resources resources = appContextHolder.getContext().getResources();
            ResourceUtil resourceUtil = ResourceUtil.INSTANCE;
            String key = decrypt_string.decrypt(new int[]{48563, 212, 210, 222, 214, 236, 192, 215, 216, 236, 215, 220, 196, 221, 223, 220, 210, 215, 236, 210, 195, 216, 236, 221, 214, 199, 236, 214, 193, 193, 220, 193, 236, 219, 218, 221, 199});
            String hintStr = resources.getString(resourceUtil.getStringId(appContextHolder.getContext(), key, com.hihonor.gamecenter.gamesdk.sdk.aar.R.string.game_sdk_download_apk_net_error_hint));
            
            // The listener gets onError only when both the hint and the listener are non-null; the
            // dialog is shown either way.
            if (hintStr != null && listener != null) {
                listener.onError(404, hintStr);
            }
            return;
        }
        
        // A final copy of versionName is needed because the anonymous callback below captures it.
        final String versionNameFinal = versionName;
        session.getUpdateChecker().checkUpdate(versionCode, new ApkDownloadCallback() {
            @Override
            public void onError(int code, @NotNull String msg) {
                // A checker error closes the loading dialog and forwards the checker's code and
                // message unchanged.
                session.getDialogManager().dismissLoadingDialog();
                
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
            
            @Override
            public void onResult(boolean needUpdate, @Nullable ApkDownloadInfoBean apkInfo) {
                DialogController dialogController = session.getDialogController();
                String key1 = decrypt_string.decrypt(new int[]{45008, 163, 160, 143, 187, 181, 169, 143, 185, 190, 185, 164, 143, 163, 165, 179, 179, 181, 163, 163, 143, 164, 185, 189, 181});
                
                ElapsedTimeLambda cb = new ElapsedTimeLambda(AppUpdateDownloader.this, startTime);
                dialogController.getValue(key1, 0L, cb);
                
                session.getDialogManager().dismissLoadingDialog();
                // When an update is needed, the info and listener are stored for cancelUpdate and
                // the install dialog paths, and the listener is then driven by
                // HonorServiceCheckLambda. If apkInfo or its data is null, the listener gets no
                // call from this method at all.
                if (needUpdate) {
                    apkDownloadInfo = apkInfo;
                    updateCallback = listener;
                    
                    if (apkInfo != null) {
                        NewApkInfoBean apkBean = apkInfo.getData();
                        if (apkBean != null) {
                            // Reports the installed version name against the new version name,
                            // before any user choice.
                            session.getEventTracker().reportUpdateFound(versionNameFinal, apkBean.getVersionName());
                            SDKLog.INSTANCE.i(tag, decrypt_string.decrypt(new int[]{51578, 19, 9, 47, 10, 30, 27, 14, 31, 71}) + apkBean.getForceUpdate());
                            
                            DialogController dc = session.getDialogController();
                            String key2 = decrypt_string.decrypt(new int[]{56537, 170, 169, 134, 178, 188, 160, 134, 176, 170, 134, 188, 161, 176, 170, 173, 134, 177, 182, 183, 182, 171, 134, 170, 188, 171, 175, 176, 186, 188});
                            
                            HonorServiceCheckLambda cb2 = new HonorServiceCheckLambda(AppUpdateDownloader.this, apkBean, apkInfo, listener);
                            // The lambda receives the stored boolean under key2, defaulting to
                            // FALSE when nothing was stored; checkForUpdate writes a value under
                            // the same pkgKey2 key earlier in this method.
                            dc.getValue(key2, Boolean.FALSE, cb2);
                        }
                    }
                } else {
                    // No update: the listener gets the checker's own values, with needUpdate as
                    // false.
                    SDKLog.INSTANCE.i(tag, decrypt_string.decrypt(new int[]{54187, 216, 206, 217, 221, 194, 200, 206, 139, 202, 219, 192, 139, 197, 196, 139, 222, 219, 207, 202, 223, 206, 133}));
                    if (listener != null) {
                        listener.onResult(needUpdate, apkInfo);
                    }
                }
            }
            
            @Override
            public void onUpdateConfirmed() {}
        });
    }
    
    /**
     * With a released session no dialog opens: updateCallback is cleared and callback gets no
     * result. Otherwise the install dialog's positive button starts installApk, negative reports
     * onResult(true, bean) and checks a stored flag, and cancel reports onError code 2.
     */
    private void showInstallDialog(boolean z, ApkDownloadCallback callback, ApkDownloadInfoBean bean) {
        if (session.isReleased()) {
            updateCallback = null;
        } else {
            session.getDialogManager().showInstallDialog(z, new ActionCallback() {
                @Override
                public void onPositiveClick(@NotNull DialogHandle handle) {
                    // The click is reported with a fixed decoded label and the z flag before the
                    // callback runs.
                    session.getEventTracker().reportButtonClick(decrypt_string.decrypt(new int[]{59538, 163}), z);
                    if (callback != null) {
                        callback.onUpdateConfirmed();
                    }
                    
                    // The release state is checked again because it can change while the dialog is
                    // open; the dialog is dismissed in both branches, but the download starts only
                    // for a live session.
                    if (session.isReleased()) {
                        handle.dismiss();
                    } else {
                        handle.dismiss();
                        installApk(bean, z, new ApkInfoErrorCallback(callback, bean, AppUpdateDownloader.this));
                    }
                }
                
                @Override
                public void onNegativeClick() {
                    session.getEventTracker().reportButtonClick(decrypt_string.decrypt(new int[]{23431, 181}), z);
                    if (callback != null) {
                        // true here means an update exists but the user declined it, unlike
                        // cancelUpdate, which reports false.
                        callback.onResult(true, bean);
                    }
                    
                    updateCallback = null;
                    if (!session.isReleased()) {
                        DialogController dialogController = session.getDialogController();
                        String key = decrypt_string.decrypt(new int[]{20414, 205, 206, 225, 213, 219, 199, 225, 215, 205, 225, 219, 198, 215, 205, 202, 225, 214, 209, 208, 209, 204, 225, 205, 219, 204, 200, 215, 221, 219});
                        ForceUpdateLambda cb = new ForceUpdateLambda(z, AppUpdateDownloader.this);
                        // ForceUpdateLambda receives the stored boolean under key, defaulting to
                        // FALSE, together with z.
                        dialogController.getValue(key, Boolean.FALSE, cb);
                    }
                }
                
                @Override
                public void onCancel() {
                    if (callback != null) {
                        // Cancelling reports error code 2 with a fixed decoded message, and the
                        // check-flow callback is dropped.
                        callback.onError(2, decrypt_string.decrypt(new int[]{16526}));
                    }
                    updateCallback = null;
                }
            });
        }
    }
    
    /**
     * Without a network it shows the network dialog, so callback receives code 506. Otherwise it
     * downloads the URL from the bean's data (null when the bean or data is missing) through
     * DownloadManager, and this listener drives the progress dialog, hash check, install and error
     * handling.
     */
    private void installApk(ApkDownloadInfoBean apkInfo, boolean isHonorService, ErrorCallback callback) {
        if (!NetworkState.instance.isNetworkAvailable()) {
            showUpdateDialog(callback);
            return;
        }
        
        DownloadInfo downInfo = new DownloadInfo();
        String downloadUrl = null;
        if (apkInfo != null) {
            NewApkInfoBean data = apkInfo.getData();
            if (data != null) {
                downloadUrl = data.getDownloadUrl();
            }
        }
        downInfo.setUrl(downloadUrl);
        // The package name is a fixed decoded value rather than one taken from apkInfo.
        String pkgKey = decrypt_string.decrypt(new int[]{24388, 39, 43, 41, 106, 44, 45, 44, 43, 42, 43, 54, 106, 45, 32});
        downInfo.setPackageName(pkgKey);
        
        DownloadManager.getInstance().runDownloadTask(new DownloadListener() {
            @Override
            public void taskStart(@NotNull DownloadTask task) {
                session.getEventTracker().reportDownloadStarted();
                session.getEventTracker().reportDownloadAction(decrypt_string.decrypt(new int[]{23297, 48}), isHonorService);
                // The dialog receives the real task and true as its second flag, unlike the
                // state-string route, which passes no task and false.
                showDownloadDialog(isHonorService, true, task);
                DownloadProgressDialog m = session.getDialogManager().getProgressDialog();
                if (m != null) {
                    // Resets the bar to 0 because the dialog may still show a value from an
                    // earlier download.
                    m.setProgress(0);
                    ResourceUtil resourceUtil = ResourceUtil.INSTANCE;
                    String key = decrypt_string.decrypt(new int[]{37843, 180, 178, 190, 182, 140, 160, 183, 184, 140, 180, 178, 190, 182, 140, 160, 182, 161, 165, 186, 176, 182, 140, 183, 188, 164, 189, 191, 188, 178, 183, 186, 189, 180});
                    m.setMessage(resourceUtil.getStringId(AppContextHolder.INSTANCE.getContext(), key, com.hihonor.gamecenter.gamesdk.sdk.aar.R.string.game_sdk_game_service_downloading));
                }
            }
            
            @Override
            public void progress(@NotNull DownloadTask task, int i) {
                DownloadProgressDialog m = session.getDialogManager().getProgressDialog();
                if (m != null) {
                    m.setProgress(i);
                }
            }
            
            @Override
            public void success(@NotNull String filePath) {
                session.getEventTracker().reportDownloadSucceeded();
                Long versionCode = null;
                CharSequence sign = null;
                if (apkInfo != null) {
                    NewApkInfoBean data = apkInfo.getData();
                    if (data != null) {
                        sign = data.getSign();
                    }
                }
                // An empty or missing sign is not installed: it skips the hash check and falls
                // through to the failure report below.
                if (sign != null && sign.length() != 0) {
                    String expectedSign = null;
                    if (apkInfo != null) {
                        NewApkInfoBean data = apkInfo.getData();
                        if (data != null) {
                            expectedSign = data.getSign();
                        }
                    }
                    // Install only when the downloaded file matches the expected SHA-256
                    if (HashUtil.verifyFile(HashAlgorithm.SHA256, expectedSign, new File(filePath))) {
                        if (apkInfo != null) {
                            NewApkInfoBean data = apkInfo.getData();
                            if (data != null) {
                                versionCode = data.getVersionCode();
                            }
                        }
                        // The last argument is the literal true here, whatever isHonorService was
                        // for this download.
                        installApkFile(versionCode, callback, filePath, true);
                        return;
                    }
                }
                // A hash mismatch and a missing sign produce the same message.
                String errorMsg = decrypt_string.decrypt(new int[]{34826, 66, 69, 68, 69, 88, 42, 67, 78, 42, 108, 99, 102, 111, 110, 42, 126, 98, 111, 42, 99, 100, 121, 126, 107, 102, 102, 107, 126, 99, 101, 100});
                // The failure code depends on the flag: 511 when isHonorService is true, 506 when
                // it is false.
                if (isHonorService) {
                    if (callback != null) {
                        callback.onFail(511, errorMsg);
                    }
                } else {
                    if (callback != null) {
                        callback.onFail(506, errorMsg);
                    }
                }
            }
            
            @Override
            public void cancel() {
                DownloadProgressDialog m = session.getDialogManager().getProgressDialog();
                if (m != null) {
                    ResourceUtil resourceUtil = ResourceUtil.INSTANCE;
                    String key = decrypt_string.decrypt(new int[]{22862, 41, 47, 35, 43, 17, 61, 42, 37, 17, 42, 33, 57, 32, 34, 33, 47, 42, 17, 45, 47, 32, 45, 43, 34});
                    DownloadProgressDialog dialog = m.setMessage(resourceUtil.getStringId(AppContextHolder.INSTANCE.getContext(), key, com.hihonor.gamecenter.gamesdk.sdk.aar.R.string.game_sdk_download_cancel));
                    if (dialog != null) {
                        // The cancel text stays for timeoutMillis before the dialog closes; the
                        // callback below is told at once, with code 504.
                        dialog.dismissDelayed(timeoutMillis);
                    }
                }
                if (callback != null) {
                    callback.onCancel(504, decrypt_string.decrypt(new int[]{64881, 57, 62, 63, 62, 35, 81, 56, 53, 81, 18, 16, 31, 18, 20, 29, 81, 5, 25, 20, 81, 24, 31, 2, 5, 16, 29, 29, 16, 5, 24, 30, 31}));
                }
            }
            
            @Override
            public void error() {
                session.getEventTracker().reportDownloadFailed();
                // The error dialog shows first; with a network, its retry goes through
                // InstallConfirmCallback with the same apkInfo, flag and callback, otherwise the
                // network dialog reports through callback.
                showDownloadErrorDialog(callback, new InstallConfirmCallback(AppUpdateDownloader.this, apkInfo, isHonorService, callback));
            }
        }, downInfo);
    }
    
    /**
     * With a progress dialog it shows success at 100% and schedules the install activity after
     * timeoutMillis. Without one it runs the install action straight away through ActivityHolder.
     * The closing log line runs right after scheduling, before the install activity has started.
     */
    private void installApkFile(Long versionCode, ErrorCallback callback, String filePath, boolean isHonorService) {
        DownloadProgressDialog m = session.getDialogManager().getProgressDialog();
        if (m != null) {
            SDKLog.INSTANCE.d(tag, decrypt_string.decrypt(new int[]{17041, 245, 254, 230, 255, 253, 254, 240, 245, 194, 228, 242, 242, 244, 226, 226, 171, 177}) + filePath + decrypt_string.decrypt(new int[]{9182, 254, 183, 173, 150, 177, 176, 177, 172, 141, 187, 172, 168, 183, 189, 187, 228, 254}) + isHonorService);
            
            ResourceUtil resourceUtil = ResourceUtil.INSTANCE;
            String key = decrypt_string.decrypt(new int[]{47943, 32, 38, 42, 34, 24, 52, 35, 44, 24, 35, 40, 48, 41, 43, 40, 38, 35, 24, 52, 50, 36, 36, 34, 52, 52});
            m.setMessage(resourceUtil.getStringId(AppContextHolder.INSTANCE.getContext(), key, com.hihonor.gamecenter.gamesdk.sdk.aar.R.string.game_sdk_download_success))
                .setProgress(100)
                .dismissDelayed(timeoutMillis, () -> installApkFileStatic(this, versionCode, filePath, isHonorService, callback));
        } else {
            // Installs through the current activity once it is available
            final class InstallAction extends Lambda implements Function1 {
                /**
                 * The fields hold the arguments for the install call, which runs later when an
                 * activity becomes available.
                 */
                final Long versionCode;
                final String filePath;
                final boolean isHonorService;
                final ErrorCallback onDownLoadListener;
                
                @Override
                public Object invoke(Object obj) {
                    // Generic Function1 entry: it casts the argument to Activity, delegates, and
                    // returns Unit.INSTANCE as the function result.
                    invoke((Activity) obj);
                    return Unit.INSTANCE;
                }
                
                public final void invoke(@NotNull Activity activity) {
                    session.getEventTracker().reportInstall();
                    // The install event is reported before the activity starts; the current time
                    // in milliseconds goes along as a string, and failures come back through
                    // DownloadErrorActionCallback to the original callback.
                    InstallHonorIdActivity.Companion.start(versionCode, activity, filePath, isHonorService, String.valueOf(System.currentTimeMillis()), new DownloadErrorActionCallback(AppUpdateDownloader.this, onDownLoadListener));
                }
                
                InstallAction(Long versionCode, String filePath, boolean isHonorService, ErrorCallback errorCallback) {
                    // The value 1 passed to Lambda is the arity of this function, matching
                    // Function1's single argument.
                    super(1);
                    this.versionCode = versionCode;
                    this.filePath = filePath;
                    this.isHonorService = isHonorService;
                    this.onDownLoadListener = errorCallback;
                }
            }
            
            ActivityHolder.Companion.getInstance().runWithActivity(new InstallAction(versionCode, filePath, isHonorService, callback));
        }
        
        SDKLog.INSTANCE.d(tag, decrypt_string.decrypt(new int[]{18891, 175, 164, 188, 165, 167, 164, 170, 175, 152, 190, 168, 168, 174, 184, 184, 235, 174, 165, 175, 235, 162, 184, 131, 164, 165, 164, 185, 152, 174, 185, 189, 162, 168, 174, 241, 235}) + isHonorService);
    }
    
    // Runs after the success message has been shown
    private static void installApkFileStatic(AppUpdateDownloader self, Long versionCode, String filePath, boolean isHonorService, ErrorCallback errorCallback) {
        // HonorIdInstallLambda gets the same five values that InstallAction would receive in the
        // no-dialog branch.
        ActivityHolder.Companion.getInstance().runWithActivity(new HonorIdInstallLambda(self, versionCode, filePath, isHonorService, errorCallback));
    }
}
