/*
 * Collects app, device, user and connectivity values into public fields that serve as inputs for
 * token parameters. The constructor first sets the fixed values from DeviceInfo and then calls
 * populate. populate reads configuration from IAConfigManager.instance and device state from
 * DeviceDataHelper and other helpers, and it can be called again to re-read them. The Boolean
 * fields for headphones, network, airplane mode, do-not-disturb and power saving are set here only
 * once, in the constructor. The device id is filled in on a background thread, so it may still be
 * null right after construction.
 */
package com.miterix.sdk.bidder;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.miterix.sdk.config.IAConfigManager;
import com.miterix.sdk.config.InterceptorManager;
import com.miterix.sdk.config.PropertyInitializer;
import com.torvotro.miterix.sdk.external.MiterixAdManager;
import com.torvotro.miterix.sdk.external.MiterixUserConfig;
import com.torvotro.miterix.sdk.ignite.IgniteManager;
import com.torvotro.miterix.sdk.serverapi.DeviceDataHelper;
import com.miterix.sdk.util.AndroidUtils;
import com.miterix.sdk.util.AsyncExecutor;
import com.miterix.sdk.util.NetworkUtils;
import com.miterix.sdk.util.SessionKeys;

import java.util.List;

public class TokenParamsBuilder {

    /**
     * Source of the fixed device and app values, and of the carrier and session id parts that
     * populate reads.
     */
    public final com.torvotro.miterix.sdk.serverapi.DeviceInfo deviceInfo;


    public String appKey;
    public MiterixUserConfig.Gender gender;
    public int age;
    public String keywords;
    public int batteryLevel;
    public boolean testMode;
    public Boolean isSilentMode;
    public boolean optedOut;
    public String sessionIdSuffix;
    public String sessionIdPrefix;
    public String connectionType;
    public String carrierName;
    public String deviceModel;
    public String zipCode;
    public String networkKey;
    public String networkCountry;
    public Boolean isLocationEnabled;
    public String httpAgent;
    public String bundleId;
    public Long sessionDuration;
    public String advertisingId;
    public String sdkConfigId;
    public String deviceId;
    public String userAgent;
    public int displayWidth;

    public String appVersion;
    public String packageName;
    public String appDisplayName;
    public TokenParametersOuterClass.TokenParameters.Platform platform;
    public TokenParametersOuterClass.TokenParameters.SecurityLevel securityLevel;
    public boolean isChild;

    public int displayHeight;
    /**
     * Boxed so that null can stand for not known, which toNullableBool keeps distinct from false.
     */
    public Boolean isHeadphonePlugged;
    public Boolean isNetworkAvailable;
    public Boolean isAirplaneMode;
    public Boolean isDoNotDisturb;
    public Boolean isPowerSaveMode;
    public TokenParamsBuilder(com.torvotro.miterix.sdk.serverapi.DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        // Runs first so the background device id lookup proceeds while the rest of the constructor
        // fills in fields.
        ensureDeviceId();
        userAgent = deviceInfo.buildUserAgentSuffix(decrypt_string.decrypt(new int[]{35860, 38, 58, 38, 58, 36}));
        packageName = deviceInfo.getPackageName();
        deviceModel = deviceInfo.getDeviceModel();
        appVersion = deviceInfo.getAppVersion();
        displayHeight = deviceInfo.getDisplayHeight();
        displayWidth = deviceInfo.getDisplayWidth();
        platform = TokenParamConverters.toPlatform(DeviceDataHelper.getPlatformName());
        securityLevel = deviceInfo.isTrackingAllowed() ? TokenParametersOuterClass.TokenParameters.SecurityLevel.SECURE : TokenParametersOuterClass.TokenParameters.SecurityLevel.UNSECURE;
        // Also runs again inside populate, so the display name is computed twice during
        // construction.
        buildDisplayName();
        isChild = MiterixAdManager.isCurrentUserAChild();
        // populate runs after isChild is set, but it checks isCurrentUserAChild itself rather than
        // reading the field.
        populate();
        isHeadphonePlugged = DeviceDataHelper.isHeadphonePlugged();
        isNetworkAvailable = DeviceDataHelper.isNetworkAvailable();
        isAirplaneMode = DeviceDataHelper.isAirplaneMode();
        isDoNotDisturb = DeviceDataHelper.isDoNotDisturb();
        isPowerSaveMode = DeviceDataHelper.isPowerSaveMode();
    }

    public void populate() {
        IAConfigManager iaConfManager = IAConfigManager.instance;
        sdkConfigId = iaConfManager.configurationId;

        // For a child user, the network country, carrier, session id parts, network key, HTTP
        // agent and zip code are not read, and on the first call they stay null.
        if (!MiterixAdManager.isCurrentUserAChild()) {
            networkCountry = NetworkUtils.getNetworkCountryIso();
            carrierName = deviceInfo.getCarrierName();
            sessionIdPrefix = deviceInfo.getSessionIdPrefix();
            sessionIdSuffix = deviceInfo.getSessionIdSuffix();
            networkKey = SessionKeys.getNetworkKey().key;

            int debug = PropertyInitializer.DISABLED;
            httpAgent = System.getProperty(decrypt_string.decrypt(new int[]{35676, 53, 61, 114, 40, 57, 47, 40, 25, 50, 42, 53, 46, 51, 50, 49, 57, 50, 40, 31, 51, 50, 58, 53, 59, 41, 46, 61, 40, 53, 51, 50, 114, 56, 57, 42, 53, 63, 57}));
            // When the system property is missing or empty, an id from InterceptorManager is used
            // instead.
            if (TextUtils.isEmpty(httpAgent)) {
                httpAgent = InterceptorManager.getId();
            }

            zipCode = iaConfManager.userConfig.getZipCode();
        }

        gender = iaConfManager.userConfig.getGender();
        age = iaConfManager.userConfig.getAge();

        appKey = iaConfManager.appKey;
        sessionDuration = DeviceDataHelper.getSessionDuration();

        List<String> keywordList = iaConfManager.keywords;
        // Keywords are joined into one string only when the list has entries; a null or empty list
        // leaves the field as it was.
        if (keywordList != null && !keywordList.isEmpty()) {
            keywords = AndroidUtils.join(decrypt_string.decrypt(new int[]{53626, 86}), keywordList);
        }
        advertisingId = DeviceDataHelper.getAdvertisingId();
        optedOut = DeviceDataHelper.isOptedOut();

        batteryLevel = DeviceDataHelper.getBatteryPercentage();

        testMode = iaConfManager.testMode;
        isSilentMode = DeviceDataHelper.isSilentMode();
        buildDisplayName();
        isLocationEnabled = DeviceDataHelper.isLocationEnabled();


        IgniteManager manager = iaConfManager.igniteManager;
        manager.update();
        bundleId = manager.bundleId;
        connectionType = manager.connectionType;

        // Screen sizes are converted from pixels to dp and overwrite the height and width the
        // constructor took from DeviceInfo.
        displayHeight = AndroidUtils.pxToDp(AndroidUtils.getScreenHeight());
        displayWidth = AndroidUtils.pxToDp(AndroidUtils.getScreenWidth());
    }

    /**
     * A value set here is overwritten if a background lookup started by ensureDeviceId finishes
     * later.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    public final void buildDisplayName() {

        IAConfigManager iaConfManager = IAConfigManager.instance;
        // With a non-empty suffix, the app name and suffix are combined through the format string;
        // a null or empty suffix leaves the plain app name.
        if (!TextUtils.isEmpty(iaConfManager.appNameSuffix)) {
            appDisplayName = String.format(decrypt_string.decrypt(new int[]{8366, 139, 221, 241, 139, 221}), iaConfManager.appName, iaConfManager.appNameSuffix);
        } else {
            appDisplayName = iaConfManager.appName;
        }
    }

    public final void ensureDeviceId() {
        // A lookup starts only when no id is set yet. The id is written from the executor's thread
        // once awaitConfig returns, so code reading deviceId before then sees the old value.
        if (TextUtils.isEmpty(deviceId)) {
            AsyncExecutor.execute2(new Runnable() {
                @Override
                public void run() {
                    deviceId = AndroidUtils.awaitConfig();
                }
            });
        }
    }
}
