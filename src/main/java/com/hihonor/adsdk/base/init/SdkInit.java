package com.hihonor.adsdk.base.init;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.SdkEnv;
import com.hihonor.adsdk.base.api.AdInfoDispatcher;
import com.hihonor.adsdk.base.api.handler.InstallNotifyHandler;
import com.hihonor.adsdk.base.api.handler.RewardPointHandler;
import com.hihonor.adsdk.base.location.LocationService;
import com.hihonor.adsdk.base.util.HostConfig;

/**
 * The ad SDK's start: the app's context and id, the report server's address (a setting), the
 * handlers of the ads that arrive, and the location refresh.
 */
public final class SdkInit {
    private static final int SDK_VERSION = 1;

    private SdkInit() {
    }

    public static int getSdkVersion() {
        return SDK_VERSION;
    }

    public static void init(Context context, String appId, String host) {
        Context app = context.getApplicationContext();
        HnAds.get().init(app, new HnAds.AdConfig(appId));
        SdkEnv.config = new SdkEnv.Config((app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        HostConfig.getInstance().setHost(host);
        AdInfoDispatcher.getInstance().addHandler(new InstallNotifyHandler());
        AdInfoDispatcher.getInstance().addHandler(new RewardPointHandler());
        LocationService.getInstance().startLocationRefresh();
    }
}
