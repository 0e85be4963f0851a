/*
 * Takes a MessageStringBean out of the request's message bundle, stores its message in SdkInfo,
 * logs SdkInfo's label and detail at debug level, and answers with a success Response. If the
 * bundle has no bean of that type, it returns a Response with the parse-message-body error
 * instead, and SdkInfo is left unchanged.
 */
package com.hihonor.gamecenter.gamesdk.sdk.handler;

import android.os.Parcelable;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.common.framework.Request;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;
import com.hihonor.gamecenter.gamesdk.common.framework.data.MessageStringBean;
import com.hihonor.gamecenter.gamesdk.common.framework.utils.MessageUtil;
import com.hihonor.gamecenter.gamesdk.sdk.core.SdkInfo;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;

public final class MessageStringHandler implements RequestHandler {

    @Override
    @NotNull
    public Response handle(@NotNull Request request) {
        // The class loader is set before reading so the bundle can unparcel MessageStringBean, a
        // framework class. It comes from MessageUtil's class, which sits in the same framework
        // package.
        request.getMessage().getBundle().setClassLoader(MessageUtil.INSTANCE.getClass().getClassLoader());
        Parcelable parcelable = request.getMessage().getBundle().getParcelable(decrypt_string.decrypt(new int[]{28072, 197, 219, 207, 247, 202, 199, 204, 209, 247, 204, 201, 220, 201}));
        // A missing key and a parcelable of another type both become null here, so the single null
        // check below covers both cases.
        if (!(parcelable instanceof MessageStringBean)) {
            parcelable = null;
        }
        MessageStringBean bean = (MessageStringBean) parcelable;
        if (bean == null) {
            // Even the error reply carries a MessageStringBean with fixed text, so the caller gets
            // a body on every path.
            return new Response(request, ApiException.Companion.generateApiException(ApiException.SERVICE_ERROR_PARSE_MESSAGE_BODY), new MessageStringBean(decrypt_string.decrypt(new int[]{41039, 42, 55, 38, 59, 111, 40, 46, 34, 42, 111, 43, 38, 46, 35, 32, 40, 111, 38, 33, 38, 59, 111, 43, 46, 59, 46})), null, 8, null);
        }
        // This line is only reached with a non-null bean. The log below reads label and detail
        // back from SdkInfo after this update.
        SdkInfo.INSTANCE.updateMessage(bean.getMessage());
        SDKLog.INSTANCE.d(decrypt_string.decrypt(new int[]{40834, 199, 250, 235, 246, 198, 235, 227, 238, 237, 229, 203, 236, 235, 246, 198, 227, 246, 227, 202, 227, 236, 230, 238, 231, 240}), decrypt_string.decrypt(new int[]{56575, 154, 135, 150, 139, 187, 150, 158, 147, 144, 152, 187, 158, 139, 158, 194}) + SdkInfo.INSTANCE.getLabel() + decrypt_string.decrypt(new int[]{34498, 238, 171, 177, 142, 173, 165, 171, 172, 255}) + SdkInfo.INSTANCE.getDetail());
        return new Response(request, ApiException.Companion.getSUCCESS_RESULT(), new MessageStringBean(decrypt_string.decrypt(new int[]{34282, 143, 146, 131, 158, 202, 141, 139, 135, 143, 202, 142, 139, 158, 139})), null, 8, null);
    }
}
