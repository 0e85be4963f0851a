/*
 * Given an Activity, it marks the session's install state as begun and then launches
 * InstallHonorIdActivity with the captured version code, file path and service flag. Each call
 * creates a new HonorIdInstallCallback around the same error callback to carry the activity's
 * outcome back.
 */
package com.hihonor.gamecenter.fallback.core.update;

import android.app.Activity;

import com.common.decrypt_string;

import org.jetbrains.annotations.NotNull;

import sgcgc2.s_c_hn9gc;
import sgcgc2.sgc2.s49gmc.s_c_gcgchn;
import sgcgc2.sgc2.shngc.s_c_136gmc;
import sgcgc2.sgc2.shngc.s_c_27hnr;

import com.hihonor.gamecenter.fallback.core.update.callback.ErrorCallback;

final class HonorIdInstallLambda extends s_c_27hnr implements s_c_gcgchn {
    final ErrorCallback $onDownLoadListener;
    final boolean $isHonorService;
    final String $filePath;
    /**
     * Boxed Long, so it may be null; it is passed to start as is.
     */
    final Long $versionCode;
    final AppUpdateDownloader this$0;

    HonorIdInstallLambda(AppUpdateDownloader appUpdateDownloader, Long l, String str, boolean z, ErrorCallback errorCallback) {
        super(1);
        this.this$0 = appUpdateDownloader;
        this.$versionCode = l;
        this.$filePath = str;
        this.$isHonorService = z;
        this.$onDownLoadListener = errorCallback;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be an Activity or the cast throws ClassCastException.
        invoke((Activity) o);
        return s_c_hn9gc.a;
    }

    public final void invoke(@NotNull Activity activity) {
        s_c_136gmc.b(activity, decrypt_string.decrypt(new int[]{31747, 106, 119}));
        // begin() runs before start so the state is already set when HonorIdInstallCallback later
        // calls end() on finish.
        AppUpdateDownloader.getSession(this.this$0).getInstallState().begin();
        // The current time in milliseconds, converted to a String, is passed as an extra argument
        // to start.
        InstallHonorIdActivity.Companion.start(this.$versionCode, activity, this.$filePath, this.$isHonorService, String.valueOf(System.currentTimeMillis()), new HonorIdInstallCallback(this.this$0, this.$onDownLoadListener));
    }
}
