/*
 * Sends one user game info request through a dialog session and passes the outcome to a
 * ResultCallback. The constructor keeps the session, the info bean and the callback. start builds
 * the request from the bean with UserGameInfoReq.Companion.generateUserGameInfoReq and gives it to
 * the session's request client together with an adapter. On success the adapter drops the response
 * bean, and on failure it forwards the code and message unchanged.
 */
package com.hihonor.gamecenter.fallback.core.startup;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.bean.BaseRespBean;
import com.hihonor.gamecenter.fallback.core.bean.UserGameInfoReq;
import com.hihonor.gamecenter.fallback.core.network.callback.ResponseCallback;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.gamesdk.common.framework.data.UserGameInfoBean;

import org.jetbrains.annotations.NotNull;

import sgcgc2.sgc2.shngc.s_c_136gmc;

public final class UserGameInfoTask {

    private final DialogSession dialogSession;
    private final UserGameInfoBean userGameInfo;
    private final ResultCallback callback;

    public UserGameInfoTask(@NotNull DialogSession dialogSession, @NotNull UserGameInfoBean userGameInfo, @NotNull ResultCallback callback) {
        s_c_136gmc.b(dialogSession, decrypt_string.decrypt(new int[]{24206, 253, 235, 253, 253, 231, 225, 224}));
        s_c_136gmc.b(userGameInfo, decrypt_string.decrypt(new int[]{7073, 212, 210, 196, 211, 230, 192, 204, 196, 232, 207, 199, 206, 241, 206, 210, 213, 227, 206, 197, 216}));
        s_c_136gmc.b(callback, decrypt_string.decrypt(new int[]{28522, 9, 11, 6, 6, 8, 11, 9, 1}));
        this.dialogSession = dialogSession;
        this.userGameInfo = userGameInfo;
        this.callback = callback;
    }


    /**
     * Repeated calls are not guarded, so each call sends a new request built from the same bean.
     */
    public final void start() {
        dialogSession.getRequestClient().sendRequest(
                UserGameInfoReq.Companion.generateUserGameInfoReq(userGameInfo),
                new ResponseCallback<BaseRespBean>(){
                    @Override
                    public void onSuccess(@NotNull BaseRespBean bean) {
                        s_c_136gmc.b(bean, decrypt_string.decrypt(new int[]{23197, 233}));
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailure(int code,@NotNull String msg) {
                        s_c_136gmc.b(msg, decrypt_string.decrypt(new int[]{15898, 119, 127, 105, 105, 123, 125, 127}));
                        callback.onFailure(code, msg);
                    }
                }
        );
    }
}
