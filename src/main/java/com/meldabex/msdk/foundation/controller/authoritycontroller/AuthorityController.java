package com.meldabex.msdk.foundation.controller.authoritycontroller;

import android.content.Context;
import android.provider.Settings;

import com.meldabex.msdk.foundation.controller.ConsentSettings;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.tools.AdvertisingIdHelper;

/**
 * What the SDK may collect and send: it follows the user's consent as ConsentSettings reads it
 * from the app's preferences (no consent framework in use grants it). Device ids are given only
 * with consent.
 */
public class AuthorityController {
    private static volatile AuthorityController instance;
    /** Outside the China mode, which this build has no servers for. */
    public static boolean globalMode = true;
    private ConsentSettings consent;
    private int coppaStatus = -1;

    public static AuthorityController getInstance() {
        if (instance == null) {
            synchronized (AuthorityController.class) {
                if (instance == null) {
                    instance = new AuthorityController();
                }
            }
        }
        return instance;
    }

    /** Whether the SDK has a context to read consent with. */
    public static boolean isAvailable() {
        return SdkState.getInstance().getContext() != null;
    }

    private synchronized ConsentSettings consent() {
        Context context = SdkState.getInstance().getContext();
        if (consent == null && context != null) {
            consent = new ConsentSettings(context);
        }
        return consent;
    }

    /** Consent as the user gave it (granted while no consent framework is in use). */
    public static boolean isAuthorized() {
        ConsentSettings settings = getInstance().consent();
        return settings == null || settings.evaluateConsent();
    }

    public static boolean isAuthorized(String key) {
        return isAuthorized();
    }

    public boolean hasAuthority(String key) {
        return isAuthorized();
    }

    public boolean isAllowed(String key) {
        return isAuthorized();
    }

    public boolean isFeatureEnabled(String key) {
        return isAuthorized();
    }

    public static boolean isGlobalMode() {
        return globalMode;
    }

    /** Whether the user limited ad tracking. */
    public static boolean isLimited() {
        return AdvertisingIdHelper.getLimitAdTracking() == 1;
    }

    public static boolean isPersonalizedAdsAllowed() {
        return isAuthorized();
    }

    public String getAndroidId() {
        Context context = SdkState.getInstance().getContext();
        if (context == null || !isAuthorized()) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Apps can no longer read the IMEI, so none is given. */
    public String getImei() {
        return "";
    }

    public String getDeviceAdId() {
        return isAuthorized() ? AdvertisingIdHelper.getAdvertisingId() : "";
    }

    /** The consent string of the app's consent framework (null when none). */
    public String getCampaignId() {
        ConsentSettings settings = consent();
        return settings == null ? null : settings.getConsentVersion();
    }

    /** The app's child-directed setting: -1 unset, 0 no, 1 yes. */
    public int getCoppaStatus() {
        return coppaStatus;
    }

    public int getDomain() {
        return coppaStatus;
    }

    public void setCoppaStatus(int status) {
        this.coppaStatus = status;
    }
}
