/*
 * Wraps a download result or an event bean into a Message through MessageUtil and hands it to the
 * dispatcher of the session that GCJointSdk holds. Each message carries a Dispatcher method and a
 * key that is decoded at run time. Delivery is fire-and-forget: callers get nothing back, and the
 * answer is only logged.
 */
package com.hihonor.gamecenter.gamesdk.sdk.downloadtrack;

import android.content.Context;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.gamesdk.common.framework.data.DownLoadResultBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.EventBean;
import com.hihonor.gamecenter.gamesdk.common.framework.dispatch.Dispatcher;
import com.hihonor.gamecenter.gamesdk.common.framework.message.Message;
import com.hihonor.gamecenter.gamesdk.common.framework.utils.MessageUtil;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamecenter.gcjointsdk.sdk.GCJointSdk;

import org.jetbrains.annotations.NotNull;

/**
 * Sends the game side's download states and events to the core, as messages of the SDK's session
 * under the bean key each core handler reads. Without a session they are dropped.
 */
public final class ResultDispatcher {
    private static final String TAG = "ResultDispatcher";
    @NotNull
    public static final ResultDispatcher INSTANCE = new ResultDispatcher();

    private ResultDispatcher() {
    }

    public final void sendDownloadResult(@NotNull Context context, @NotNull DownLoadResultBean bean) {
        // The key is decoded again by decrypt_string on every call; the event message below uses
        // its own method constant and its own key.
        send(context, MessageUtil.INSTANCE.build(Dispatcher.DOWNLOAD_RESULT, decrypt_string.decrypt(new int[]{32850, 63, 33, 53, 13, 48, 61, 54, 43, 13, 54, 51, 38, 51}), bean));
    }

    public final void sendEvent(@NotNull Context context, @NotNull EventBean bean) {
        send(context, MessageUtil.INSTANCE.build(Dispatcher.EVENT_REPORT, decrypt_string.decrypt(new int[]{33315, 78, 80, 68, 124, 65, 76, 71, 90, 124, 71, 66, 87, 66}), bean));
    }

    private void send(Context context, Message message) {
        DialogSession session = GCJointSdk.getSession();
        // getSession already filters out released sessions; checking isReleased again also covers
        // a session released after that call returned.
        if (session == null || session.isReleased()) {
            SDKLog.INSTANCE.w(TAG, "no session in " + context.getPackageName() + " for " + message.describe());
            return;
        }
        // The callback only logs the method with the response's ApiException; no result reaches
        // the caller of sendDownloadResult or sendEvent.
        session.getDispatcher().dispatch(message, response -> SDKLog.INSTANCE.d(TAG, message.getMethod() + " -> " + response.getApiException()));
    }
}
