/*
 * Holds one client's identity and environment data: app info, screen metrics, report config,
 * location and sensor sources, and several id strings. Protected and package-level setters fill
 * it. The public getters read it back and swap a fixed fallback string from decrypt_string for
 * several null fields. The getters for locationSource, and for the config key, version and
 * validity, run under the instance lock. A getter that reaches into appInfo, screenInfo or
 * configProvider needs its setter to have run first, or it throws NullPointerException.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.norrezo.metrica.identity.IdentifierHelper;
import com.norrezo.metrica.networktasks.api.RetryPolicyConfig;

public class ClientInfo {
    private String versionName;
    private AppInfo2 appInfo;
    private RequestConfig2 screenInfo;
    private ReportConfig configProvider;
    /**
     * Computed once per instance while the object is built. uuid is likewise taken from
     * LogUtils2.getTag() at construction, and it has no setter.
     */
    private final String staticLabel = buildStaticLabel();
    private String uuid = LogUtils2.getTag();
    private String appId;
    private String apiKey;
    private IdentityPair locationSource;
    private FetchResult sensorSource;
    private String customId;
    private String deviceId;


    // Each part is appended only when its marker string is non-empty.
    private static String buildStaticLabel() {
        StringBuilder stringBuilder = new StringBuilder();

        String part = decrypt_string.decrypt(new int[]{45048, 136, 141, 154, 148, 145, 155});
        if (!TextUtils.isEmpty(part)) {
            stringBuilder.append(part);
        }
        // The second and third checks test one string but append a different one, so a non-empty
        // marker decides whether its paired text goes in.
        String secondMarker = decrypt_string.decrypt(new int[]{1110, 52, 63, 56, 55, 36, 47});
        if (!TextUtils.isEmpty(secondMarker)) {
            stringBuilder.append(decrypt_string.decrypt(new int[]{14152, 23, 42, 33, 38, 41, 58, 49}));
        }
        String thirdMarker = decrypt_string.decrypt(new int[]{19700});
        if(!TextUtils.isEmpty(thirdMarker)) {
            stringBuilder.append(decrypt_string.decrypt(new int[]{6104, 135}));
        }

        // Empty when all three markers are empty.
        return stringBuilder.toString();
    }


    public FetchResult getSensorSource() {
        return sensorSource;
    }


    protected void setAppInfo(AppInfo2 appInfo) {
        this.appInfo = appInfo;
    }

    protected void setScreenInfo(RequestConfig2 screenInfo) {
        this.screenInfo = screenInfo;
    }

    protected void setConfigProvider(ReportConfig configProvider) {
        this.configProvider = configProvider;
    }

    protected void setSensorSource(FetchResult sensorSource) {
        this.sensorSource = sensorSource;
    }

    /**
     * Writes under the same lock as getLocationSourceId and getLocationProvider, so those readers
     * never see a reference that is only half published.
     */
    public void setLocationSource(IdentityPair source) {
        synchronized (this) {
            locationSource = source;
        }
    }

    /**
     * Null or empty input is ignored, so once a key is stored it can be replaced but never
     * cleared. setAppId follows the same rule.
     */
    protected void setApiKey(String apiKey) {
        if (!TextUtils.isEmpty(apiKey)) {
            this.apiKey = apiKey;
        }
    }

    public String getApiKey() {
        // The fallback applies only while no non-empty key has ever been set.
        return apiKey == null ? decrypt_string.decrypt(new int[]{26479}) : apiKey;
    }

    protected void setAppId(String appId) {
        if (!TextUtils.isEmpty(appId)) {
            this.appId = appId;
        }
    }

    public String getUuid() {
        return uuid;
    }

    void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getLocationSourceId() {
        synchronized (this) {
            // A missing source and a source whose token is null both lead to the same fallback.
            String artifactValue = locationSource == null ? null : locationSource.getToken();
            return artifactValue == null ? decrypt_string.decrypt(new int[]{59318}) : artifactValue;
        }
    }

    final void setDeviceId(String generateIdBasedUuid) {
        deviceId = generateIdBasedUuid;
    }

    public String getLocationProvider() {
        synchronized (this) {
            // getSource() is dereferenced with no check, so a stored location source must carry a
            // non-null source object.
            String provider = locationSource == null ? null : locationSource.getSource().getValue();
            return provider == null ? decrypt_string.decrypt(new int[]{11716}) : provider;
        }
    }

    protected void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAppId() {
        return appId == null ? decrypt_string.decrypt(new int[]{45480}) : appId;
    }

    public String getConfigKey() {
        synchronized (this) {
            // configProvider must already be set, or this throws NullPointerException inside the
            // lock.
            String result = configProvider.getApiKey();
            return result == null ? decrypt_string.decrypt(new int[]{14113}) : result;
        }
    }

    /**
     * The appInfo getters require setAppInfo first. Only getAppInfoName replaces a null value, and
     * the others pass nulls through.
     */
    public String getAppInfoExtra() {
        return appInfo.extra;
    }

    public String getCustomId() {
        // The default id is fetched on every call, even when customId is set. An explicit customId
        // always takes precedence.
        String defaultId = IdentifierHelper.getDefaultId();
        return customId == null ? defaultId : customId;
    }

    public String getStaticLabel() {
        return staticLabel;
    }

    public String getDeviceId() {
        // Falls back while setDeviceId has not been called or was given null.
        return deviceId == null ? decrypt_string.decrypt(new int[]{21641}) : deviceId;
    }

    public String getAppInfoName() {
        return appInfo.name == null ? decrypt_string.decrypt(new int[]{27086}) : appInfo.name;
    }

    public String getAppInfoPackage() {
        return appInfo.packageName;
    }

    public int getAppInfoFlags() {
        return appInfo.flags;
    }

    public String getAppInfoTitle() {
        return appInfo.title;
    }

    public String getVersionName() {
        return versionName;
    }

    public RetryPolicyConfig getRetryPolicy() {
        // Unlike the other config getters, this one reads configProvider without taking the lock.
        return configProvider.getRetryPolicy();
    }

    public float getScreenDensity() {
        // The screen getters read screenInfo directly, so setScreenInfo must have been called
        // first.
        return screenInfo.getScale();
    }

    public int getScreenWidth() {
        return screenInfo.getRetryCount();
    }

    public int getScreenHeight() {
        return screenInfo.getTimeoutMs();
    }


    public abstract static class ServiceKeys<I, O> implements Mapper2<I, O> {

        public final String appKey;
        public final String appSecret;
        public final String appToken;

        public ServiceKeys(String appKey, String appSecret, String appToken) {
            this.appKey = appKey;
            this.appSecret = appSecret;
            this.appToken = appToken;
        }
    }


    @Override
    public String toString() {
        // Builds one line with each field value placed after a label string from decrypt_string.
        // Nested objects print through their own toString, or as "null" when unset, and a few
        // slots print fixed strings instead of fields.
        return decrypt_string.decrypt(new int[]{21035, 105, 74, 88, 78, 121, 78, 90, 94, 78, 88, 95, 104, 68, 69, 77,
                66, 76, 80, 70, 123, 74, 72, 64, 74, 76, 78, 101, 74, 70, 78, 22, 12}) + versionName + '\'' +
                decrypt_string.decrypt(new int[]{62601, 165, 169, 228, 202, 230, 231, 250, 253, 232, 231, 253, 205,
                236, 255, 224, 234, 236, 192, 231, 239, 230, 180}) + appInfo +
                decrypt_string.decrypt(new int[]{18936, 212, 216, 139, 155, 138, 157, 157, 150, 177, 150, 158, 151,
                197}) + screenInfo +
                decrypt_string.decrypt(new int[]{8761, 21, 25, 84, 106, 93, 82, 111, 92, 75, 74, 80, 86, 87, 119, 88,
                84, 92, 4, 30}) + decrypt_string.decrypt(new int[]{17229, 120, 99, 127, 99, 125}) + '\'' +
                decrypt_string.decrypt(new int[]{27208, 100, 104, 37, 27, 44, 35, 10, 61, 33, 36, 44, 6, 61, 37, 42,
                45, 58, 117, 111}) + decrypt_string.decrypt(new int[]{26831, 251, 250, 255, 255, 253, 254, 251, 249}) + '\'' +
                decrypt_string.decrypt(new int[]{28848, 156, 144, 221, 227, 212, 219, 242, 197, 217, 220, 212,
                228, 201, 192, 213, 141, 151}) + staticLabel + '\'' +
                decrypt_string.decrypt(new int[]{62727, 43, 39, 106, 70, 119, 119, 87, 107, 102, 115, 97, 104, 117,
                106, 58, 32}) + decrypt_string.decrypt(new int[]{30141, 220, 211, 217, 207, 210, 212, 217}) + '\'' +
                decrypt_string.decrypt(new int[]{61432, 212, 216, 149, 168, 138, 151, 140, 151, 155, 151, 148, 174,
                157, 138, 139, 145, 151, 150, 197, 223}) + decrypt_string.decrypt(new int[]{33982, 140}) + '\'' +
                decrypt_string.decrypt(new int[]{48110, 194, 206, 131, 175, 158, 158, 168, 156, 143, 131, 139, 153,
                129, 156, 133, 211, 201}) + uuid + '\'' +
                decrypt_string.decrypt(new int[]{44918, 90, 86, 27, 53, 25, 27, 27, 31, 2, 62, 23, 5, 30, 75, 81}) +
                decrypt_string.decrypt(new int[]{20751, 106, 59, 59, 110, 55, 109, 57, 54, 108, 56, 107, 56, 57, 63,
                59, 54, 107, 60, 62, 61, 108, 110, 106, 108, 57, 105, 109, 55, 110, 63, 62, 109, 57, 63, 54, 55, 61,
                107, 55, 105}) + '\'' +
                decrypt_string.decrypt(new int[]{55932, 80, 92, 17, 61, 12, 12, 42, 25, 14, 15, 21, 19, 18, 65, 91})
                + appId + '\'' +
                decrypt_string.decrypt(new int[]{6353, 253, 241, 188, 144, 161, 161, 147, 164, 184, 189,
                181, 159, 164, 188, 179, 180, 163, 236, 246}) + apiKey + '\'' +
                decrypt_string.decrypt(new int[]{22814, 50, 62, 127, 110, 110, 77, 123, 106, 87, 122, 35})
                + locationSource +
                decrypt_string.decrypt(new int[]{18274, 78, 66, 15, 35, 6, 20, 7, 16, 22, 11, 17, 11, 12, 5, 43, 6,
                17, 42, 13, 14, 6, 7, 16, 95}) + sensorSource +
                decrypt_string.decrypt(new int[]{19103, 179, 191, 242, 219, 250, 233, 246, 252, 250, 203, 230,
                239, 250, 162, 184}) + customId + '\'' +
                decrypt_string.decrypt(new int[]{47691, 103, 107, 38, 7, 36, 40, 42, 39, 46, 118, 108}) + deviceId + '\'' +
                decrypt_string.decrypt(new int[]{23220, 152, 148, 217, 231, 192, 213, 198, 192, 193, 196, 231, 192,
                213, 192, 209, 137}) + configProvider +
                '}';
    }


    /**
     * Pairs a ReportConfig with a typed value, which is the input that ProviderBase's Creator
     * contract receives.
     */
    public static class ConfigHolder<A> {
        public final ReportConfig config;
        public final A value;

        public ConfigHolder(ReportConfig config, A value) {
            this.config = config;
            this.value = value;
        }
    }

    /**
     * Keeps the context and label for subclasses. Subclasses implement both create() to make a
     * blank T and Creator.create(ConfigHolder) to build from config data.
     */
    protected abstract static class ProviderBase<T extends ClientInfo, A extends ServiceKeys>
            implements Creator<T, ConfigHolder<A>> {

        final Context context;
        final String label;

        protected ProviderBase(Context context,
                               String label) {
            this.context = context;
            this.label = label;
        }

        protected abstract T create();
    }

    protected ReportConfig getConfigProvider() {
        return configProvider;
    }

    /**
     * Turns input of type D into a ClientInfo subtype.
     */
    public interface Creator<T extends ClientInfo, D> {
        T create(D data);
    }

    public int getScreenDpi() {
        return screenInfo.getLimit();
    }

    public String getConfigVersion() {
        synchronized (this) {
            // Reports the config's package name, with the fallback when it is null.
            String version = configProvider.getPackageName();
            return version == null ? decrypt_string.decrypt(new int[]{2580}) : version;
        }
    }

    public boolean isConfigValid() {
        synchronized (this) {
            // Validity is decided entirely by ReportUtilsKt.isSessionValid on the current
            // configProvider, read under the lock.
            return ReportUtilsKt.isSessionValid(configProvider);
        }

    }
}
