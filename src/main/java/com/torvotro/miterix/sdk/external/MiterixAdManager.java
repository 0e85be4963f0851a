package com.torvotro.miterix.sdk.external;

import android.content.Context;
import com.miterix.sdk.bidder.TokenSession;
import com.miterix.sdk.config.IAConfigManager;
import com.miterix.sdk.flow.AdFlow;

/**
 * The SDK's public entry: the app starts it once with its app id; the rest of the SDK asks it
 * about the user.
 */
public class MiterixAdManager {
    /**
     * Who gave the GDPR consent stored in the preferences.
     */
    public enum GdprConsentSource {
        Internal, External
    }

    /**
     * Starts the SDK: loads the stored consent, the app config and the settings, and starts the
     * request queue and the event flushing. A second call does nothing.
     */
    public static void initialize(Context context, String appId) {
        IAConfigManager.instance.init(context, appId);
        AdFlow.register();
    }


    /**
     * A user the app marked as under age gets no advertising id, token data or user id sent.
     */
    public static boolean isCurrentUserAChild() {
        Boolean flag = IAConfigManager.instance.prefsStore.underAgeFlag;
        return flag != null && flag;
    }

    /**
     * The platform the app is built with, when it told one ("unity").
     */
    public static String getDevPlatform() {
        return IAConfigManager.instance.devPlatform;
    }

    /**
     * The bidding token of this device and app, to send with a bid request; the session that
     * keeps it current is made on first use.
     */
    public static String getBidToken() {
        return TokenSession.get(IAConfigManager.instance.context).token;
    }
}
