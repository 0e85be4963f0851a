/*
 * Handles an incoming download-result request by reading a parcelled DownLoadResultBean from the
 * request message's bundle, passing it to the download listener held by the request's session, and
 * answering through the response callback. A missing or wrongly typed bundle entry produces a
 * parse-error response instead of reaching the listener. Each branch sends one response.
 */
package com.hihonor.gamecenter.fallback.core.update.download;

import android.os.Parcelable;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.handler.AsyncRequestHandler;
import com.hihonor.gamecenter.fallback.core.session.RequestWithSession;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;
import com.hihonor.gamecenter.gamesdk.common.framework.data.DownLoadResultBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.MessageStringBean;
import com.hihonor.gamecenter.gamesdk.common.framework.utils.MessageUtil;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadResultHandler extends AsyncRequestHandler {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    public void process(@NotNull RequestWithSession requestWithSession, @NotNull ResponseCallback responseCallback) {
        // A null argument throws here, before any logging or bundle access.
        Intrinsics.checkNotNullParameter(requestWithSession, decrypt_string.decrypt(new int[]{26544, 194, 213, 193, 197, 213, 195, 196}));
        Intrinsics.checkNotNullParameter(responseCallback, decrypt_string.decrypt(new int[]{22936, 251, 249, 244, 244, 250, 249, 251, 243}));
        SDKLog sDKLog = SDKLog.INSTANCE;
        String tag = decrypt_string.decrypt(new int[]{8179, 183, 156, 132, 157, 159, 156, 146, 151, 190, 146, 157, 146, 148, 150, 129, 187, 146, 157, 151, 159, 150, 129});
        sDKLog.d(tag, tag);
        MessageUtil messageUtil = MessageUtil.INSTANCE;
        // The bundle needs a class loader that can see DownLoadResultBean before getParcelable
        // unmarshals it, or the parcelled class may fail to load.
        requestWithSession.getMessage().getBundle().setClassLoader(messageUtil.getClass().getClassLoader());
        Parcelable parcelable = requestWithSession.getMessage().getBundle().getParcelable(decrypt_string.decrypt(new int[]{32850, 63, 33, 53, 13, 48, 61, 54, 43, 13, 54, 51, 38, 51}));
        // No entry under the key and an entry of any other type are both treated as absent.
        DownLoadResultBean downLoadResultBean = parcelable instanceof DownLoadResultBean ? (DownLoadResultBean) parcelable : null;
        // A parsed result goes to the session's download listener, then the request is answered:
        // the blocking handle() waits for an answer on every path.
        if (downLoadResultBean == null) {
            // Failure path: a parse-body error with a short message bean, and the listener is not
            // called.
            Response response = new Response(requestWithSession, ApiException.Companion.generateApiException(ApiException.SERVICE_ERROR_PARSE_MESSAGE_BODY), new MessageStringBean(decrypt_string.decrypt(new int[]{61028, 0, 11, 19, 10, 8, 11, 5, 0, 68, 9, 1, 23, 23, 5, 3, 1})), null, 8, null);
            responseCallback.onResponse(response);
        } else {
            // The listener runs before the success response is sent, so its work has finished by
            // the time the requester is answered.
            requestWithSession.getSession().getDownloadResultListener().onDownloadResult(downLoadResultBean);
            responseCallback.onResponse(new Response(requestWithSession, ApiException.Companion.getSUCCESS_RESULT(), null, null, 8, null));
        }
    }

    /**
     * Holds no members, so the handler has no shared static state.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
