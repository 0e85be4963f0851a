/*
 * Takes a snapshot of device, app and consent values at construction and serializes it into a
 * JSONObject. The constructor pulls values from DeviceInfo, CampaignUtils, SdkState, SdkConstants,
 * AdvertisingIdHelper and AuthorityController. Field initializers run first, so the advertising
 * identifier is read, and may start a fetch, before the constructor body. buildJson writes the
 * values under decoded keys and adds some groups only when AuthorityController enables the
 * matching feature. It also adds several live lookups that are not stored in fields. Fields are
 * not refreshed after construction, so current data needs a new instance.
 */
package com.meldabex.msdk.foundation.tools;

import android.content.Context;
import android.content.res.Configuration;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController;
import com.meldabex.msdk.foundation.same.DomainNameUtils;
import com.meldabex.msdk.foundation.same.SdkConstants;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceParams {
    /**
     * A decoded constant, not a value taken from the context.
     */
    public String appId = decrypt_string.decrypt(new int[]{15633,112,127,117,99,126,120,117});
    /**
     * Initializers run in declaration order before the constructor body; sdkVersion takes the
     * device name and brand takes getDeviceInfo, whatever their names suggest.
     */
    public String sdkVersion = DeviceInfo.getDeviceName();
    public String brand = DeviceInfo.getDeviceInfo();
    public String apiLevel;
    public String carrier;
    public String macAddress;
    /**
     * On the first construction in global mode this can start the background fetch and store the
     * fallback string.
     */
    public String advertisingId = AdvertisingIdHelper.getAdvertisingId();
    public String imsi;
    public String appVersion;
    public String batteryLevel;
    public String memorySize;
    public String orientation;
    public String diskSize;
    public String channelId;
    public String sdkChannel;
    public String locale;
    public String timeZone;
    public String deviceId;
    public int cpuCount;
    public int screenWidth;
    public int screenHeight;
    public String settingsInfo;
    public int limitAdTracking;
    public int personalizedAdsAllowed;


    public DeviceParams(Context context) {
        // The network type is computed once and reused: its number becomes apiLevel as text, and
        // it is passed in again to produce carrier.
        int networkType = DeviceInfo.updateNetworkType(context);
        this.apiLevel = String.valueOf(networkType);
        this.carrier = DeviceInfo.getNetworkTypeString(context, networkType);
        // macAddress holds the user agent returned by loadUserAgent.
        this.macAddress = DeviceInfo.loadUserAgent(context);
        // imsi holds the SDK device key and appVersion holds the app key.
        this.imsi = SdkState.getInstance().getDeviceKey();
        this.appVersion = SdkState.getInstance().getAppKey();
        // Battery, memory and disk values are turned into strings here, while cpuCount stays an
        // int.
        this.batteryLevel = String.valueOf(CampaignUtils.getBatteryLevel(context));
        this.memorySize = String.valueOf(CampaignUtils.getMemorySize(context));
        this.diskSize = String.valueOf(CampaignUtils.getDiskSize(context));
        // locale holds the serialized config JSON from SdkState.
        this.locale = SdkState.getInstance().getConfigJson().toString();
        // deviceId holds the brand from DeviceInfo.
        this.deviceId = DeviceInfo.getBrand();
        this.cpuCount = CampaignUtils.getCpuCount();
        // Only landscape picks the first label; portrait and every other orientation value pick
        // the second.
        this.orientation = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? decrypt_string.decrypt(new int[]{15573,185,180,187,177,166,182,180,165,176}) : decrypt_string.decrypt(new int[]{31111,247,232,245,243,245,230,238,243});
        this.channelId = SdkConstants.channelId;
        this.sdkChannel = SdkConstants.sdkChannel;
        // timeZone holds the result of buildSessionData.
        this.timeZone = DeviceInfo.buildSessionData();
        // screenWidth holds total memory in megabytes and screenHeight holds available memory.
        this.screenWidth = DeviceInfo.getTotalMemoryMb();
        this.screenHeight = DeviceInfo.getAvailableMemory();
        // Holds the plain settings JSON, which may trigger the one-time settings load.
        this.settingsInfo = AdvertisingIdHelper.getSettingsJson();
        this.limitAdTracking = AdvertisingIdHelper.getLimitAdTracking();
        // Stored as 1 or 0 so it serializes as a number.
        this.personalizedAdsAllowed = AuthorityController.isPersonalizedAdsAllowed()? 1 : 0;
    }

    /**
     * The first feature check decides whether device details and consent flags are written. A
     * second feature decides whether the identifier and settings JSON are included. The first
     * feature is checked again to add an encoded nested object that repeats the memory values and
     * both consent flags. A JSONException from any put stops later writes, but the partly filled
     * object is still returned.
     */
    public JSONObject buildJson() {
        boolean featureEnabled = com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController.getInstance().isFeatureEnabled(decrypt_string.decrypt(new int[]{37100,141,153,152,132,131,158,133,152,149,179,139,137,130,137,158,141,128,179,136,141,152,141}));
        JSONObject jsonObject = new JSONObject();

        try {
            if(featureEnabled) {
                jsonObject.put(decrypt_string.decrypt(new int[]{7979,79,78,93,66,72,78}), this.sdkVersion);
                jsonObject.put(decrypt_string.decrypt(new int[]{46843,136,130,136,143,158,150,164,141,158,137,136,146,148,149}), this.brand);
                jsonObject.put(decrypt_string.decrypt(new int[]{52404,218,209,192,195,219,198,223,235,192,205,196,209}), this.apiLevel);
                jsonObject.put(decrypt_string.decrypt(new int[]{43840,46,37,52,55,47,50,43,31,52,57,48,37,31,51,52,50}), this.carrier);
                jsonObject.put(decrypt_string.decrypt(new int[]{32780,104,105,122,101,111,105,83,121,109}), this.macAddress);
                // The permission check and the network codes below are looked up live through the
                // SdkState context, not taken from fields.
                jsonObject.put(decrypt_string.decrypt(new int[]{37462,62,55,37,9,33,46}), DeviceInfo.checkPermission(SdkState.getInstance().getContext()));
                jsonObject.put(decrypt_string.decrypt(new int[]{12069,76,75,81,64,66,87,68,81,64,65,122,82,93}), DeviceInfo.getDeviceFlag());
                // Concatenating the decoded suffix makes the value a String rather than a number.
                jsonObject.put(decrypt_string.decrypt(new int[]{23453,242,237,248,243,238,249,246,194,235,248,239}), DeviceInfo.getDeviceType() + decrypt_string.decrypt(new int[]{21619}));
                jsonObject.put(decrypt_string.decrypt(new int[]{6294,225,238,201,247,230,255,201,224,243,228}), DeviceInfo.computeHash(SdkState.getInstance().getChannelId()) + decrypt_string.decrypt(new int[]{21619}));
                jsonObject.put(decrypt_string.decrypt(new int[]{7044,230,246,229,234,224}), this.deviceId);
                jsonObject.put(decrypt_string.decrypt(new int[]{29945,148,151,154}), DeviceInfo.getMobileNetworkCode(SdkState.getInstance().getContext()));
                jsonObject.put(decrypt_string.decrypt(new int[]{19705,148,154,154}), DeviceInfo.getMobileCountryCode(SdkState.getInstance().getContext()));
                jsonObject.put(decrypt_string.decrypt(new int[]{8188,157,152,149,152,163,144,149,145,149,136}), this.limitAdTracking);
                jsonObject.put(decrypt_string.decrypt(new int[]{39159,150,147,158,147,168,155,158,154,158,131,168,147,146,129}), this.personalizedAdsAllowed);

            }

            jsonObject.put(decrypt_string.decrypt(new int[]{32326,54,42,39,40,50,32,41,52,43}), this.appId);

            if(com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController.getInstance().isFeatureEnabled(decrypt_string.decrypt(new int[]{15948,45,57,56,36,35,62,37,56,53,19,40,41,58,37,47,41,19,37,40}))) {
                jsonObject.put(decrypt_string.decrypt(new int[]{49814,241,249,249,241,250,243,201,247,242,201,255,242}), this.advertisingId);
                jsonObject.put(decrypt_string.decrypt(new int[]{65373,60,39,2,60,52,57,2,52,51,59,50}), this.settingsInfo);
            }

            jsonObject.put(decrypt_string.decrypt(new int[]{49739,42,59,59,32,46,50}), this.imsi);
            jsonObject.put(decrypt_string.decrypt(new int[]{30298,59,42,42,19,62}), this.appVersion);
            jsonObject.put(decrypt_string.decrypt(new int[]{1249,146,130,147,132,132,143,190,150,136,133,149,137}), this.batteryLevel);
            jsonObject.put(decrypt_string.decrypt(new int[]{19742,109,125,108,123,123,112,65,118,123,119,121,118,106}), this.memorySize);
            jsonObject.put(decrypt_string.decrypt(new int[]{35865,118,107,112,124,119,109,120,109,112,118,119}), this.orientation);
            jsonObject.put(decrypt_string.decrypt(new int[]{44130,17,1,3,14,7}), this.diskSize);
            jsonObject.put(decrypt_string.decrypt(new int[]{28249,59}), this.channelId);
            jsonObject.put(decrypt_string.decrypt(new int[]{36002,193}), this.sdkChannel);
            jsonObject.put(decrypt_string.decrypt(new int[]{60060,235,249,254,195,249,242,234}), this.locale);
            jsonObject.put(decrypt_string.decrypt(new int[]{24952,30}), this.timeZone);
            jsonObject.put(decrypt_string.decrypt(new int[]{47502,227,231,253,229,209,253,254,250}), this.cpuCount);
            // getDeviceClass is called twice, once to test for zero and once for the value, and a
            // zero class is left out entirely.
            if(DeviceInfo.getDeviceClass() != 0) {
                jsonObject.put(decrypt_string.decrypt(new int[]{44010,158,159,132}), DeviceInfo.getDeviceClass());
            }

            // The domain from AuthorityController is concatenated with the suffix so the key holds
            // a String.
            jsonObject.put(RequestParams.keyCoppa, AuthorityController.getInstance().getDomain() + decrypt_string.decrypt(new int[]{21619}));
            if(com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController.getInstance().isFeatureEnabled(decrypt_string.decrypt(new int[]{37100,141,153,152,132,131,158,133,152,149,179,139,137,130,137,158,141,128,179,136,141,152,141}))) {
                JSONObject innerObject = new JSONObject();
                // screenWidth goes in as a string, while screenHeight goes in as a number.
                innerObject.put(decrypt_string.decrypt(new int[]{24215,243,250,227}), this.screenWidth + decrypt_string.decrypt(new int[]{21619}));
                innerObject.put(decrypt_string.decrypt(new int[]{17447,67,74,65}), this.screenHeight);
                innerObject.put(decrypt_string.decrypt(new int[]{8188,157,152,149,152,163,144,149,145,149,136}), this.limitAdTracking);
                innerObject.put(decrypt_string.decrypt(new int[]{39159,150,147,158,147,168,155,158,154,158,131,168,147,146,129}), this.personalizedAdsAllowed);
                // The nested object is serialized and encoded with StringUtils3, so it is stored
                // as a single string value.
                jsonObject.put(decrypt_string.decrypt(new int[]{58284,200,218,197}), StringUtils3.encode(innerObject.toString()));
            }

            // This marker is added only outside global mode.
            if(!com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController.isGlobalMode()) {
                jsonObject.put(decrypt_string.decrypt(new int[]{14108,120,121,106,67,111,115,105,110,127,121}), decrypt_string.decrypt(new int[]{30320,66}));
            }

            // Added only when DomainNameUtils reports the domain is excluded.
            if(DomainNameUtils.getInstance().isExcludeCNDomain()) {
                jsonObject.put(decrypt_string.decrypt(new int[]{61662,172,187,129,186,177,179,191,183,176}), decrypt_string.decrypt(new int[]{3146,123}));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return jsonObject;
    }
}
