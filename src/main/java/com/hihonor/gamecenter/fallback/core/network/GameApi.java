/*
 * Sends each server call through one private helper that posts a request bean with the shared
 * provider's RestClient and sorts the answer into success or failure for a callback. Calls that
 * take a callback of the callback package go straight to that helper. The login and config calls
 * take the base package's callback, so a second helper bridges them and turns onFailure into
 * onError. The public methods differ only in path, request type, answer class and callback kind.
 */
package com.hihonor.gamecenter.fallback.core.network;

import com.hihonor.gamecenter.fallback.core.bean.BaseRespBean;
import com.hihonor.gamecenter.fallback.core.bean.CommonDataBean;
import com.hihonor.gamecenter.fallback.core.bean.CommonDataReq;
import com.hihonor.gamecenter.fallback.core.bean.ConfigLoginReq;
import com.hihonor.gamecenter.fallback.core.bean.ConfigLoginResp;
import com.hihonor.gamecenter.fallback.core.bean.ConfigReq;
import com.hihonor.gamecenter.fallback.core.bean.LoginDataReq;
import com.hihonor.gamecenter.fallback.core.bean.UserGameInfoReq;
import com.hihonor.gamecenter.fallback.core.network.callback.ResponseCallback;
import com.hihonor.gamecenter.gcjointoperationsdk.client.HttpClientProvider;
import com.hihonor.net.rest.RestClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The SDK server's calls, each a POST of its request bean to its path under the server's address.
 * An answer whose error code is not 0 is a failure with that code and message.
 */
public final class GameApi {
    public static final String PATH_QUERY = "account/query";
    public static final String PATH_VERIFY = "account/verify";
    public static final String PATH_CONFIG_LOGIN = "config/login";
    /**
     * The calls login, config/login and config all answer with ConfigLoginResp, through the
     * bridging helper.
     */
    public static final String PATH_LOGIN = "login";
    public static final String PATH_CONFIG = "config";
    public static final String PATH_USER_GAME_INFO = "user/gameInfo";

    /**
     * A null answer becomes code -1 with "empty answer". A parsed answer with a non-zero error
     * code becomes a failure with that code, for example errorCode 401 and message "x" give
     * onFailure(401, "x"). Transport failures pass through with the client's own code and message.
     */
    private <T extends BaseRespBean> void call(String path, Object request, Class<T> type, ResponseCallback<T> callback) {
        // The client is fetched from the provider on every call and not kept, so a client the
        // provider replaces later is used from the next call on.
        RestClient client = HttpClientProvider.instance.getClient().getClient();
        client.post(path, request, type, new RestClient.ResultCallback<T>() {
            @Override
            public void onSuccess(@Nullable T value) {
                if (value == null) {
                    callback.onFailure(-1, "empty answer");
                } else if (value.getErrorCode() != 0) {
                    // String.valueOf turns a null server message into the text "null", which keeps
                    // the callback's non-null message rule.
                    callback.onFailure(value.getErrorCode(), String.valueOf(value.getErrorMessage()));
                } else {
                    callback.onSuccess(value);
                }
            }

            @Override
            public void onFailure(int code, @NotNull String message) {
                callback.onFailure(code, message);
            }
        });
    }

    /**
     * Fixes the answer type to ConfigLoginResp. Success passes through unchanged, and failure
     * becomes onError with the same code and message, so the null and error-code rules of the
     * generic helper hold here as well.
     */
    private void call(String path, Object request, com.hihonor.gamecenter.fallback.core.network.base.ResponseCallback<ConfigLoginResp> callback) {
        call(path, request, ConfigLoginResp.class, new ResponseCallback<ConfigLoginResp>() {
            @Override
            public void onSuccess(@NotNull ConfigLoginResp bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onFailure(int code, @NotNull String message) {
                callback.onError(code, message);
            }
        });
    }

    public final void query(@NotNull CommonDataReq request, @NotNull ResponseCallback<CommonDataBean> callback) {
        call(PATH_QUERY, request, CommonDataBean.class, callback);
    }

    public final void verify(@NotNull CommonDataReq request, @NotNull ResponseCallback<CommonDataBean> callback) {
        call(PATH_VERIFY, request, CommonDataBean.class, callback);
    }

    public final void requestConfigLogin(@NotNull ConfigLoginReq request, @NotNull com.hihonor.gamecenter.fallback.core.network.base.ResponseCallback<ConfigLoginResp> callback) {
        call(PATH_CONFIG_LOGIN, request, callback);
    }

    public final void requestLoginData(@NotNull LoginDataReq request, @NotNull com.hihonor.gamecenter.fallback.core.network.base.ResponseCallback<ConfigLoginResp> callback) {
        call(PATH_LOGIN, request, callback);
    }

    public final void requestConfig(@NotNull ConfigReq request, @NotNull com.hihonor.gamecenter.fallback.core.network.base.ResponseCallback<ConfigLoginResp> callback) {
        call(PATH_CONFIG, request, callback);
    }

    /**
     * The answer is parsed as the base bean, so success here means only that the error code was 0.
     */
    public final void sendRequest(@NotNull UserGameInfoReq request, @NotNull ResponseCallback<BaseRespBean> callback) {
        call(PATH_USER_GAME_INFO, request, BaseRespBean.class, callback);
    }

    /** Any other call of the server: its request bean, its answer's type. */
    public final <T extends BaseRespBean> void post(@NotNull String path, @NotNull Object request, @NotNull Class<T> type, @NotNull ResponseCallback<T> callback) {
        // For a path not listed above. The class given must match the answer's JSON, since the
        // client parses into it, and the same null and error-code rules apply.
        call(path, request, type, callback);
    }
}
