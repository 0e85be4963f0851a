/*
 * Keeps a Base64 bidding token built from the signals held in a TokenParamsBuilder. The
 * constructor registers a broadcast receiver for battery, airplane mode, location provider,
 * headset, power save and interruption filter changes, and a default network callback, giving both
 * this session; then it builds the first token. refresh encodes the message from build without
 * line wraps and stores it in the volatile token field, so readers on other threads see the latest
 * whole string. One shared instance is made through get, which uses the application context.
 */
package com.miterix.sdk.bidder;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.PowerManager;
import android.util.Base64;
import android.app.NotificationManager;
import com.miterix.sdk.bidder.TokenParametersOuterClass.TokenParameters;
import com.miterix.sdk.config.IAConfigManager;
import com.torvotro.miterix.sdk.serverapi.DeviceInfo;

/**
 * The bidding token: the device and app signals of TokenParamsBuilder, kept current by the
 * broadcasts and network changes it registers for, written as a Base64 TokenParameters message.
 */
public class TokenSession implements Listener {
    /**
     * Made lazily and guarded by the class lock that get holds.
     */
    private static TokenSession instance;

    public final DeviceInfo deviceInfo;
    public final TokenParamsBuilder tokenParams;
    public final ActionReceiver receiver;
    public final NetworkStateCallback networkCallback;
    /**
     * Replaced whole by refresh and read without a lock, hence volatile.
     */
    public volatile String token;

    /**
     * Public, so a caller can make extra sessions that get does not track, and each of them
     * registers its own receiver and callback.
     */
    public TokenSession(Context context) {
        deviceInfo = new DeviceInfo(IAConfigManager.instance.globalConfig);
        tokenParams = new TokenParamsBuilder(deviceInfo);
        receiver = new ActionReceiver(this);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering for it delivers the last
        // battery intent to the receiver at once.
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(AudioManager.ACTION_HEADSET_PLUG);
        filter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
        filter.addAction(NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED);
        // From API 33, a receiver registered at run time must say whether it is exported;
        // RECEIVER_EXPORTED lets broadcasts from outside the app reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        networkCallback = new NetworkStateCallback(this);
        // Failures are swallowed here: registerDefaultNetworkCallback needs API 24 and the network
        // state permission, and without either the session simply goes without the callback.
        try {
            ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).registerDefaultNetworkCallback(networkCallback);
        } catch (Throwable ignored) {
        }
        // The token is written before the constructor returns, so a session from get already holds
        // one.
        refresh();
    }

    /**
     * The session of this app, made and registered on first use.
     */
    public static synchronized TokenSession get(Context context) {
        // The first caller's context decides which application context the receiver is registered
        // on; contexts passed in later are ignored.
        if (instance == null) {
            instance = new TokenSession(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Writes the token again from the current signals.
     */
    public void refresh() {
        // NO_WRAP leaves out the line breaks that Base64 otherwise adds every 76 characters, so
        // the token is a single line.
        token = Base64.encodeToString(build().toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Makes a new message on every call from the builder's current values; nothing is cached
     * between calls.
     */
    public TokenParameters build() {
        TokenParamsBuilder p = tokenParams;
        TokenParameters params = new TokenParameters();
        // Gender is mapped by ordinal plus one because GENDER_UNKNOWN holds 0: ordinal 0 becomes
        // 1, MALE, and an ordinal past 2 gives null from forNumber. Values passed through
        // TokenParamConverters go in as Nullable messages rather than as plain values.
        params.set(TokenParameters.APP_KEY, p.appKey)
                .set(TokenParameters.GENDER, p.gender != null ? TokenParameters.Gender.forNumber(p.gender.ordinal() + 1) : null)
                .set(TokenParameters.AGE, TokenParamConverters.toNullableUInt32(p.age))
                .set(TokenParameters.KEYWORDS, p.keywords)
                .set(TokenParameters.BATTERY_LEVEL, TokenParamConverters.toNullableUInt32(p.batteryLevel))
                .set(TokenParameters.TEST_MODE, p.testMode)
                .set(TokenParameters.SILENT_MODE, TokenParamConverters.toNullableBool(p.isSilentMode))
                .set(TokenParameters.OPTED_OUT, p.optedOut)
                .set(TokenParameters.NETWORK, p.networkKey)
                .set(TokenParameters.CARRIER, p.carrierName)
                .set(TokenParameters.DEVICE_MODEL, p.deviceModel)
                .set(TokenParameters.ZIP_CODE, p.zipCode)
                .set(TokenParameters.NETWORK_COUNTRY, p.networkCountry)
                .set(TokenParameters.LOCATION_ENABLED, TokenParamConverters.toNullableBool(p.isLocationEnabled))
                .set(TokenParameters.HTTP_AGENT, p.httpAgent)
                .set(TokenParameters.BUNDLE_ID, p.bundleId)
                .set(TokenParameters.SESSION_DURATION, p.sessionDuration)
                .set(TokenParameters.ADVERTISING_ID, TokenParamConverters.toNullableString(p.advertisingId))
                .set(TokenParameters.SDK_CONFIG_ID, p.sdkConfigId)
                .set(TokenParameters.DEVICE_ID, p.deviceId)
                .set(TokenParameters.USER_AGENT, p.userAgent)
                .set(TokenParameters.DISPLAY_WIDTH, p.displayWidth)
                .set(TokenParameters.DISPLAY_HEIGHT, p.displayHeight)
                .set(TokenParameters.APP_VERSION, p.appVersion)
                .set(TokenParameters.PACKAGE_NAME, p.packageName)
                .set(TokenParameters.APP_NAME, p.appDisplayName)
                .set(TokenParameters.PLATFORM, p.platform)
                .set(TokenParameters.SECURITY_LEVEL, p.securityLevel)
                .set(TokenParameters.CHILD, p.isChild)
                .set(TokenParameters.HEADPHONES, TokenParamConverters.toNullableBool(p.isHeadphonePlugged))
                .set(TokenParameters.NETWORK_AVAILABLE, TokenParamConverters.toNullableBool(p.isNetworkAvailable))
                .set(TokenParameters.AIRPLANE_MODE, TokenParamConverters.toNullableBool(p.isAirplaneMode))
                .set(TokenParameters.DO_NOT_DISTURB, TokenParamConverters.toNullableBool(p.isDoNotDisturb))
                .set(TokenParameters.POWER_SAVE, TokenParamConverters.toNullableBool(p.isPowerSaveMode))
                .set(TokenParameters.CONNECTION_TYPE, p.connectionType)
                .set(TokenParameters.SESSION_PREFIX, p.sessionIdPrefix)
                .set(TokenParameters.SESSION_SUFFIX, p.sessionIdSuffix);
        return params;
    }
}
