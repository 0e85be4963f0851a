/*
 * Handles a request to bring up payment. It reads a PayPullUpBean from the message bundle, may
 * show a toast, forwards the order data to the session's client callback and answers
 * synchronously. A missing or wrongly typed bean gets a parse-message-body error. Otherwise the
 * answer is success with a fixed message, whether or not the callback was reached. The client
 * callback runs only when at least one of the two order request strings is non-empty.
 */
package com.hihonor.gamecenter.fallback.core.handler;

import android.os.Parcelable;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.AppContextHolder;
import com.hihonor.gamecenter.fallback.core.DialogController;
import com.hihonor.gamecenter.fallback.core.session.RequestWithSession;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;
import com.hihonor.gamecenter.gamesdk.common.framework.data.MessageStringBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.PayPullUpBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ToastBean;
import com.hihonor.gamecenter.gamesdk.common.framework.utils.MessageUtil;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;

public final class PayPullUpHandler extends BaseHandler {

    /**
     * Log tag for this handler's debug output.
     */
    @NotNull
    private final String tag = decrypt_string.decrypt(new int[]{56309, 165, 148, 140, 165, 128, 153, 153, 160, 133, 189, 148, 155, 145, 153, 144, 135});

    @Override
    @NotNull
    public Response handle(@NotNull RequestWithSession requestWithSession) {
        MessageUtil messageUtil = MessageUtil.INSTANCE;
        requestWithSession.getMessage().getBundle().setClassLoader(messageUtil.getClass().getClassLoader());
        Parcelable parcelable = requestWithSession.getMessage().getBundle().getParcelable(decrypt_string.decrypt(new int[]{53334, 59, 37, 49, 9, 52, 57, 50, 47, 9, 50, 55, 34, 55}));
        boolean isPayBean = parcelable instanceof PayPullUpBean;
        if (!isPayBean) {
            parcelable = null;
        }
        PayPullUpBean payPullUpBean = (PayPullUpBean) parcelable;
        if (payPullUpBean == null) {
            return new Response(requestWithSession, ApiException.Companion.generateApiException(ApiException.SERVICE_ERROR_PARSE_MESSAGE_BODY), new MessageStringBean(decrypt_string.decrypt(new int[]{21018, 116, 117, 110, 115, 121, 127, 58, 106, 123, 99, 58, 106, 111, 118, 118, 58, 111, 106, 58, 124, 123, 115, 118})), null, 8, null);
        } else {
            String errorCode = payPullUpBean.getErrorCode();
            // When the error code equals this fixed code, a toast with the
            // game_sdk_no_pay_by_no_login string is shown on the session's UI context. Processing
            // then continues rather than returning, so the order data may still be forwarded.
            if (TextUtils.equals(decrypt_string.decrypt(new int[]{33284, 60, 52, 52, 53, 49}), errorCode)) {
                String toastText = AppContextHolder.Companion.getContext().getResources().getString(R.string.game_sdk_no_pay_by_no_login);
                DialogController.showToast(requestWithSession.getSession().getUiContext(), new ToastBean(0, null, toastText, 2, null), null, 2, null);
            }
            CharSequence productOrderIntentReq = payPullUpBean.getProductOrderIntentReq();
            boolean orderReqEmpty = false;
            // A null and a zero-length order request both count as empty and fall through to the
            // price-request check.
            if (productOrderIntentReq == null || productOrderIntentReq.length() == 0) {
                orderReqEmpty = true;
            }
            if (orderReqEmpty) {
                CharSequence productOrderIntentWithPriceReq = payPullUpBean.getProductOrderIntentWithPriceReq();
                // Example: order request "" and price request "x" give orderReqEmpty true and
                // priceReqEmpty false, so the callback receives "" and "x".
                boolean priceReqEmpty = productOrderIntentWithPriceReq == null || productOrderIntentWithPriceReq.length() == 0;
                if (priceReqEmpty) {
                    // Both request strings are empty: nothing is forwarded and only a debug line
                    // is logged, yet the success Response below is still returned.
                    SDKLog.INSTANCE.d(tag, decrypt_string.decrypt(new int[]{27671, 103, 123, 98, 112, 126, 121, 55, 121, 120, 99, 55, 121, 114, 114, 115, 55, 101, 114, 103, 120, 101, 99}));
                } else {
                    requestWithSession.getSession().getClientCallback().onPayPullUp(payPullUpBean.getErrorCode(), payPullUpBean.getFrom(), payPullUpBean.getProductOrderIntentReq(), payPullUpBean.getProductOrderIntentWithPriceReq());
                }
            } else {
                // A non-empty order request is forwarded at once without checking the price
                // request, so that value may be null or empty here.
                requestWithSession.getSession().getClientCallback().onPayPullUp(payPullUpBean.getErrorCode(), payPullUpBean.getFrom(), payPullUpBean.getProductOrderIntentReq(), payPullUpBean.getProductOrderIntentWithPriceReq());
            }
            return new Response(requestWithSession, ApiException.Companion.getSUCCESS_RESULT(), new MessageStringBean(decrypt_string.decrypt(new int[]{37422, 64, 65, 90, 71, 77, 75, 14, 94, 79, 87, 14, 94, 91, 66, 66, 14, 91, 94})), null, 8, null);
        }
    }
}
