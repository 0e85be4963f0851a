/*
 * Answers heartbeat requests by checking account state on the main thread and returning the result
 * through the async callback. process unpacks a heartbeat bean from the message bundle, and a
 * missing bean is answered with a parse-message-body error. A session in mode 1 is only logged.
 * Otherwise the bean's type picks the check: type 1 runs AccountChecker.checkAccount and type 2
 * runs verifyAccount. Each check reports a boolean, which is wrapped in a HeartBeatResultBean with
 * the type that chose it and sent as a success Response.
 */
package com.hihonor.gamecenter.fallback.core.handler;

import android.os.Parcelable;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.account.AccountChecker;
import com.hihonor.gamecenter.fallback.core.interfaces.BooleanCallback;
import com.hihonor.gamecenter.fallback.core.session.RequestWithSession;
import com.hihonor.gamecenter.fallback.core.utils.AppExecutors;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;
import com.hihonor.gamecenter.gamesdk.common.framework.data.HeartBeatCallbackBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.HeartBeatResultBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.MessageStringBean;
import com.hihonor.gamecenter.gamesdk.common.framework.utils.MessageUtil;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;

public final class HeartBeatHandler extends AsyncRequestHandler {

    /**
     * Log tag for this handler's debug output.
     */
    @NotNull
    private final String tag = decrypt_string.decrypt(new int[]{41136, 247, 213, 196, 248, 213, 209, 194, 196, 210, 213, 209, 196, 248, 209, 222, 212, 220, 213, 194});

    @Override
    public void process(@NotNull RequestWithSession requestWithSession, @NotNull ResponseCallback responseCallback) {
        MessageUtil messageUtil = MessageUtil.INSTANCE;
        requestWithSession.getMessage().getBundle().setClassLoader(messageUtil.getClass().getClassLoader());
        Parcelable parcelable = requestWithSession.getMessage().getBundle().getParcelable(decrypt_string.decrypt(new int[]{28364, 161, 191, 171, 147, 174, 163, 168, 181, 147, 168, 173, 184, 173}));
        boolean isHeartBeatBean = parcelable instanceof HeartBeatCallbackBean;
        if (!isHeartBeatBean) {
            parcelable = null;
        }
        HeartBeatCallbackBean heartBeatCallbackBean = (HeartBeatCallbackBean) parcelable;
        if (heartBeatCallbackBean == null) {
            responseCallback.onResponse(new Response(requestWithSession, ApiException.Companion.generateApiException(ApiException.SERVICE_ERROR_PARSE_MESSAGE_BODY), new MessageStringBean(decrypt_string.decrypt(new int[]{32436, 220, 209, 213, 198, 192, 148, 214, 209, 213, 192})), null, 8, null));
        } else if (requestWithSession.getSession().getMode() == 1) {
            SDKLog.INSTANCE.d(tag, decrypt_string.decrypt(new int[]{19975, 100, 114, 117, 117, 98, 105, 115, 39, 106, 104, 99, 98, 39, 110, 116, 39, 105, 104, 115, 39, 116, 114, 119, 119, 104, 117, 115, 39, 111, 98, 102, 117, 115, 82, 119, 39, 104, 117, 39, 110, 105, 81, 102, 107, 110, 99}));
        } else {
            // Type values other than 1 and 2 match neither branch and start no check.
            int type = heartBeatCallbackBean.getType();
            if (type == 1) {
                checkLoginState(requestWithSession, responseCallback);
            } else if (type == 2) {
                checkAccountState(requestWithSession, responseCallback);
            }
        }
    }

    private final void checkLoginState(RequestWithSession requestWithSession, ResponseCallback responseCallback) {
        // The checker is started on the main thread, while process itself runs on the dispatcher's
        // executor; the waiting handle call is released only when the checker reports back.
        AppExecutors.runOnMainThread(() -> runLoginCheck(requestWithSession, responseCallback));
    }

    /**
     * A new AccountChecker is created for each check; its boolean becomes the heartbeat result
     * tagged with type 1, so the caller can tell which check produced it.
     */
    private static final void runLoginCheck(RequestWithSession requestWithSession, final ResponseCallback responseCallback) {
        new AccountChecker().checkAccount(requestWithSession.getSession(), new BooleanCallback() {
            @Override
            public void onResult(boolean result) {
                // A false result is still reported with the success code; the outcome lives in the
                // bean, not in the error field.
                responseCallback.onResponse(new Response(requestWithSession, ApiException.Companion.getSUCCESS_RESULT(), new HeartBeatResultBean(result, 1), null, 8, null));
            }
        });
    }

    private final void checkAccountState(RequestWithSession requestWithSession, ResponseCallback responseCallback) {
        AppExecutors.runOnMainThread(() -> runAccountCheck(requestWithSession, responseCallback));
    }

    /**
     * Same flow as runLoginCheck, but it calls verifyAccount and tags the result with type 2.
     */
    private static final void runAccountCheck(RequestWithSession requestWithSession, final ResponseCallback responseCallback) {
        new AccountChecker().verifyAccount(requestWithSession.getSession(), new BooleanCallback() {
            @Override
            public void onResult(boolean result) {
                responseCallback.onResponse(new Response(requestWithSession, ApiException.Companion.getSUCCESS_RESULT(), new HeartBeatResultBean(result, 2), null, 8, null));
            }
        });
    }
}
