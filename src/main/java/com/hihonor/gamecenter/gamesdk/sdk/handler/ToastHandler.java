/*
 * Shows a toast that a request asks for. handle reads a ToastBean from the message bundle, posts
 * showToast to the UI thread through MultipleExecutor, and returns a success Response right away
 * without waiting for the toast. If the bean is missing or of the wrong type, the reply carries
 * the parse-message-body error and nothing is shown. showToast uses the bean's type to choose
 * between a CustomToast built on the app context and the shared ToastSender.
 */
package com.hihonor.gamecenter.gamesdk.sdk.handler;

import android.os.Parcelable;
import android.widget.RemoteViews;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.common.framework.Request;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;
import com.hihonor.gamecenter.gamesdk.common.framework.data.MessageStringBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ToastBean;
import com.hihonor.gamecenter.gamesdk.common.framework.utils.MessageUtil;
import com.hihonor.gamecenter.gamesdk.sdk.AppContextProvider;
import com.hihonor.gamecenter.gamesdk.sdk.CustomToast;
import com.hihonor.gamecenter.gamesdk.sdk.core.ToastSender;
import com.hihonor.gamecenter.gamesdk.sdk.download.MultipleExecutor;

import org.jetbrains.annotations.NotNull;

public final class ToastHandler implements RequestHandler {

    // Toast type 1 shows a custom remote view, type 0 a plain text toast
    private static final void showToast(ToastBean bean) {
        // A type other than 1 or 0 shows nothing. So does a null remote view for type 1, or null
        // content for type 0, and no error is reported.
        ToastSender toastSender;
        if (bean.getToastType() == 1) {
            RemoteViews remoteView = bean.getRemoteView();
            if (remoteView != null) {
                // A new CustomToast is built for each toast, on the application context that
                // AppContextProvider holds.
                new CustomToast(AppContextProvider.INSTANCE.getSAppContext()).showView(remoteView);
            }
        } else if (bean.getToastType() == 0) {
            String content = bean.getContent();
            if (content != null) {
                toastSender = ToastSender.INSTANCE;
                toastSender.showToast(content);
            }
        }
    }

    @Override
    @NotNull
    public Response handle(@NotNull Request request) {
        // The class loader must be set before getParcelable so the bundle can unparcel ToastBean,
        // a framework class.
        request.getMessage().getBundle().setClassLoader(MessageUtil.INSTANCE.getClass().getClassLoader());
        Parcelable parcelable = request.getMessage().getBundle().getParcelable(decrypt_string.decrypt(new int[]{24986, 247, 233, 253, 197, 248, 245, 254, 227, 197, 254, 251, 238, 251}));
        // Wrong-typed data is treated the same as a missing key and falls into the error reply
        // below.
        if (!(parcelable instanceof ToastBean)) {
            parcelable = null;
        }
        ToastBean bean = (ToastBean) parcelable;
        if (bean == null) {
            return new Response(request, ApiException.Companion.generateApiException(ApiException.SERVICE_ERROR_PARSE_MESSAGE_BODY), new MessageStringBean(decrypt_string.decrypt(new int[]{52159, 249, 222, 214, 211, 218, 219, 159, 204, 215, 208, 200, 235, 208, 222, 204, 203})), null, 8, null);
        }
        // Android toasts need the main thread, so showing is deferred there. The lambda captures
        // the parsed bean, and this method returns before the toast appears.
        MultipleExecutor.runOnUiThread(() -> showToast(bean));
        // Success here only means the bean was parsed and the toast was queued, not that anything
        // became visible.
        return new Response(request, ApiException.Companion.getSUCCESS_RESULT(), new MessageStringBean(decrypt_string.decrypt(new int[]{50588, 207, 233, 255, 255, 249, 239, 239, 188, 239, 244, 243, 235, 200, 243, 253, 239, 232})), null, 8, null);
    }
}
