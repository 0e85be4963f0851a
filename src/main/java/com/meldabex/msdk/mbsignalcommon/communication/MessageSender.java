/*
 * Builds the JSON payloads that go back to web content through WindVaneBridge and stores campaign
 * data that the page passes in. Payloads are Base64-encoded with NO_WRAP before being sent or
 * returned. sendMessage is the common error and notice path: handleCampaignData calls it whenever
 * input is missing, cannot be parsed or cannot be answered. handleCampaignData also starts a
 * background thread that writes impression stats to the database, while the reply goes out at once
 * on the calling thread. The static fields status and messageType are read each time a reply is
 * built.
 */
package com.meldabex.msdk.mbsignalcommon.communication;

import android.text.TextUtils;
import android.util.Base64;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.CampaignDao2;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.TransferStats;
import com.meldabex.msdk.foundation.same.SdkConstants;
import com.meldabex.msdk.foundation.same.a.CampaignCache;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneBridge;

import org.json.JSONObject;

public class MessageSender {

    public static final String TAG = "b";
    /**
     * This value is mutable and shared across the process, and it is read every time
     * handleCampaignData builds its reply.
     */
    public static int status = 0;
    /**
     * This value is read by sendMessage each time it builds a message, so changing it affects all
     * later messages.
     */
    public static int messageType = 1;

    /**
     * The coordinates pass through CampaignUtils.convertDimension before they are stored, and the
     * state value is always 0. If any put fails, the exception is only printed and the outer
     * object is returned as it stands. A failure before the final put therefore yields "{}".
     */
    public static String buildViewPosition(float ctaX, float ctaY) {
        JSONObject viewPosition = new JSONObject();
        try {
            JSONObject positionObject = new JSONObject();
            positionObject.put(SdkConstants.KEY_X, CampaignUtils.convertDimension(SdkState.getInstance().getContext(), ctaX));
            positionObject.put(SdkConstants.KEY_Y, CampaignUtils.convertDimension(SdkState.getInstance().getContext(), ctaY));
            positionObject.put(SdkConstants.KEY_STATE, 0);
            positionObject.put(SdkConstants.KEY_ORIENTATION, SdkState.getInstance().getContext().getResources().getConfiguration().orientation);
            positionObject.put(SdkConstants.KEY_SCALE, CampaignUtils.getScreenScale(SdkState.getInstance().getContext()));
            viewPosition.put(SdkConstants.KEY_POSITION, positionObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewPosition.toString();
    }

    /**
     * On success this returns a one-key JSON object holding value, Base64-encoded with NO_WRAP so
     * the result has no line breaks. If encoding throws, or the JSON text is empty, it returns the
     * fallback string set on the first line.
     */
    public static String buildIntPayload(int value) {
        String encryptData = decrypt_string.decrypt(new int[]{14372});
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put(decrypt_string.decrypt(new int[]{30880, 195, 207, 196, 197}), value);
            String json = jsonObject.toString();
            if (!TextUtils.isEmpty(json)) {
                encryptData = Base64.encodeToString(json.getBytes(),
                    Base64.NO_WRAP);
            }

        } catch (Throwable e) {
            Logger2.d(TAG, decrypt_string.decrypt(new int[]{51103, 252, 240, 251, 250, 191, 235, 240, 191, 236, 235, 237, 246,
                    241, 248, 191, 246, 236, 191, 250, 237, 237, 240, 237}));
        }
        return encryptData;
    }

    /**
     * The result has three keys: messageType, the given message and an empty object. It is
     * Base64-encoded and passed to WindVaneBridge for obj. Failures are only logged, so the caller
     * never learns that the send failed.
     */
    public static void sendMessage(Object obj, String message) {
        try {
            JSONObject rusultJson = new JSONObject();
            rusultJson.put(decrypt_string.decrypt(new int[]{35421, 62, 50, 57, 56}), messageType);
            rusultJson.put(decrypt_string.decrypt(new int[]{56747, 198, 206, 216, 216, 202, 204, 206}), message);
            rusultJson.put(decrypt_string.decrypt(new int[]{22615, 51, 54, 35, 54}), new JSONObject());
            WindVaneBridge.getInstance().sendResult(obj, Base64.encodeToString(rusultJson.toString().getBytes(),
                    Base64.NO_WRAP));
        } catch (Exception e) {
            Logger2.log(TAG, e.getMessage());
        }
    }

    /**
     * If data is null, the call at the first lookup throws. The outer catch then passes the error
     * text to sendMessage.
     */
    public static void handleCampaignData(Object obj, JSONObject data ) {
        String dataKey = decrypt_string.decrypt(new int[]{28486, 34, 39, 50, 39});
        try {
            JSONObject campaignJson = data.optJSONObject(dataKey);
            if (campaignJson != null) {
                final CampaignEx ex = CampaignEx.parseCampaignWithBackData(campaignJson);
                if (ex != null) {
                    // The database work runs on a new thread, so the reply below does not wait for
                    // it and does not reflect whether it succeeded.
                    new Thread(new Runnable() {
                        @Override
                        public final void run() {
                            try {
                                CampaignDao2 reportCache = CampaignDao2.getInstance(AdDatabaseHelper.getInstance(SdkState.getInstance().getContext()));
                                if (reportCache != null) {
                                    // A campaign seen for the first time is inserted with show
                                    // count 1 and click count 0. A known one instead has an
                                    // impression recorded against its id.
                                    if (!reportCache.exists(ex.getId())) {
                                        TransferStats transferStats = new TransferStats();
                                        transferStats.setId(ex.getId());
                                        transferStats.setFca(ex.getFca());
                                        transferStats.setFcb(ex.getFcb());
                                        transferStats.setClickCount(0);
                                        transferStats.setShowCount(1);
                                        transferStats.setTimestamp(System.currentTimeMillis());
                                        reportCache.insert(transferStats);
                                    } else {
                                        reportCache.recordImpression(ex.getId());
                                    }
                                }
                                // The campaign is cached only while a listener is registered and
                                // the campaign has a non-empty id.
                                if (CampaignCache.listener != null && !TextUtils.isEmpty(ex.getId())) {
                                    CampaignCache.addRecord(ex.getCampaignUnitId(), ex, decrypt_string.decrypt(new int[]{32814, 76, 79, 64, 64, 75, 92}));
                                }
                            } catch (Throwable e) {
                                Logger2.logError(TAG, e.getMessage(), e);
                            }
                        }
                    }).start();
                    try {

                        // The reply holds the current static status value and a nested object
                        // stored under the same key that the input data was read from.
                        JSONObject obj2 = new JSONObject();
                        obj2.put(decrypt_string.decrypt(new int[]{65102, 45, 33, 42, 43}), status);
                        JSONObject obj3 = new JSONObject();
                        obj3.put(decrypt_string.decrypt(new int[]{45388, 37, 40}), decrypt_string.decrypt(new int[]{40939}));
                        obj2.put(dataKey, obj3);
                        WindVaneBridge.getInstance().sendResult(obj, Base64.encodeToString(obj2.toString().getBytes(),
                                Base64.NO_WRAP));
                    } catch (Exception e) {
                        // If the reply cannot be built or sent, the exception text goes back
                        // through sendMessage instead.
                        sendMessage(obj, e.getMessage());
                        Logger2.log(TAG, e.getMessage());
                    }

                } else {
                    // This is reached when the object under the data key exists but
                    // CampaignEx.parseCampaignWithBackData returns null.
                    String msg = decrypt_string.decrypt(new int[]{59693, 73, 76, 89, 76, 13, 78, 76, 64, 76, 93, 68, 74, 67, 13, 68, 94, 13, 72, 64, 93, 89, 84});
                    sendMessage(obj, msg);
                }
            } else {
                // This is reached when data has no JSON object under the data key.
                String msg = decrypt_string.decrypt(new int[]{18186, 110, 107, 126, 107, 42, 99, 121, 42, 111, 103, 122, 126, 115});
                sendMessage(obj, msg);
            }
        } catch (Throwable e) {
            sendMessage(obj, e.getMessage());
        }
    }
}
