/*
 * Static builders for report payload objects. buildReport fills ReportParams from ConfigManager
 * and ReportCacheHelper, resolving a device identifier through a chain of caches and preferences.
 * buildEventInfo fills DeviceInfo from its arguments. buildDeviceInfo fills CoreRecord header
 * fields, using the default channel when none is given.
 */
package com.hihonor.hianalytics.core;

import android.text.TextUtils;
import android.util.Pair;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.IdGenerator;
import com.hihonor.hianalytics.util.PrefsHelper;
import com.hihonor.hianalytics.util.SystemUtils;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class ReportFactory {

    public static ReportParams buildReport(String packageName, String version, List<EventItem> params)
    {
        ReportParams result = new ReportParams();
        fillReport(result, packageName, version, params);
        return result;
    }

    /**
     * The channel is set only when debug is enabled. deviceId is used twice: converted by
     * AppInfo.toDeviceId for the device id, and unchanged as the region. The platform name is set
     * between a fixed prefix and suffix.
     */
    public static DeviceInfo buildEventInfo(String channel,String deviceId, String platformName, String deviceModel, JSONObject trackingData) {
        DeviceInfo deviceInfo = new DeviceInfo();
        if (SystemUtils.isDebugEnabled()) {
            deviceInfo.setChannel(channel);
        }
        deviceInfo.setDeviceId(AppInfo.toDeviceId(deviceId));
        deviceInfo.setRegion(deviceId);
        deviceInfo.setModel(deviceModel);
        deviceInfo.setJson(trackingData);
        deviceInfo.setPlatform(decrypt_string.decrypt(new int[]{19046, 14, 15})+ platformName + decrypt_string.decrypt(new int[]{53735, 150, 149, 147}));
        return deviceInfo;
    }

    public static CoreRecord buildDeviceInfo(String packageName, String version, String channel)
    {
        CoreRecord result = new CoreRecord();
        // A null or empty channel falls back to AppInfo.getDefaultChannel. fillDeviceInfo receives
        // version as its appId and packageName as its data argument.
        fillDeviceInfo(result, version, packageName, TextUtils.isEmpty(channel) ? AppInfo.getDefaultChannel() : channel);
        return result;
    }

    private static void fillReport(ReportParams reportParams, String packageName, String version, List<EventItem> events)
    {
        // A null target returns before any lookup is made.
        if (reportParams == null) {
            return;
        }
        String appVersion = ConfigManager.getInstance().getAppVersion(packageName, version);
        IdentifierInfo appInfo = ConfigManager.getInstance().getIdentifier(packageName, version);
        String emptyValue = decrypt_string.decrypt(new int[]{54727});
        String osVersion = emptyValue;
        String channel = emptyValue;
        String sdkVersion = emptyValue;
        // The enum ordinal picks which single field gets the identifier value: 0 sets osVersion, 1
        // sets channel, 2 sets sdkVersion, and any other ordinal leaves all three at emptyValue.
        // Reordering the IdentifierType constants changes this routing.
        IdentifierType type = appInfo.getType();
        int type_int = type.ordinal();
        if (type_int == 0)
        {
            osVersion = appInfo.getValue();
        }
        else if (type_int == 1)
        {
            channel = appInfo.getValue();
        }
        else if (type_int == 2)
        {
            sdkVersion = appInfo.getValue();
        }

        reportParams.setAppVersion(appVersion);
        boolean enabled= ReportCacheHelper.isEnabled(packageName, version);

        String deviceModel = emptyValue;
        // A non-empty cached value is used directly. Otherwise, while disabled, deviceModel stays
        // empty. While enabled, the value is sought in order: sign value, preferences under
        // packageName, AppInfo.getCachedId, a second preferences key, and finally a new UUID.
        String deviceData = ReportCacheHelper.getStringByKey(packageName, version);
        if (TextUtils.isEmpty(deviceData)) {
                if (enabled) {
                    deviceData = ReportCacheHelper.getSignValue(packageName, version);
                    String prefsName = decrypt_string.decrypt(new int[]{10983, 128, 139, 136, 133, 134, 139, 184, 145, 213});
                    if (TextUtils.isEmpty(deviceData)) {
                        deviceData = PrefsHelper.getString(prefsName, packageName, emptyValue);
                        // The preferences value is written back to the cache even when it is
                        // empty.
                        ReportCacheHelper.setStringValue(deviceData, packageName, version);
                    }
                    if (TextUtils.isEmpty(deviceData)) {
                        String storedValue = AppInfo.getCachedId(enabled);
                        if (!TextUtils.isEmpty(storedValue)) {
                            deviceModel = storedValue;
                        } else {
                            String storedValue1 = decrypt_string.decrypt(new int[]{46181, 16, 16, 12, 1});
                            String storedValue2 = PrefsHelper.getString(prefsName, storedValue1, emptyValue);
                            if (TextUtils.isEmpty(storedValue2)) {
                                // No id stored anywhere yet: generate one and persist it.
                                deviceModel = UUID.randomUUID().toString().replace(decrypt_string.decrypt(new int[]{52872, 165}), emptyValue);
                                CacheManager.getInstance().getStore().setStoredId(deviceModel);
                                PrefsHelper.putString(prefsName, storedValue1, deviceModel);
                            } else {
                                // An id found in preferences is also pushed into the CacheManager
                                // store, so both places hold the same value.
                                CacheManager.getInstance().getStore().setStoredId(storedValue2);
                                deviceModel = storedValue2;
                            }
                        }
                    } else {
                        deviceModel = deviceData;
                    }
                }
        } else {
            deviceModel = deviceData;
        }

        reportParams.setDeviceModel(deviceModel);
        reportParams.setOsVersion(osVersion);

        String appCountry = ConfigManager.getInstance().getCountry(packageName, version);
        reportParams.setCountry(appCountry);
        String appRegion = ConfigManager.getInstance().getRegion(packageName, version);
        reportParams.setRegion(appRegion);
        String appTag = ReportCacheHelper.getUrlValue(packageName, version);
        reportParams.setChannel(channel);
        reportParams.setSdkVersion(sdkVersion);
        // The value from ReportCacheHelper.getUrlValue is stored as the language field.
        reportParams.setLanguage(appTag);
        String appVersion1 = ReportCacheHelper.getStringValue(packageName);
        reportParams.setUserId(appVersion1);
        int appVersionlength = 0;
        if (events != null) {
                appVersionlength = events.size();
        }
        // The time zone field is set to the process name only when at least one event is given; a
        // null or empty list leaves it unset.
        if (appVersionlength > 0)
        {
            reportParams.setTimeZone(SystemUtils.getProcessName());
        }
    }


    /**
     * Parameters follow buildDeviceInfo's call: appId holds the version, data the package name and
     * processName the channel. The service pair's first element becomes the service name and its
     * second the service version, and each call gets a fresh request id.
     */
    private static void fillDeviceInfo(CoreRecord coreData, String appId, String data, String processName)
    {
        coreData.setSdkVersion(AppInfo.getSdkVersion());
        Pair<String, String> storageInfo = ConfigManager.getInstance().getServiceInfo(data, appId);
        coreData.setRequestId(IdGenerator.newRequestId());
        coreData.setServiceName((String)storageInfo.first);
        coreData.setServiceVersion((String)storageInfo.second);
        coreData.setPackageName(AppInfo.getPackageName());
        coreData.setChannel(processName);
        coreData.setVersion(ConfigManager.getInstance().getHeaderVersion(data, appId));
        coreData.setTag(ConfigManager.getInstance().getHeaderTag(data, appId));
        String deviceId = ReportCacheHelper.getTagValue(data);
        coreData.setTagValue(deviceId);
        String dateFormat = ReportCacheHelper.getDataString(data);
        coreData.setDataString(dateFormat);
        String userId = ReportCacheHelper.getIdValue(data);
        coreData.setIdValue(userId);
    }
}
