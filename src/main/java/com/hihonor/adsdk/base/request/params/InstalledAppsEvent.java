package com.hihonor.adsdk.base.request.params;

import android.content.Context;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.bean.InstalledAppInfo;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;
import com.hihonor.adsdk.base.util.AdReportBuilder;
import com.hihonor.adsdk.base.util.AppListUtil;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reports the installed apps in groups, one request per non-empty group.
 */
public class InstalledAppsEvent extends BaseRequest {
    private final int pageSize = 100;
    private List<List<InstalledAppInfo>> appGroups = null;

    /**
     * The app groups are built once here, with pageSize passed as the group size, so apps
     * installed afterwards are not seen by report().
     */
    public InstalledAppsEvent(Context context, String uniqueId, @NonNull Callback2 callback) {
        super(uniqueId, callback);
        appGroups = AppListUtil.getInstalledAppGroups(context, pageSize);
    }

    /**
     * Sends one request per non-empty group; null or empty groups are skipped, so with no groups
     * nothing is sent.
     */
    @Override
    public void report() {
        for (List<InstalledAppInfo> installedAppInfos : appGroups) {
            if (installedAppInfos != null && installedAppInfos.size() > 0) {
                // Copies the shared params so each request carries only its own group, and params
                // stays unchanged across iterations and repeated calls.
                LinkedHashMap<String, String> subParams = new LinkedHashMap<>(params);
                String content = AdReportBuilder.toJson(installedAppInfos);
                subParams.put(decrypt_string.decrypt(new int[]{15922, 91, 92, 65, 70, 83, 94, 94, 109, 94, 91, 65, 70}), content);
                super.reportWith(subParams);
            }
        }
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{43792, 40, 40, 33, 39, 32, 32, 32, 32, 34, 37});
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public int getCacheType() {
        return 0;
    }
}
