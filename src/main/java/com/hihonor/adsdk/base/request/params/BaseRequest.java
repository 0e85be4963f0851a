/*
 * Builds the shared key-value body of an ad report and hands it to ReportManager. The constructor
 * fills params in a fixed order: the action, the device and app fields from an AdReportInfo and a
 * creation timestamp come first, then the extra entries when hasExtraParams() is true, and
 * bindContext runs last. Subclasses add their own keys after super() returns and override getPath,
 * getPriority and getChannelType, which report() and reportWith() read at send time. The hooks
 * getSource, hasExtraParams and bindContext run inside this constructor, before any subclass field
 * initializer or constructor body.
 */
package com.hihonor.adsdk.base.request.params;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.init.SdkInit;
import com.hihonor.adsdk.base.net.request.helper.AdInfoHelper;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;
import com.hihonor.adsdk.base.tracking.report.ReportManager;
import com.hihonor.adsdk.base.tracking.report.params.model.AdReportInfo;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Objects;

public abstract class BaseRequest implements Serializable {
    /**
     * Insertion-ordered, so entries go out in the order they were put. It is not transient, so it
     * survives Java serialization while callback does not, which leaves a deserialized request
     * with a null callback.
     */
    protected LinkedHashMap<String, String> params;

    /** Told how report() ended; null for the requests built with a report info. */
    protected transient Callback2 callback;

    /**
     * The requests that take a callback (its sub-types included) report the SDK's own device
     * info, from AdInfoHelper.
     */
    public BaseRequest(String action, @NonNull Callback2 callback) {
        // callback is set only after the whole info constructor, bindContext included, has run, so
        // an overriding bindContext sees a null callback.
        this(action, AdInfoHelper.getAdInfo());
        this.callback = callback;
    }

    public BaseRequest(String action, @NonNull AdReportInfo info) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        this.params = linkedHashMap;
        // Despite @NonNull, a null info is tolerated: every device and app key is skipped, but the
        // extra entries below are still written and bindContext receives null.
        if (Objects.nonNull(info)) {
            linkedHashMap.put(decrypt_string.decrypt(new int[]{15572, 181, 176, 161, 186, 189, 160, 139, 189, 176}), action);
            String adType = String.valueOf(info.getAdType());
            this.params.put(decrypt_string.decrypt(new int[]{49746, 51, 54, 13, 38, 43, 34, 55}), adType);
            String brand = info.getBrand();
            this.params.put(decrypt_string.decrypt(new int[]{30710, 132, 147, 135, 131, 147, 133, 130, 169, 159, 146}), brand);
            String packageName = info.getPackageName();
            this.params.put(decrypt_string.decrypt(new int[]{8451, 98, 103, 92, 106, 103}), packageName);
            String deviceModel = info.getDeviceModel();
            this.params.put(decrypt_string.decrypt(new int[]{11058, 95, 87, 86, 91, 83, 109, 64, 87, 67, 71, 87, 65, 70, 109, 91, 86}), deviceModel);
            String screenWidth = String.valueOf(info.getScreenWidth());
            this.params.put(decrypt_string.decrypt(new int[]{23682, 242, 233, 229, 221, 246, 251, 242, 231}), screenWidth);
            String screenHeight = String.valueOf(info.getScreenHeight());
            this.params.put(decrypt_string.decrypt(new int[]{56427, 27, 25, 4, 6, 4, 31, 2, 4, 5, 52, 27, 30, 25, 27, 4, 24, 14}), screenHeight);
            String networkType = String.valueOf(info.getNetworkType());
            this.params.put(decrypt_string.decrypt(new int[]{64486, 130, 135, 146, 135, 178, 159, 150, 131}), networkType);
            String language = info.getLanguage();
            this.params.put(decrypt_string.decrypt(new int[]{27045, 209, 205, 204, 215, 193, 250, 196, 213, 213, 250, 204, 193}), language);
            String carrier = info.getCarrier();
            this.params.put(decrypt_string.decrypt(new int[]{17430, 98, 126, 127, 100, 114, 73, 102, 122, 119, 98, 112, 121, 100, 123, 73, 127, 114}), carrier);
            String requestId = info.getRequestId();
            this.params.put(decrypt_string.decrypt(new int[]{8646, 164, 180, 167, 168, 162, 153, 178, 191, 182, 163}), requestId);
            // Taken when the request is built, not when report() runs, so a request held before
            // sending carries its creation time.
            String timestamp = String.valueOf(System.currentTimeMillis());
            this.params.put(decrypt_string.decrypt(new int[]{14128, 85, 70, 85, 94, 68, 111, 68, 89, 93, 85}), timestamp);
            String slotId = info.getSlotId();
            this.params.put(decrypt_string.decrypt(new int[]{6374, 135, 150, 150, 185, 150, 135, 133, 141, 135, 129, 131}), slotId);
            String template = info.getTemplate();
            this.params.put(decrypt_string.decrypt(new int[]{26337, 128, 145, 145, 190, 151, 132, 147, 146, 136, 142, 143}), template);
            String locale = info.getLocale();
            this.params.put(decrypt_string.decrypt(new int[]{62493, 126, 117, 124, 115, 115, 120, 113, 66, 116, 115, 123, 114}), locale);
            // Unlike the fields around it, the SDK version comes from SdkInit rather than from
            // info.
            String sdkVersion = String.valueOf(SdkInit.getSdkVersion());
            this.params.put(decrypt_string.decrypt(new int[]{46941, 57, 45, 2, 48, 56, 41, 53, 50, 57}), sdkVersion);
            String appId = info.getAppId();
            this.params.put(decrypt_string.decrypt(new int[]{60897, 148, 143, 136, 143, 146, 149, 128, 141, 141, 132, 190, 135, 136, 141, 149, 132, 147}), appId);
            String model = info.getModel();
            this.params.put(decrypt_string.decrypt(new int[]{23438, 253, 234, 229, 209, 237, 230, 239, 224, 224, 235, 226}), model);
            String country = info.getCountry();
            this.params.put(decrypt_string.decrypt(new int[]{61979, 111, 126, 118, 107, 119, 122, 111, 126, 68, 114, 127}), country);
            String appVersionCode = String.valueOf(info.getAppVersionCode());
            this.params.put(decrypt_string.decrypt(new int[]{27267, 231, 237, 220, 224, 236, 238, 243, 236, 237, 230, 237, 247, 220, 240, 247, 250, 239, 230}), appVersionCode);
            String osVersion = String.valueOf(info.getOsVersion());
            this.params.put(decrypt_string.decrypt(new int[]{22140, 17, 25, 24, 21, 29, 35, 30, 21, 24, 35, 17, 19, 24, 25}), osVersion);
            String density = String.valueOf(info.getDensity());
            this.params.put(decrypt_string.decrypt(new int[]{55907, 2, 22, 23, 12, 60, 12, 19, 6, 13}), density);
            String sdkVersionCode = String.valueOf(info.getSdkVersionCode());
            this.params.put(decrypt_string.decrypt(new int[]{17998, 60, 43, 32, 42, 43, 60, 17, 35, 33, 42, 43}), sdkVersionCode);
        }
        // hasExtraParams and getSource are virtual calls made during construction. An override
        // runs before the subclass's fields are initialised, so it must not rely on them.
        // IndexedRequest's constant getSource is the value that lands here for that class.
        if (hasExtraParams()) {
            this.params.put(decrypt_string.decrypt(new int[]{13496, 200}), decrypt_string.decrypt(new int[]{60124, 157, 184, 140, 176, 189, 168, 186, 179, 174, 177}));
            this.params.put(decrypt_string.decrypt(new int[]{53147, 232}), decrypt_string.decrypt(new int[]{49225, 40, 45, 100, 57, 37, 40, 61, 47, 38, 59, 36, 100, 58, 45, 34}));
            String source = getSource();
            this.params.put(decrypt_string.decrypt(new int[]{62347, 226, 239}), source);
        }
        // Called after all base entries are in place, so an override can read or overwrite any of
        // them. Entries that subclass constructors put come later still.
        bindContext(info);
    }

    // Hook for subclasses, called at the end of construction.
    public void bindContext(AdReportInfo info) {
    }

    /**
     * Skips the put when the key or value is null or empty, so it can neither clear nor blank an
     * entry. It returns this so calls can be chained. Subclass constructors put directly and
     * bypass this check.
     */
    public BaseRequest addParam(String key, String value) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            this.params.put(key, value);
        }
        return this;
    }

    /**
     * Sends the live params map with the channel, priority and path that the subclass returns at
     * this moment, plus the callback when one was given.
     */
    public void report() {
        ReportManager.getInstance().send(getChannelType(), getPriority(), getPath(), this.params, callback);
    }

    /**
     * Sends the caller's map in place of params, with the same channel, priority, path and
     * callback. Nothing that was put into params goes out with it.
     */
    public void reportWith(LinkedHashMap<String, String> map) {
        ReportManager.getInstance().send(getChannelType(), getPriority(), getPath(), map, callback);
    }

    /** 0 fetches the track URL; other channels post the body (see ReportManager). */
    public int getChannelType() {
        return 1;
    }

    public abstract String getPath();

    /** 1 posts the body with the API headers, 0 without them. */
    public int getPriority() {
        return 0;
    }

    // Attributes that subclasses set; the report itself goes by channel type and priority.
    public int getMode() {
        return 0;
    }

    public int getMethod() {
        return 0;
    }

    public int getKind() {
        return 0;
    }

    public int getCategory() {
        return 0;
    }

    public int getCacheType() {
        return 0;
    }

    public boolean isCacheable() {
        return true;
    }

    public boolean isEncrypted() {
        return true;
    }

    public boolean isRetryable() {
        return true;
    }

    /**
     * Read only from the constructor, and only when hasExtraParams() returns true.
     */
    public String getSource() {
        return decrypt_string.decrypt(new int[]{26049, 248, 241, 241, 241, 241, 241, 246, 241, 240});
    }

    /**
     * Returning false would leave the three extra entries out of params. No class here overrides
     * it, so every request writes them.
     */
    public boolean hasExtraParams() {
        return true;
    }
}
