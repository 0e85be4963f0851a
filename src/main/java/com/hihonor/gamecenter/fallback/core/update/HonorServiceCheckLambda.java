/*
 * Handles the boolean result of a Honor service check. A forced update, or a false result,
 * continues the update at once. An optional update with a true result first reads a stored long
 * from the session client and leaves the decision to ApkAgeCheckLambda. The update info, APK info
 * bean and download callback captured at construction are passed on to that second step.
 */
package com.hihonor.gamecenter.fallback.core.update;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.bean.ApkDownloadInfoBean;
import com.hihonor.gamecenter.fallback.core.bean.NewApkInfoBean;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import sgcgc2.s_c_hn9gc;
import sgcgc2.sgc2.s49gmc.s_c_gcgchn;
import sgcgc2.sgc2.shngc.s_c_27hnr;

import com.hihonor.gamecenter.fallback.core.update.callback.ApkDownloadCallback;

final class HonorServiceCheckLambda extends s_c_27hnr implements s_c_gcgchn {
    final ApkDownloadCallback $onHonorServiceCheckListener;
    final ApkDownloadInfoBean $apkDownloadInfoBean;
    final NewApkInfoBean $it;
    final AppUpdateDownloader this$0;

    HonorServiceCheckLambda(AppUpdateDownloader appUpdateDownloader, NewApkInfoBean newApkInfoBean, ApkDownloadInfoBean apkDownloadInfoBean, ApkDownloadCallback apkDownloadCallback) {
        super(1);
        this.this$0 = appUpdateDownloader;
        this.$it = newApkInfoBean;
        this.$apkDownloadInfoBean = apkDownloadInfoBean;
        this.$onHonorServiceCheckListener = apkDownloadCallback;
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Boolean) o).booleanValue());
        return s_c_hn9gc.a;
    }

    public final void invoke(boolean z) {
        // Logs the force flag and the check result by string concatenation.
        SDKLog.INSTANCE.i(AppUpdateDownloader.getTag(this$0), decrypt_string.decrypt(new int[]{8900, 162, 171, 182, 167, 161, 145, 180, 160, 165, 176, 161, 228, 233, 250, 228}) + $it.getForceUpdate() + decrypt_string.decrypt(new int[]{49351, 235, 174, 180, 130, 191, 174, 180, 179, 143, 168, 169, 168, 181, 148, 162, 181, 177, 174, 164, 162, 231, 234, 249, 231}) + z);
        // Cases: forced → continue; not forced and z false → continue; not forced and z true → age
        // check. Only the last case can end with the callback told false.
        if ($it.getForceUpdate() || !z) {
            AppUpdateDownloader.continueUpdate(this$0, $it.getForceUpdate(), AppUpdateDownloader.getUpdateListener(this$0), $apkDownloadInfoBean);
        } else {
            // If the read yields the 0 default, ApkAgeCheckLambda sees an age far beyond seven
            // days and continues the update.
            AppUpdateDownloader.getSession(this$0).getClient().getLong(decrypt_string.decrypt(new int[]{9364, 231, 228, 203, 255, 241, 237, 203, 247, 245, 250, 247, 241, 248, 203, 225, 228, 240, 245, 224, 241, 203, 224, 253, 249, 241}), 0L, new ApkAgeCheckLambda(this$0, $onHonorServiceCheckListener, $apkDownloadInfoBean, $it));
        }
    }
}
