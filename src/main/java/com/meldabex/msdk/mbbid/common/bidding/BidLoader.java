/*
 * Builds and sends one bid request per call for a unit and placement, and reports the result to a
 * listener. Callers set the timeout, expire time, start time, state, debug flag and listener
 * through the setters before calling requestBid, because requestBid reads those fields while it
 * builds the parameters. requestBid fills a RequestParams with app, unit, session and device
 * values, then adds the values of the branch chosen by the state field. It passes the parameters
 * to a BidParamsRequest sender together with an anonymous BidCallbackBase. The loading flag is
 * shared by requestBid and that callback: it is set before sending and cleared when the callback
 * reports success or failure.
 */
package com.meldabex.msdk.mbbid.common.bidding;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.a.CampaignCache;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.same.net.params.RequestSender;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.DeviceInfo;
import com.meldabex.msdk.foundation.tools.SameMD5;
import com.meldabex.msdk.mbbid.common.BidResponsedEx;
import com.meldabex.msdk.mbbid.common.report.EventReporter;
import com.meldabex.msdk.mbbid.common.request.BidParamsRequest;
import com.meldabex.msdk.mbbid.common.request.BidResponseCallback;
import com.meldabex.msdk.mbbid.out.BidListennning;

import java.lang.reflect.Method;

/**
 * [功能]bidding下载器
 */

public final class BidLoader {

    String unitId;
    Context context;
    /**
     * Selects the parameter branch in requestBid. Only 296, 297 and 298 have their own branches;
     * any other value takes the branch that sends the force flag.
     */
    private int state;
    /**
     * States 296, 297 and 298 need both startTime and expireTime above zero, otherwise requestBid
     * reports a failure and sends nothing.
     */
    private long startTime;
    private long expireTime;
    /**
     * Sent only in state 297, as decimal text.
     */
    private int timeout;
    private String placementId;
    private boolean debug;
    private String requestId;

    BidListennning listener;
    BidResponsedEx response;

    /**
     * Guards against overlapping requests. It is true from the start of a send until the callback
     * fires.
     */
    boolean loading = false;


    /**
     * The context comes from the SdkState singleton at construction time, so a loader built while
     * that context is null keeps a null context.
     */
    public BidLoader(String placementId, String unitId, String requestId) {
        this.placementId = placementId;
        this.unitId = unitId;
        this.requestId = requestId;
        this.context = SdkState.getInstance().getContext();
    }

    public final void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public final void setExpireTime(long timeout) {
        this.expireTime = timeout;
    }

    public final void setListener(BidListennning listener) {
        this.listener = listener;
    }

    public final void setDebug(boolean debug) {
        this.debug = debug;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void requestBid(boolean force) {
        final String sharedKey = decrypt_string.decrypt(new int[]{40128, 175, 178, 169, 165, 174, 180, 161, 180, 169, 175, 174});
        final String suffix = decrypt_string.decrypt(new int[]{34963});
        try {
            // A second call while a request is in flight fails at once through the listener and
            // sends nothing.
            if (loading) {
                notifyFailed(decrypt_string.decrypt(new int[]{3798, 181, 163, 164, 164, 179, 184, 162, 246, 163, 184, 191,
                        162, 246, 191, 165, 246, 180, 191, 178, 191, 184, 177}));
                return;
            }
            loading = true;
            if (context == null) {
                // 只通知失败, 不中断请求
                notifyFailed(decrypt_string.decrypt(new int[]{76, 47, 35, 34, 56, 41, 52, 56, 108, 37, 63, 108, 34,
                        57, 32, 32}));
            }
            //参数请求
            RequestSender requestSender = new BidParamsRequest(context);

            final RequestParams params = new RequestParams();
            String appKey = SdkState.getInstance().getAppKey();
            params.putParam(decrypt_string.decrypt(new int[]{54779, 154, 139, 139, 164, 146, 159}), appKey);
            StringBuilder buffer = new StringBuilder();
            buffer.append(appKey);
            buffer.append(SdkState.getInstance().getDeviceKey());
            // The hash input is the app key directly followed by the device key, with no separator
            // between them.
            String md5Tmp = SameMD5.getMD5(buffer.toString());
            params.putParam(decrypt_string.decrypt(new int[]{59360, 147, 137, 135, 142}), md5Tmp);
            params.putParam(decrypt_string.decrypt(new int[]{12806, 115, 104, 111, 114, 89, 111, 98}), unitId);
            // The placement value is sent only when the placement id is neither null nor empty.
            if (!TextUtils.isEmpty(placementId))
                params.putParam(decrypt_string.decrypt(new int[]{44206, 222, 194, 207, 205, 203, 195, 203, 192, 218,
                        241, 199, 202}), placementId);
            params.putParam(decrypt_string.decrypt(new int[]{29223, 69, 78, 67, 120, 65, 75, 72, 72, 85}), requestId);
            params.putParam(RequestParams.keyE, CampaignUtils.getUnitValue(context, unitId));
            params.putParam(RequestParams.keyD, CampaignCache.recordsToJson(unitId, suffix));
            // The same enabled-flag text is used for the debug value and for the force value in
            // the default branch.
            String enabledFlag = decrypt_string.decrypt(new int[]{64196, 245});
            String debugStatus;
            if (debug) {
                debugStatus = enabledFlag;
            } else {
                debugStatus = decrypt_string.decrypt(new int[]{53213, 239});
            }
            params.putParam(decrypt_string.decrypt(new int[]{38274, 240, 231, 243, 221, 246, 251, 242, 231}), debugStatus);
            // Appending suffix turns the orientation int into a String. State 297 later puts the
            // timeout under this same key.
            params.putParam(sharedKey, DeviceInfo.getOrientation(context) + suffix);
            String errormsg = decrypt_string.decrypt(new int[]{14427, 57, 50, 63, 123, 41, 62, 42, 46, 50, 41, 62, 63,
                    123, 43, 58, 41, 58, 54, 123, 50, 40, 123, 54, 50, 40, 40, 50, 53, 60, 123, 52, 41, 123, 62, 41,
                    41, 52, 41});
            // State 296 needs positive start and expire times, then adds a value obtained from a
            // reflective static call.
            if (state == 296) {
                if (expireTime > 0 && startTime > 0) {
                    // The parts are joined by string concatenation. With startTime 1000 and
                    // expireTime 60 the value is "1000", then the decrypted middle text, then
                    // "60".
                    params.putParam(decrypt_string.decrypt(new int[]{21379, 246, 237, 234, 247, 220, 240, 234, 249, 230}), String.valueOf(startTime + decrypt_string.decrypt(new int[]{27745, 25}) + expireTime));
                } else {

                    notifyFailed(errormsg);
                    return;
                }
                //通过反射获取附加参数
                try {
                    // Looks up a class by its decrypted name and calls a static method on it with
                    // the unit id. The value is added only when the method returns a String. Any
                    // reflection failure, such as the class not being found, stops the request
                    // with a failure notice.
                    Class clazz = Class.forName(decrypt_string.decrypt(new int[]{24455, 228, 232, 234, 169, 234, 229, 245, 183, 183,
                            238, 227, 224, 226, 169, 234, 244, 227, 236, 169, 234, 229, 229, 230, 233, 233, 226, 245,
                            169, 228, 232, 234, 234, 232, 233, 169, 242, 243, 238, 235, 169, 197, 230, 233, 233, 226,
                            245, 210, 243, 238, 235, 244}));
                    final Method method = clazz.getMethod(decrypt_string.decrypt(new int[]{54307, 68, 70, 87, 96, 79, 76, 80, 70, 106, 71,
                            80}), String.class);
                    Object result = method.invoke(null, unitId);
                    if (result instanceof String) {
                        params.putParam(decrypt_string.decrypt(new int[]{2307, 96, 111, 108, 112, 102, 92, 106, 103}), method.invoke(null, unitId).toString());
                    }
                } catch (Exception e) {
                    String msg = decrypt_string.decrypt(new int[]{42590, 60, 63, 48, 48, 59, 44, 126, 51, 49, 58, 43,
                            50, 59, 126, 55, 45, 126, 51, 55, 45, 45});
                    notifyFailed(msg);
                    return;
                }
            } else if (state == 297) {
                if (expireTime > 0 && startTime > 0) {
                    params.putParam(decrypt_string.decrypt(new int[]{21379, 246, 237, 234, 247, 220, 240, 234, 249, 230}), String.valueOf(startTime + decrypt_string.decrypt(new int[]{27745, 25}) + expireTime));
                    // Puts the timeout text under the key that already holds the orientation
                    // value. For example, a timeout of 5000 becomes "5000" followed by suffix.
                    params.putParam(sharedKey, timeout + suffix);
                } else {
                    String msg = decrypt_string.decrypt(new int[]{46115, 66, 71, 3, 71, 74, 80, 83, 79, 66, 90, 3,
                            66, 81, 70, 66, 3, 74, 80, 3, 87, 76, 76, 3, 80, 78, 66, 79, 79});
                    notifyFailed(msg);
                    return;
                }
            } else if (state == 298) {
                if (expireTime > 0 && startTime > 0) {
                    params.putParam(decrypt_string.decrypt(new int[]{21379, 246, 237, 234, 247, 220, 240, 234, 249, 230}), String.valueOf(startTime + decrypt_string.decrypt(new int[]{27745, 25}) + expireTime));
                } else {
                    notifyFailed(errormsg);
                    return;
                }
            } else {
                // Any other state sends the force argument: the enabled-flag text when true,
                // another decrypted text when false.
                String forceValue = force ? enabledFlag : decrypt_string.decrypt(new int[]{19962, 202});
                params.putParam(decrypt_string.decrypt(new int[]{48742, 20, 17, 57, 22, 10, 19, 21}), forceValue);
            }
            String sessionKey = CampaignUtils.getSessionKey();
            // The session hash is computed once and captured by the callback, so the sent
            // parameter and both event reports carry the same value.
            final String sessionMd5 = SameMD5.getMD5(sessionKey);
            params.putParam(decrypt_string.decrypt(new int[]{50423, 155, 152, 148, 150, 155, 168, 133, 158, 147}), sessionMd5);
            //回调
            final BidResponseCallback callback = new BidCallbackBase(placementId, unitId) {
                @Override
                public void onBidSuccess(BidResponsedEx bid) {
                    // Clearing loading before calling the listener lets the listener start a new
                    // requestBid from inside onSuccessed.
                    loading = false;
                    response = bid;
                    // Reports the bid id and bid token of the stored response together with the
                    // session hash.
                    EventReporter.reportEventWithExtra(context, unitId, response.getBidId(), sessionMd5, response.getBidToken());
                    if (null != listener) {
                        listener.onSuccessed(bid);
                    }
                }

                @Override
                public void onBidFailed(int code, String error) {
                    loading = false;

                    EventReporter.reportEvent(context, unitId, error, sessionMd5);
                    notifyFailed(error);
                }
            };
            callback.setUnitId(unitId);
            callback.setPlacementId(placementId);

            // The result arrives later through the callback, not through this call.
            requestSender.get(1,
                    HostConfig.getInstance().buildUrl(false, suffix),
                    params,
                    callback);
        } catch (Throwable t) {
            // Any exception or error raised while building or sending becomes a failure notice
            // carrying its message, which can be null.
            notifyFailed(t.getMessage());
        }
    }

    /**
     * Does nothing when no listener is set, so failures raised before setListener is called are
     * dropped.
     */
    private void notifyFailed(String msg) {
        if (listener != null)
            listener.onFailed(msg);
    }

}
