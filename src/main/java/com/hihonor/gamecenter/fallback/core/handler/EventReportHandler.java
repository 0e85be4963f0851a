/*
 * Forwards an event report from the incoming message to the session's client callback and answers
 * synchronously. A payload of any other type than EventBean is treated as absent and answered with
 * a parse-message-body error. Otherwise the event id, event map and maintenance flag are passed on
 * and a success Response is returned. Both answers carry the same fixed message text.
 */
package com.hihonor.gamecenter.fallback.core.handler;

import android.os.Parcelable;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.session.RequestWithSession;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;
import com.hihonor.gamecenter.gamesdk.common.framework.data.EventBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.MessageStringBean;
import com.hihonor.gamecenter.gamesdk.common.framework.utils.MessageUtil;

import org.jetbrains.annotations.NotNull;

public final class EventReportHandler extends BaseHandler {

    @NotNull
    private final String tag = decrypt_string.decrypt(new int[]{57562, 136, 191, 170, 181, 168, 174, 158, 187, 174, 187, 146, 187, 180, 190, 182, 191, 168});

    @Override
    @NotNull
    public Response handle(@NotNull RequestWithSession requestWithSession) {
        MessageUtil messageUtil = MessageUtil.INSTANCE;
        // Set before getParcelable because unparcelling the bean needs a class loader that can see
        // its class.
        requestWithSession.getMessage().getBundle().setClassLoader(messageUtil.getClass().getClassLoader());
        Parcelable parcelable = requestWithSession.getMessage().getBundle().getParcelable(decrypt_string.decrypt(new int[]{33315, 78, 80, 68, 124, 65, 76, 71, 90, 124, 71, 66, 87, 66}));
        boolean isEventBean = parcelable instanceof EventBean;
        if (!isEventBean) {
            parcelable = null;
        }
        EventBean eventBean = (EventBean) parcelable;
        String message = decrypt_string.decrypt(new int[]{18953, 123, 108, 121, 102, 123, 125, 41, 109, 104, 125, 104});
        if (eventBean == null) {
            return new Response(requestWithSession, ApiException.Companion.generateApiException(ApiException.SERVICE_ERROR_PARSE_MESSAGE_BODY), new MessageStringBean(message), null, 8, null);
        }
        // Called on the handler's own thread; the success Response is built only after the client
        // callback returns.
        requestWithSession.getSession().getClientCallback().onReportEvent(eventBean.getEventId(), eventBean.getEventMap(), eventBean.getAlsoReportToMaintenance());
        return new Response(requestWithSession, ApiException.Companion.getSUCCESS_RESULT(), new MessageStringBean(message), null, 8, null);
    }
}
