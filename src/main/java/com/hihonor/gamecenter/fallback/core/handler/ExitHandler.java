/*
 * Handles an exit request asynchronously. It reads a string payload from the message bundle and
 * parses its text as JSON into exit data, which it stores on the dialog session. It then hands the
 * request and the same callback to the session's exit processor, which answers it. A missing or
 * wrongly typed payload is answered at once with a parse-message-body error.
 */
package com.hihonor.gamecenter.fallback.core.handler;

import android.os.Parcelable;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.bean.exit.ExitDataBean;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.fallback.core.session.RequestWithSession;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;
import com.hihonor.gamecenter.gamesdk.common.framework.data.MessageStringBean;
import com.hihonor.gamecenter.gamesdk.common.framework.utils.JsonUtil;
import com.hihonor.gamecenter.gamesdk.common.framework.utils.MessageUtil;

import org.jetbrains.annotations.NotNull;

public final class ExitHandler extends AsyncRequestHandler {

    @Override
    public void process(@NotNull RequestWithSession requestWithSession, @NotNull ResponseCallback responseCallback) {
        MessageUtil messageUtil = MessageUtil.INSTANCE;
        requestWithSession.getMessage().getBundle().setClassLoader(messageUtil.getClass().getClassLoader());
        Parcelable parcelable = requestWithSession.getMessage().getBundle().getParcelable(decrypt_string.decrypt(new int[]{55742, 211, 205, 217, 225, 220, 209, 218, 199, 225, 218, 223, 202, 223}));
        boolean isMessageBean = parcelable instanceof MessageStringBean;
        if (!isMessageBean) {
            parcelable = null;
        }
        MessageStringBean messageStringBean = (MessageStringBean) parcelable;
        if (messageStringBean == null) {
            // Return right after answering so the callback fires once and the exit processor is
            // not reached.
            responseCallback.onResponse(new Response(requestWithSession, ApiException.Companion.generateApiException(ApiException.SERVICE_ERROR_PARSE_MESSAGE_BODY), new MessageStringBean(decrypt_string.decrypt(new int[]{29437, 152, 133, 148, 137, 221, 154, 156, 144, 152, 221, 153, 148, 156, 145, 146, 154, 221, 158, 143, 152, 156, 137, 152})), null, 8, null));
            return;
        }
        DialogSession session = requestWithSession.getSession();
        ExitDataBean exitData = JsonUtil.INSTANCE.parse(messageStringBean.getMessage(), ExitDataBean.class);
        if (exitData == null) {
            // When JSON parsing yields null, an all-default bean is stored instead, so exit data
            // is always set on the session before the processor is called.
            exitData = new ExitDataBean(null, null, null, 0, null, null, false, null, 0L, 0, null, 2047, null);
        }
        session.setExitData(exitData);
        // The same responseCallback is passed on, so the processor's answer is what releases the
        // waiting handle call.
        requestWithSession.getSession().getExitProcessor().process(requestWithSession, responseCallback);
    }
}
