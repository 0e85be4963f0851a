/*
 * Sends the login-related requests of one dialog session and turns their responses into
 * ActionCallback outcomes. Each public request method fills a request bean with values from the
 * session, such as the app version, real-name auth mode, tracking string or app id. It sends the
 * bean through the session's API with an anonymous ResponseCallback and, on success, stores the
 * ConfigLoginResp in the session's data store before calling onSuccess. Transport errors pass
 * through with their code and message. login and loginWithAuthCode also treat a response without
 * login data as an error, using the response's own error code and message.
 */
package com.hihonor.gamecenter.fallback.core.login;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.bean.ConfigLoginReq;
import com.hihonor.gamecenter.fallback.core.bean.ConfigLoginResp;
import com.hihonor.gamecenter.fallback.core.bean.ConfigReq;
import com.hihonor.gamecenter.fallback.core.bean.LoginDataReq;
import com.hihonor.gamecenter.fallback.core.ui.util.DisplayUtil;
import com.hihonor.gamecenter.fallback.core.network.base.ResponseCallback;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;

import runtime.jvm.internal.Checks;

public final class LoginRepository {

    /**
     * Supplies the API client and data store for every request, plus the per-session values copied
     * into each request bean.
     */
    @NotNull
    private final DialogSession session;

    /**
     * Log tag for errors reported from the response callbacks; set once in the constructor to a
     * fixed string.
     */
    @NotNull
    private final String tag;

    public LoginRepository(@NotNull DialogSession session) {
        // Fails fast on a null session before it is stored, so the callbacks can use it later
        // without further checks.
        Checks.checkNotNullParameter(session, decrypt_string.decrypt(new int[]{56822, 133, 147, 133, 133, 159, 153, 152}));
        this.session = session;
        this.tag = decrypt_string.decrypt(new int[]{63931, 248, 212, 213, 221, 210, 220, 246, 212, 223, 206, 215, 222});
    }

    public void login(@NotNull ActionCallback callback) {
        Checks.checkNotNullParameter(callback, decrypt_string.decrypt(new int[]{10456, 180, 177, 171, 172, 189, 182, 189, 170}));
        // Starts from a bean with default field values; the setters below fill in what this
        // request sends.
        ConfigLoginReq configLoginReq = new ConfigLoginReq(null, 0, 0, 0, null, 31, null);
        // The package name sent here is a fixed constant, not a value read from the session.
        configLoginReq.setAmsPackageName(decrypt_string.decrypt(new int[]{30014, 93, 81, 83, 16, 86, 87, 86, 81, 80, 81, 76, 16, 89, 95, 83, 91, 95, 77, 77, 87, 77, 74, 95, 80, 74, 16, 89, 95, 83, 91, 77, 91, 76, 72, 87, 93, 91}));
        // The version code is read from the session's host context on every call rather than
        // cached.
        configLoginReq.setAppVersionCode(DisplayUtil.companion.getVersionCode(this.session.getHostContext()));
        configLoginReq.setRealNameAuthMode(this.session.getRealNameAuthMode());
        configLoginReq.setTrackingStr(this.session.getTrackingStr());
        // Each branch of this anonymous callback ends in exactly one call on the caller's
        // ActionCallback.
        this.session.getApi().requestConfigLogin(configLoginReq, new ResponseCallback<ConfigLoginResp>() {
            @Override
            public void onError(int code, @NotNull String errorMessage) {
                Checks.checkNotNullParameter(errorMessage, decrypt_string.decrypt(new int[]{58969, 52, 60, 42, 42, 56, 62, 60}));
                // The caller is notified before the error is logged; loginWithAuthCode logs first
                // and notifies second.
                callback.onError(code, errorMessage);
                SDKLog.INSTANCE.e(LoginRepository.getTag(LoginRepository.this), decrypt_string.decrypt(new int[]{60599, 212, 216, 217, 209, 222, 208, 251, 216, 208, 222, 217, 151, 209, 214, 222, 219, 141, 151}) + errorMessage);
            }

            @Override
            public void onSuccess(@NotNull ConfigLoginResp response) {
                Checks.checkNotNullParameter(response, decrypt_string.decrypt(new int[]{3312, 132}));
                // A success response without login data counts as a failure: nothing is saved, and
                // the response's own error code and message are reported instead.
                if (response.getLoginData() != null) {
                    // Saving happens before onSuccess, so by the time the caller is notified the
                    // data store already holds this response.
                    LoginRepository.getSession(LoginRepository.this).getDataStore().saveConfigLogin(response);
                    callback.onSuccess();
                    return;
                }
                SDKLog.INSTANCE.e(LoginRepository.getTag(LoginRepository.this), decrypt_string.decrypt(new int[]{17887, 188, 176, 177, 185, 182, 184, 147, 176, 184, 182, 177, 255, 179, 176, 184, 182, 177, 155, 190, 171, 190, 255, 182, 172, 255, 177, 170, 179, 179, 255, 242, 225, 255}) + response.getErrorMessage());
                callback.onError(response.getErrorCode(), response.getErrorMessage());
            }
        });
    }

    /**
     * Follows the same flow as login, but sends the given authCode and the session's app id
     * instead of the app version code. It saves a successful response with saveLoginData rather
     * than saveConfigLogin.
     */
    public void loginWithAuthCode(@NotNull ActionCallback callback, @NotNull String authCode) {
        Checks.checkNotNullParameter(callback, decrypt_string.decrypt(new int[]{46125, 65, 68, 94, 89, 72, 67, 72, 95}));
        Checks.checkNotNullParameter(authCode, decrypt_string.decrypt(new int[]{11740, 179, 189, 169, 168, 180, 159, 179, 184, 185}));
        // A fresh request bean is built on every call, so repeated logins share no request state.
        LoginDataReq loginDataReq = new LoginDataReq(null, null, null, 0, 0, null, 63, null);
        loginDataReq.setAmsPackageName(decrypt_string.decrypt(new int[]{50813, 30, 18, 16, 83, 21, 20, 21, 18, 19, 18, 15, 83, 26, 28, 16, 24, 28, 14, 14, 20, 14, 9, 28, 19, 9, 83, 26, 28, 16, 24, 14, 24, 15, 11, 20, 30, 24}));
        loginDataReq.setAppId(this.session.getAppId());
        // authCode is passed on unchanged; only null was rejected above, so an empty string still
        // reaches the request.
        loginDataReq.setOauthCode(authCode);
        loginDataReq.setRealNameAuthMode(this.session.getRealNameAuthMode());
        loginDataReq.setTrackingStr(this.session.getTrackingStr());
        this.session.getApi().requestLoginData(loginDataReq, new ResponseCallback<ConfigLoginResp>() {
            @Override
            public void onError(int code, @NotNull String errorMessage) {
                Checks.checkNotNullParameter(errorMessage, decrypt_string.decrypt(new int[]{11779, 110, 102, 112, 112, 98, 100, 102}));
                SDKLog.INSTANCE.e(LoginRepository.getTag(LoginRepository.this), decrypt_string.decrypt(new int[]{6462, 82, 81, 89, 87, 80, 122, 95, 74, 95, 30, 88, 95, 87, 82, 4, 30}) + errorMessage);
                callback.onError(code, errorMessage);
            }

            @Override
            public void onSuccess(@NotNull ConfigLoginResp response) {
                Checks.checkNotNullParameter(response, decrypt_string.decrypt(new int[]{30566, 18}));
                // Unlike login, a response without login data is reported to the caller without
                // being logged.
                if (response.getLoginData() != null) {
                    LoginRepository.getSession(LoginRepository.this).getDataStore().saveLoginData(response);
                    callback.onSuccess();
                    return;
                }
                callback.onError(response.getErrorCode(), response.getErrorMessage());
            }
        });
    }

    // Accessors used by the anonymous response callbacks
    public static final DialogSession getSession(LoginRepository repository) {
        return repository.session;
    }

    public static final String getTag(LoginRepository repository) {
        return repository.tag;
    }

    /**
     * Requests configuration using only the package name and app version. Unlike the login
     * methods, it saves every success response without checking for login data.
     */
    public void fetchConfig(@NotNull ActionCallback callback) {
        Checks.checkNotNullParameter(callback, decrypt_string.decrypt(new int[]{9826, 14, 11, 17, 22, 7, 12, 7, 16}));
        ConfigReq configReq = new ConfigReq(null, 0, 3, null);
        configReq.setAmsPackageName(decrypt_string.decrypt(new int[]{45556, 151, 155, 153, 218, 156, 157, 156, 155, 154, 155, 134, 218, 147, 149, 153, 145, 149, 135, 135, 157, 135, 128, 149, 154, 128, 218, 147, 149, 153, 145, 135, 145, 134, 130, 157, 151, 145}));
        configReq.setAppVersionCode(DisplayUtil.companion.getVersionCode(this.session.getHostContext()));
        this.session.getApi().requestConfig(configReq, new ResponseCallback<ConfigLoginResp>() {
            @Override
            public void onError(int code, @NotNull String errorMessage) {
                Checks.checkNotNullParameter(errorMessage, decrypt_string.decrypt(new int[]{37497, 20, 28, 10, 10, 24, 30, 28}));
                SDKLog.INSTANCE.e(LoginRepository.getTag(LoginRepository.this), decrypt_string.decrypt(new int[]{11934, 253, 241, 240, 248, 247, 249, 190, 248, 255, 247, 242, 164, 190}) + errorMessage);
                callback.onError(code, errorMessage);
            }

            @Override
            public void onSuccess(@NotNull ConfigLoginResp response) {
                Checks.checkNotNullParameter(response, decrypt_string.decrypt(new int[]{2536, 156}));
                // With no login-data check, whatever arrives here is stored through saveConfig and
                // reported as success.
                LoginRepository.getSession(LoginRepository.this).getDataStore().saveConfig(response);
                callback.onSuccess();
            }
        });
    }
}
