/*
 * Sends the game's app id, package name and installed version code to the update check path while
 * a loading dialog shows, then passes the parsed answer to an ApkDownloadCallback. The
 * DialogSession supplies the dialog manager, both ids and the API client. The callback gets one of
 * two things: a result with an update flag and the bean, or the failure code and message from the
 * API client.
 */
package com.hihonor.gamecenter.fallback.core.update;

import com.hihonor.gamecenter.fallback.core.bean.ApkDownloadInfoBean;
import com.hihonor.gamecenter.fallback.core.network.callback.ResponseCallback;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.fallback.core.update.callback.ApkDownloadCallback;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Asks the server whether a newer package of the game exists, with a loading spinner meanwhile.
 * An update is needed when the answer has a package of a higher version code.
 */
public final class UpdateChecker {
    /**
     * Relative path that is posted to through the session's API client.
     */
    public static final String PATH_CHECK = "update/check";
    @NotNull
    private final DialogSession session;

    public UpdateChecker(@NotNull DialogSession session) {
        this.session = session;
    }

    public final void checkUpdate(int versionCode, @NotNull ApkDownloadCallback callback) {
        session.getDialogManager().showLoadingDialog();
        // A LinkedHashMap keeps the request fields in the order they are put.
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("appId", session.getAppId());
        request.put("packageName", session.getPackageName());
        request.put("versionCode", versionCode);
        session.getApi().post(PATH_CHECK, request, ApkDownloadInfoBean.class, new ResponseCallback<ApkDownloadInfoBean>() {
            @Override
            public void onSuccess(@NotNull ApkDownloadInfoBean bean) {
                // An update needs a data part and a strictly higher version code. For example,
                // installed 120 with an answer of 121 gives true, and an answer of 120 gives
                // false. A missing data part also gives false, and the bean is still passed on.
                boolean needUpdate = bean.getData() != null && bean.getData().getVersionCode() > versionCode;
                callback.onResult(needUpdate, bean);
            }

            @Override
            public void onFailure(int code, @NotNull String message) {
                callback.onError(code, message);
            }
        });
    }
}
