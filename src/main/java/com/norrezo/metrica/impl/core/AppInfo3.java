/*
 * Builds AppInfo3 snapshots. The nested builder calls create() for a new instance and fills the
 * inherited ClientInfo fields from several sources: shared providers reached through
 * ServiceLocator, the holder's config and key values, and the context. It then sets the two own
 * fields from ApplicationInfo flag bits. Each own field gets one of two strings from
 * decrypt_string.decrypt, chosen per bit. toString prints both fields before the inherited text.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.List;

public class AppInfo3 extends ClientInfo {

    /**
     * Set by buildInfo from flag bit 1 of the found ApplicationInfo, or to the fallback string
     * when none is found for another package.
     */
    private String appName;

    /**
     * Set by buildInfo from flag bit 2 of the same ApplicationInfo, with the same fallback.
     */
    private String packageName;

    protected static abstract class AppInfoBuilder<T extends AppInfo3, A extends ClientInfo.ServiceKeys> extends ProviderBase<T, A> {

        /**
         * Looks up the ApplicationInfo of the package named by label. The three-argument
         * constructor lets a different helper be passed in.
         */
        private final PackageInfoHelper sdkInfoProvider;

        protected AppInfoBuilder(Context context, String name) {
            this(context, name, new PackageInfoHelper());
        }

        protected AppInfoBuilder(Context context, String name, PackageInfoHelper sdkInfoProvider2) {
            super(context, name);
            this.sdkInfoProvider = sdkInfoProvider2;
        }

        /**
         * Each fallback applies only when the holder value is missing. customId uses appKey, then
         * the id of the cached request config's source, then null. appId uses appSecret, then the
         * app version of the package named by label. apiKey uses appToken, then that package's
         * version code as text. TextUtils.isEmpty treats null and empty alike, while customId
         * falls back on null only.
         */
        public T buildInfo(ConfigHolder<A> holder) {
            T result = create();
            result.setAppInfo(AppInfo2.get());
            RequestConfig2 requestConfig = ServiceLocator.getInstance().getRequestConfigProvider().getCachedValue();
            result.setScreenInfo(requestConfig);
            result.setConfigProvider(holder.config);
            String customId = holder.value.appKey;
            if (customId == null) {
                if (requestConfig.getSource() != null) {
                    customId = requestConfig.getSource().getId();
                } else {
                    customId = null;
                }
            }
            result.setCustomId(customId);
            result.setAppId(TextUtils.isEmpty(holder.value.appSecret) ? CommonUtils.getAppVersion(this.context, this.label) : holder.value.appSecret);
            result.setApiKey(TextUtils.isEmpty(holder.value.appToken) ? String.valueOf(CommonUtils.getAppVersionCode(this.context, this.label)) : holder.value.appToken);
            result.setVersionName(this.label);
            result.setSensorSource(ServiceLocator.getInstance().getStartupProvider().initializeBlocking(this.context));
            result.setLocationSource(ServiceLocator.getInstance().getAppSetIdProvider().getLocationSource());
            List<String> locales = LocaleManager.getInstance(this.context).getLocales();
            // deviceId receives the first locale from LocaleManager, or null when the list is
            // empty.
            result.setDeviceId(locales.isEmpty() ? null : locales.get(0));
            String packageName1 = this.context.getPackageName();
            ApplicationInfo info = this.sdkInfoProvider.getApplicationInfo(this.context, this.label, 0);
            String log = decrypt_string.decrypt(new int[]{42690, 243});
            String logd = decrypt_string.decrypt(new int[]{6333, 141});
            // With no ApplicationInfo for label, the method checks whether label is this app's own
            // package. If it is not, both fields get logd and the method returns early. If it is,
            // the flags of the context's own ApplicationInfo are used instead.
            if (info == null) {
                if (!TextUtils.equals(packageName1, this.label)) {
                    result.setPackageName(logd);
                    result.setAppName(logd);
                    return result;
                }
                // flag 2: debuggable, flag 1: system application
                result.setPackageName((this.context.getApplicationInfo().flags & 2) != 0 ? log : logd);
                if ((this.context.getApplicationInfo().flags & 1) != 0) {
                    // logd is reassigned so the same variable feeds setAppName. Example: flags 3
                    // gives log for both fields, flags 2 gives log for packageName and logd for
                    // appName, and flags 0 gives logd for both.
                    logd = log;
                }
                result.setAppName(logd);
            } else {
                result.setPackageName((info.flags & 2) != 0 ? log : logd);
                if ((info.flags & 1) != 0) {
                    logd = log;
                }
                result.setAppName(logd);
            }
            return result;
        }
    }

    public String getAppName() {
        return this.appName;
    }

    void setPackageName(String packageName2) {
        this.packageName = packageName2;
    }

    void setAppName(String appName2) {
        this.appName = appName2;
    }

    @Override
    public String toString() {
        // Joins three strings from decrypt_string.decrypt with packageName, appName and two
        // apostrophes (char 39), then appends the inherited toString.
        return decrypt_string.decrypt(new int[]{54579, 112, 92, 65, 86, 97, 86, 66, 70, 86, 64, 71, 112, 92, 93, 85, 90, 84, 72, 94, 114, 67, 67, 119, 86, 81, 70, 84, 84, 82, 81, 95, 86, 14, 20}) + this.packageName + (char) 39 + decrypt_string.decrypt(new int[]{11719, 235, 231, 170, 134, 183, 183, 148, 190, 180, 179, 162, 170, 250, 224}) + this.appName + (char) 39 + decrypt_string.decrypt(new int[]{60620, 177, 236}) + super.toString();
    }

    public String getPackageName() {
        return this.packageName;
    }
}
