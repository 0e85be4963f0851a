/*
 * Collects the settings a game hands to the SDK: two callback objects, two flags, four identifier
 * or URL strings and two integer options. A caller creates a Builder, whose constructor pre-fills
 * appId from an integer in the running app's manifest meta-data. The caller then chains setters
 * and calls build, which copies every builder field into the public fields of a new AppParams.
 * Calling setAppId after the Builder is created overrides the manifest value, and the fields of
 * the built object stay public and writable.
 */
package com.hihonor.gamecenter.fallback.init;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.sdk.AppContextProvider;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamecenter.gcjointsdk.annotation.Keep;

/**
 * 游戏参数
 */
@Keep
public class AppParams {
    public AntiAddictionCallback antiAddictionCallback;
    public ExitCallback exitCallback;
    public boolean enableLog;
    public boolean isNeedProfile;
    public String appId;

    public String cpCloudUrl;
    public String cpId;
    public String sanBoxToken;
    public int dialogStyle;
    /**
     * Copies the builder's state once, so later setter calls on the same builder do not reach this
     * instance, and one builder can produce several independent snapshots.
     */
    public AppParams(Builder builder) {
        antiAddictionCallback = builder.antiAddictionCallback;
        exitCallback = builder.exitCallback;
        enableLog = builder.enableLog;
        dialogStyle = builder.dialogStyle;
        appId = builder.appId;
        cpCloudUrl = builder.cpCloudUrl;
        cpId = builder.cpId;
        sanBoxToken = builder.sanBoxToken;
        isNeedProfile = builder.isNeedProfile;
        resourceIdMode = builder.resourceIdMode;
    }

    /**
     * Assigned in the constructor above like the other fields, and stays 0 when setResourceIdMode
     * is never called.
     */
    public int resourceIdMode;

    /**
     * 参数构造类
     */
    @Keep
    public static class Builder {
        private AntiAddictionCallback antiAddictionCallback;
        private ExitCallback exitCallback;
        private boolean enableLog;
        private int dialogStyle;
        private boolean isNeedProfile;
        private String appId;
        private String cpCloudUrl;
        private String cpId;
        private String sanBoxToken;
        private int resourceIdMode;

        /**
         * Reads appId from the app's own manifest meta-data through the package manager. Each
         * early return leaves appId null, as does any exception, which is only logged.
         */
        public Builder() {
            try {
                // AppContextProvider.sAppContext must be set before a Builder is created; if it is
                // null, the resulting NullPointerException is caught below and the builder is
                // still returned with appId null.
                if (AppContextProvider.sAppContext.getPackageManager() == null) {
                    return;
                }
                ApplicationInfo ai = AppContextProvider.sAppContext.getPackageManager()
                        .getApplicationInfo(AppContextProvider.sAppContext.getPackageName(), PackageManager.GET_META_DATA);
                if (ai == null) {
                    return;
                }
                Bundle bundle = ai.metaData;
                if (bundle == null) {
                    return;
                }
                String key = decrypt_string.decrypt(new int[] {55510, 181, 185, 187, 248, 190, 191, 190, 185, 184, 185, 164, 248, 187, 181, 165, 248, 181, 186, 191, 179, 184, 162, 248, 183, 166, 166, 191, 178
                });
                // Bundle.getInt returns 0 when the key is missing or holds a non-int value, so a
                // manifest without the entry gives appId "0", not null; a stored value of 10086
                // gives "10086".
                int id = bundle.getInt(key);
                appId = String.valueOf(id);
            } catch (Exception e) {
                SDKLog.INSTANCE.e(decrypt_string.decrypt(new int[] {38807, 214, 231, 231, 199, 246, 229, 246, 250, 228, 183, 245, 226, 254, 251, 243, 242, 229, 191, 190, 183, 240, 242, 227, 214, 231, 231, 251, 254, 244, 246, 227, 254, 248, 249, 222, 249, 241, 248, 191, 190, 183, 242, 239, 244, 242, 231, 227, 254, 248, 249
                }));
            }
        }

        @Keep
        public Builder setAntiAddictionCallback(AntiAddictionCallback antiAddictionCallback) {
            this.antiAddictionCallback = antiAddictionCallback;
            return this;
        }

        @Keep
        public Builder setExitCallback(ExitCallback exitCallback) {
            this.exitCallback = exitCallback;
            return this;
        }

        @Keep
        public Builder setEnableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        @Keep
        public Builder setNeedProfile(boolean isNeedProfile) {
            this.isNeedProfile = isNeedProfile;
            return this;
        }

        /**
         * Replaces whatever the constructor read from meta-data; passing null clears it.
         */
        @Keep
        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        @Keep
        public Builder setCpCloudUrl(String cpCloudUrl) {
            this.cpCloudUrl = cpCloudUrl;
            return this;
        }

        @Keep
        public Builder setCpId(String cpId) {
            this.cpId = cpId;
            return this;
        }

        @Keep
        public Builder setSanBoxToken(String sanBoxToken) {
            this.sanBoxToken = sanBoxToken;
            return this;
        }

        @Keep
        public Builder setDialogStyle(int dialogStyle) {
            this.dialogStyle = dialogStyle;
            return this;
        }

        @Keep
        public Builder setResourceIdMode(int resourceIdMode){
            this.resourceIdMode = resourceIdMode;
            return this;
        }

        /**
         * 参数构造
         */
        @Keep
        public AppParams build() {
            // Each call returns a new object built from the builder's current state, so build can
            // be called repeatedly.
            return new AppParams(this);
        }
    }
}
