/*
 * Builds one JSON snapshot of device, app, session and mediation state for reporting. A lazily
 * created singleton holds a single JSONObject; getData runs collectInfo, which merges a device
 * section and a mediation section into it key by key, while sendAsync starts a thread that merges
 * advertising identifier data into the same object. Every merge goes through put, which locks on
 * the instance so foreground collection and the background thread don't interleave writes. Keys
 * are overwritten but never cleared, so repeated getData calls refresh values yet keep keys from
 * earlier runs, including optional ones a later run skips.
 */
package com.valnezo.mediationsdk;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.valnezo.environment.ContextProvider;
import com.valnezo.environment.PackageUtils;
import com.valnezo.environment.StringUtils;
import com.valnezo.mediationsdk.config.ConfigFile;
import com.valnezo.mediationsdk.logger.IronLog;
import com.valnezo.mediationsdk.utils.IronSourceUtils;
import com.valnezo.services.DeviceUtils;
import com.valnezo.services.ServiceRegistry;
import com.valnezo.services.SettingsStore;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*  Collect Information about the devices and the sdk/mediation version                                             */
class DeviceInfoCollector
{

    /**
     * Shared singleton, created on the first getInstance call under the class lock.
     */
    private static DeviceInfoCollector instance;

    /**
     * Read in getMediationInfo for the interstitial and rewarded video ad unit values.
     */
    private final SettingsStore settings;
    /**
     * Accumulated output; only put writes to it, it is never reset, and getData hands out this
     * same object by reference.
     */
    private JSONObject data;

    private DeviceInfoCollector()
    {
        settings = ServiceRegistry.getInstance().getSettingsStore();
        data = new JSONObject();
    }

    private void collectInfo() {
        //getting the deviceInfo and the mediationInfo
        JSONObject deviceInfo = getDeviceInfo();
        // Both sections are built in full before merging; where a key appears in both, the
        // mediation value wins because it is merged second.
        JSONObject mediationInfo = getMediationInfo();

        // add both to the collected data
        putAll(deviceInfo);
        putAll(mediationInfo);
    }

    public static DeviceInfoCollector getInstance()
    {
        // The null check and creation both run under the class lock, so concurrent first calls all
        // receive the same instance.
        synchronized (DeviceInfoCollector.class)
        {
            if (instance == null)
            {
                instance = new DeviceInfoCollector();
            }
            return instance;
        }
    }

    /**
     * Copies every key of the given object into data one entry at a time through put, so each
     * write takes the instance lock.
     */
    private void putAll(JSONObject jsonToAdd)
    {
        Iterator<String> iterator = jsonToAdd.keys();
        String key;
        Object value;

        while (iterator.hasNext())
        {
            key = iterator.next();
            value = jsonToAdd.opt(key);
            put(key, value);
        }
    }

    /**
     * Returns right away; advertising keys reach data only when the thread finishes, so a getData
     * call made immediately afterwards may not include them yet.
     */
    void sendAsync()
    {
        try
        {
            final DeviceInfoCollector collector = this;

            // the advertising info is collected on a background thread
            Thread threadToGetAdsData = new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Any failure here is printed and dropped, leaving data without the
                        // advertising keys.
                        collector.putAll(getAdvertisingInfo());
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

            // The thread is not joined; completion shows only as the advertising keys appearing in
            // data.
            threadToGetAdsData.start();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Locks on this, the same monitor used for every writer; on Android's org.json a null value
     * removes the key, and a JSONException is printed and the entry skipped.
     */
    void put(String key, Object valueToPut)
    {
        synchronized (this)
        {
            try
            {
                data.put(key, valueToPut);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a fresh object of connectivity, battery, status and settings values; it comes back
     * empty when no application context exists, and partly filled if a JSONException stops it
     * midway.
     */
    JSONObject getMediationInfo()
    {
        JSONObject mediationInfo = new JSONObject();

        Context appContext = ContextProvider.getInstance().getApplicationContext();

        // These readings are taken before the context check and used only when a context exists.
        int wifiSignalStrength = DeviceUtils.getWifiSignalStrength();
        int batteryLevel = DeviceUtils.getBatteryLevel();
        float batteryTemperature = DeviceUtils.getBatteryTemperature();

        if (appContext != null)
        {
            try
            {
                // Get all mediation required data from mediation settings
                Map<String, Object> adUnitData = MediationSettings.getInstance().getSettingsMap();

                // Add the impression data cache
                adUnitData.putAll(ImpressionDataManager.getInstance().getCache());

                //iterate the map and put each key:value in the JSONObject
                JSONObject extraData = new JSONObject();
                // The settings map has already received the impression cache through putAll, so a
                // placement name that matches a settings key carries the cache's list; every entry
                // is copied as-is into one nested object.
                for (Map.Entry<String, Object> dataEntry : adUnitData.entrySet())
                {
                    extraData.put(dataEntry.getKey(), dataEntry.getValue());
                }

                // A null flag means unknown, so the key is left out rather than written as false.
                Boolean isTablet = SessionManager.getInstance().isTablet();
                if (isTablet != null)
                {
                    mediationInfo.put(decrypt_string.decrypt(new int[]{56068, 103, 107, 106, 119, 97, 106, 112}), isTablet.booleanValue());
                }

                String connectionType = DeviceUtils.getConnectionType(appContext);
                // A null or empty connection type leaves the key out.
                if (!TextUtils.isEmpty(connectionType))
                {
                    mediationInfo.put(decrypt_string.decrypt(new int[]{57272, 217, 203, 209, 220}), connectionType);
                }
                // A second connection value, taken from IronSourceUtils and written
                // unconditionally.
                mediationInfo.put(decrypt_string.decrypt(new int[]{7861, 214, 218, 219, 219, 225}), IronSourceUtils.getConnectionType(appContext));
                mediationInfo.put(decrypt_string.decrypt(new int[]{64050, 86, 100, 93, 94}), DeviceUtils.getDeviceStatus(appContext));
                mediationInfo.put(decrypt_string.decrypt(new int[]{16585, 187, 166, 166, 189}), DeviceUtils.getSystemStatus());
                mediationInfo.put(decrypt_string.decrypt(new int[]{23022, 140, 143, 154}), DeviceUtils.getAppStatus(appContext));
                mediationInfo.put(decrypt_string.decrypt(new int[]{60163, 103, 106, 112, 104, 69, 80}), DeviceUtils.getRuntimeStatus());
                mediationInfo.put(decrypt_string.decrypt(new int[]{7775, 18, 27}), extraData);
                // Epoch milliseconds at collection time.
                Date time = new Date();
                mediationInfo.put(decrypt_string.decrypt(new int[]{49594, 217, 238, 211, 215, 223}), time.getTime());
                mediationInfo.put(decrypt_string.decrypt(new int[]{57540, 160, 147, 173, 160, 176, 172}), wifiSignalStrength);
                mediationInfo.put(decrypt_string.decrypt(new int[]{20779, 79, 99, 78, 66, 76, 67, 95}), batteryLevel);
                // Stored as text via String.valueOf, e.g. 31.5f becomes "31.5".
                mediationInfo.put(decrypt_string.decrypt(new int[]{41839, 11, 60, 12, 29, 10, 1, 60, 12, 3, 10}), String.valueOf(batteryTemperature));

                // Per-ad-unit values from the settings store, looked up by ad unit.
                mediationInfo.put(decrypt_string.decrypt(new int[]{44111, 60, 11, 42, 63, 6, 28}), settings.get(IronSource.AD_UNIT.INTERSTITIAL));
                mediationInfo.put(decrypt_string.decrypt(new int[]{48793, 234, 221, 252, 233, 203, 207}), settings.get(IronSource.AD_UNIT.REWARDED_VIDEO));

                mediationInfo.put(decrypt_string.decrypt(new int[]{9455, 186, 174}), DeviceUtils.getEnvironmentStatus());
            }
            catch (JSONException e)
            {
                // A JSONException ends filling at the failing key; entries written before it stay
                // in the returned object.
                IronLog.INTERNAL.error(decrypt_string.decrypt(new int[]{15924, 83, 91, 64, 20, 64, 92, 81, 20, 82, 91, 88, 88, 91, 67, 93, 90, 83, 20, 81, 70, 70, 91, 70, 20}) + e.getMessage());
                e.printStackTrace();
            }
        }

        return mediationInfo;
    }

    /**
     * Runs on the sendAsync thread. Prefers the primary advertising id and falls back to an
     * alternative source when it is empty, pairing the id with a label that records which source
     * produced it.
     */
    private JSONObject getAdvertisingInfo()
    {
        JSONObject adsInfo = new JSONObject();
        Context appContext = ContextProvider.getInstance().getApplicationContext();

        if (appContext != null)
        {
            try
            {
                String adid = DeviceUtils.getAdvertisingId(appContext);
                String trackingStr = DeviceUtils.getTrackingStatus(appContext);

                String trackingValue;
                // One label value marks the primary id, another marks the fallback.
                if (!TextUtils.isEmpty(adid))
                {
                    trackingValue = decrypt_string.decrypt(new int[]{38355, 148, 146, 154, 151});
                }
                else
                {
                    adid = DeviceUtils.getFallbackAdvertisingId(appContext);
                    trackingValue = !TextUtils.isEmpty(adid) ? decrypt_string.decrypt(new int[]{43612, 9, 9, 21, 24}) : decrypt_string.decrypt(new int[]{56423});
                }

                // When both sources return empty, neither the id nor its label is written.
                if (!TextUtils.isEmpty(adid))
                {
                    adsInfo.put(decrypt_string.decrypt(new int[]{21378, 227, 230, 244, 203, 230}), adid);
                    adsInfo.put(decrypt_string.decrypt(new int[]{55237, 164, 161, 179, 145, 188, 181, 160}), trackingValue);
                }

                // Boolean.parseBoolean maps only a case-insensitive "true" to true; any other
                // non-empty text becomes false.
                if (!TextUtils.isEmpty(trackingStr))
                {
                    adsInfo.put(decrypt_string.decrypt(new int[]{33852, 85, 79, 112, 125, 104}), Boolean.parseBoolean(trackingStr));
                }
            }
            catch (Exception e)
            {
                // Any exception, including one thrown by the device lookups, leaves adsInfo with
                // whatever was added before it.
                e.printStackTrace();
            }
        }
        return adsInfo;
    }

    /**
     * Builds locale, plugin, adapter, session, hardware, OS and app details into a fresh object;
     * it is empty without an application context and partial after a JSONException.
     */
    JSONObject getDeviceInfo()
    {
        JSONObject deviceInfo = new JSONObject();
        Context appContext = ContextProvider.getInstance().getApplicationContext();

        if (appContext != null)
        {
            try
            {
                // Language code of the configuration's primary locale, stored after passing
                // through StringUtils.toUpperCase.
                String deviceLang = appContext.getResources().getConfiguration().locale.getLanguage();
                if (!TextUtils.isEmpty(deviceLang))
                {
                    deviceInfo.put(decrypt_string.decrypt(new int[]{27499, 15, 39, 10, 5, 12}), StringUtils.toUpperCase(deviceLang));
                }

                String pluginType = ConfigFile.getConfigFile().getPluginType();
                if (!TextUtils.isEmpty(pluginType))
                {
                    deviceInfo.put(decrypt_string.decrypt(new int[]{10190, 190, 162, 154, 183, 190, 171}), pluginType);
                }

                String mediationAdapterVersion = DeviceUtils.getMediationAdapterVersion();
                // The adapter version is written twice: once as-is and once after a
                // regular-expression replaceAll.
                if (mediationAdapterVersion != null)
                {
                    deviceInfo.put(decrypt_string.decrypt(new int[]{28897, 133, 174, 178, 183, 167}), mediationAdapterVersion);
                    deviceInfo.put(decrypt_string.decrypt(new int[]{46208, 228, 207, 211, 214}), mediationAdapterVersion.replaceAll(decrypt_string.decrypt(new int[]{29022, 5, 0, 110, 115, 103, 113, 112, 3}), decrypt_string.decrypt(new int[]{13840})));
                }

                String adkToken = DeviceUtils.getAdkToken(appContext);
                // Only null leaves the key out; an empty token is still written, unlike the
                // TextUtils.isEmpty checks elsewhere in this method.
                if (adkToken != null)
                {
                    deviceInfo.put(decrypt_string.decrypt(new int[]{42318, 47, 59, 39, 42}), adkToken);
                }
                deviceInfo.put(decrypt_string.decrypt(new int[]{27751, 20, 46, 3}), IronSourceUtils.getSessionId());
                deviceInfo.put(decrypt_string.decrypt(new int[]{58321, 176, 161, 161, 154, 180, 168}), SessionManager.getInstance().getSessionInfo());

                deviceInfo.put(decrypt_string.decrypt(new int[]{5692, 81, 127, 93, 78}), DeviceUtils.getDeviceDetails(appContext));
                deviceInfo.put(decrypt_string.decrypt(new int[]{32712, 165, 173, 172, 158}), IronSourceUtils.getSDKVersion());

                deviceInfo.put(decrypt_string.decrypt(new int[]{63964, 184, 145, 179, 184, 185, 176}), Build.MODEL);
                // A constant value rather than a runtime lookup.
                deviceInfo.put(decrypt_string.decrypt(new int[]{59123, 151, 188, 160}), decrypt_string.decrypt(new int[]{19811, 2, 13, 7, 17, 12, 10, 7}));
                deviceInfo.put(decrypt_string.decrypt(new int[]{26304, 164, 141, 161, 171, 165}), Build.MANUFACTURER);
                // API level stored as text, e.g. 33 becomes "33".
                deviceInfo.put(decrypt_string.decrypt(new int[]{53188, 160, 133, 148, 141}), String.valueOf(Build.VERSION.SDK_INT));
                deviceInfo.put(decrypt_string.decrypt(new int[]{4430, 44, 7, 42}), appContext.getPackageName());

                // Version name of this app's own package.
                deviceInfo.put(decrypt_string.decrypt(new int[]{9097, 232, 249, 249, 223}), PackageUtils.getPackageVersionName(appContext, appContext.getPackageName()));

                String auid = SessionManager.getInstance().getAuid();
                // A null or empty auid leaves the key out.
                if (!TextUtils.isEmpty(auid))
                {
                    deviceInfo.put(decrypt_string.decrypt(new int[]{5607, 146, 148, 174, 131}), auid);
                }
            }
            catch (JSONException e)
            {
                IronLog.INTERNAL.error(decrypt_string.decrypt(new int[]{6627, 132, 140, 151, 195, 151, 139, 134, 195, 133, 140, 143, 143, 140, 148, 138, 141, 132, 195, 134, 145, 145, 140, 145, 195}) + e.getMessage());
                e.printStackTrace();
            }
        }
        return deviceInfo;
    }

    /**
     * Re-collects the device and mediation sections into the shared object on every call, on the
     * caller's thread, and returns that same object, so the caller later sees further writes,
     * including advertising data from a running sendAsync thread.
     */
    JSONObject getData()
    {
        collectInfo();
        return data;
    }
}
