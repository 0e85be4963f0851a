/*
 * Decides, from a stored millisecond timestamp, whether an optional update is held back or
 * continued. If the timestamp is under seven days old, the optional download callback gets a false
 * result. Otherwise the downloader continues the update. HonorServiceCheckLambda hands an instance
 * to the session client's getLong call along with a default of 0, so the value checked here is
 * whatever that read supplies.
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

final class ApkAgeCheckLambda extends s_c_27hnr implements s_c_gcgchn {
    final ApkDownloadCallback $onHonorServiceCheckListener;
    final ApkDownloadInfoBean $apkDownloadInfoBean;
    /**
     * Update info from the earlier check; only its force-update flag is read here, when the update
     * continues.
     */
    final NewApkInfoBean $it;
    final AppUpdateDownloader this$0;

    ApkAgeCheckLambda(AppUpdateDownloader appUpdateDownloader, ApkDownloadCallback apkDownloadCallback, ApkDownloadInfoBean apkDownloadInfoBean, NewApkInfoBean newApkInfoBean) {
        super(1);
        this.this$0 = appUpdateDownloader;
        this.$onHonorServiceCheckListener = apkDownloadCallback;
        this.$apkDownloadInfoBean = apkDownloadInfoBean;
        this.$it = newApkInfoBean;
    }

    @Override
    public Object invoke(Object o) {
        // Generic entry point: the argument must be a Number or the cast throws
        // ClassCastException; it is narrowed to long and the typed overload does the work.
        invoke(((Number) o).longValue());
        return s_c_hn9gc.a;
    }

    public final void invoke(long j) {
        // 604800000 ms is seven days
        if (System.currentTimeMillis() - j < 604800000) {
            SDKLog.INSTANCE.i(AppUpdateDownloader.getTag(this$0), decrypt_string.decrypt(new int[]{12121, 42, 60, 47, 60, 55, 121, 61, 56, 32, 121, 23, 54, 121, 44, 41, 61, 56, 45, 60, 121, 24, 58, 58, 54, 44, 55, 45, 121, 56, 41, 50, 121, 103, 103, 103, 103, 103, 103, 103, 103, 103}));
            ApkDownloadCallback apkDownloadCallback = $onHonorServiceCheckListener;
            if (apkDownloadCallback != null) {
                // false plus the bean ends this path; nothing here continues the update
                // afterwards, and with no callback the call just returns after logging.
                apkDownloadCallback.onResult(false, $apkDownloadInfoBean);
                return;
            }
            return;
        }
        SDKLog.INSTANCE.i(AppUpdateDownloader.getTag(this$0), decrypt_string.decrypt(new int[]{57063, 148, 130, 145, 130, 137, 199, 131, 134, 158, 199, 146, 151, 131, 134, 147, 130, 199, 166, 132, 132, 136, 146, 137, 147, 199, 134, 151, 140, 199, 217, 217, 217, 217, 217, 217, 217, 217, 217}));
        // Uses the downloader's own update listener, not the download callback held here, together
        // with the force flag taken from the update info.
        AppUpdateDownloader.continueUpdate(this$0, $it.getForceUpdate(), AppUpdateDownloader.getUpdateListener(this$0), $apkDownloadInfoBean);
    }
}
