package app;

import android.app.Application;
import android.content.ContentProviderClient;
import android.content.Intent;

import app.device.AppContextHolder;
import com.ads.media.AppConfig;
import com.ads.media.AppContextProvider;
import com.ads.media.ConfigHolder;
import com.google.android.gms.a00ds.MobileAds;
import com.hihonor.adsdk.base.init.SdkInit;
import com.hihonor.gamecenter.fallback.core.network.config.ServerConfig;
import com.hihonor.gamecenter.fallback.init.AppParams;
import com.hihonor.gamecenter.gamesdk.sdk.ActivityTracker;
import com.hihonor.gamecenter.gcjointsdk.sdk.GCJointSdk;
import com.hihonor.hianalytics.core.AppInfo;
import com.hihonor.hianalytics.core.ComponentManager;
import com.hihonor.hianalytics.core.CrashReporter2;
import com.hihonor.hianalytics.core.EventReporter;
import com.hihonor.hianalytics.util.SystemUtils;
import com.meldabex.msdk.MBridgeSDK;
import com.meldabex.msdk.foundation.same.DomainNameUtils;
import com.meldabex.msdk.out.MBridgeSDKFactory;
import com.norrezo.metrica.InternalConfig;
import com.norrezo.metrica.YandexMetrica;
import com.quamero.sdk.SdkHub;
import com.ralnevan.insight.InsightConfig;
import com.ralnevan.insight.Npth;
import com.syraria.Starter;
import com.torvotro.miterix.sdk.external.MiterixAdManager;
import com.torvotro.miterix.sdk.mraid.IAMraidKit;
import com.uc.crashsdk.CrashManager;
import com.uc.crashsdk.export.CustomInfo;
import com.uc.crashsdk.export.VersionInfo;
import com.valnezo.environment.AppEnvironment;
import com.valnezo.environment.ContextProvider;
import com.valnezo.sdk.mediation.R;
import com.valnezo.sdk.service.Connectivity.NetworkStateMonitor;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The program's start: the host creates it first, and it starts each part in turn.
 */
public class App extends Application {

    private final List<String> started = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.getInstance(this);
        started.add("app");
        MobileAds.initialize(this);
        started.add("ads");
        MiterixAdManager.initialize(this, getString(com.torvotro.miterix.sdk.R.string.miterix_app_id));
        started.add("miterix");
        startMiterixDisplay();
        started.add("miterix-display");
        startHonor();
        startHonorAds();
        started.add("honor");
        ContextProvider.getInstance().setApplicationContext(this);
        AppEnvironment.getInstance().init(this);
        NetworkStateMonitor.start(this, new JSONObject());
        started.add("valnezo");
        Npth.init(this, new InsightConfig(null));
        started.add("ralnevan");
        startMedia();
        started.add("media");
        Starter.start(this);
        started.add("syraria");
        SdkHub.configure(this);
        started.add("quamero");
        startMsdk();
        started.add("msdk");
        startMetrica();
        started.add("metrica");
    }

    /** metrica: activation with the API key (settings); the app's activities start and end its sessions. */
    private void startMetrica() {
        YandexMetrica.activate(this, new InternalConfig(getString(R.string.metrica_api_key)));
        YandexMetrica.enableActivityAutoTracking(this);
    }

    /** media: SDK info and the config holder with the ad and config hosts (settings). */
    private void startMedia() {
        AppConfig hosts = new AppConfig(getString(R.string.media_ad_host), getString(R.string.media_config_host));
        AppContextProvider.init(this, getString(R.string.media_app_key), MEDIA_STORAGE_DIR, new ConfigHolder(hosts));
    }

    static final String MEDIA_STORAGE_DIR = "media";

    /** msdk: its server addresses (settings), then the SDK through its public factory with the app id and key (settings). */
    private void startMsdk() {
        DomainNameUtils.getInstance().setHosts(getString(R.string.msdk_config_host), getString(R.string.msdk_ad_host));
        MBridgeSDK msdk = MBridgeSDKFactory.getMBridgeSDK();
        msdk.init(msdk.getMBConfigurationMap(getString(R.string.msdk_app_id), getString(R.string.msdk_app_key)), this);
    }

    /** miterix display: the MRAID kit registers HTML and MRAID ads when it hears its broadcast. */
    private void startMiterixDisplay() {
        sendBroadcast(new Intent(this, IAMraidKit.class));
    }

    /**
     * honor: the crash SDK (settings: the app id its logs carry), then analytics (settings: the
     * report address, on this machine) with its instance for this app and its crash capture,
     * which reports each crash as an event before the crash SDK logs it.
     */
    private void startHonor() {
        CustomInfo crashInfo = new CustomInfo();
        crashInfo.mAppId = HONOR_CRASH_APP_ID;
        CrashManager.start(this, crashInfo, new VersionInfo());
        SystemUtils.init(this);
        AppInfo.setProcessorNames(HONOR_ANALYTICS_URL);
        ComponentManager.getInstance().onEvent(getPackageName());
        CrashReporter2.getInstance().enable(this, EventReporter.getInstance()::reportJson);
        startGameSdk();
    }

    /** honor ad SDK: the app's id and the report server's address (settings). */
    private void startHonorAds() {
        SdkInit.init(this, getString(R.string.honor_ads_app_id), getString(R.string.honor_ads_host));
    }

    /**
     * honor game SDK (its init provider has handed it this application): the server's address
     * (a setting), then the game's session, whose app id comes from the manifest; a player who
     * quits in the exit dialog leaves the app.
     */
    private void startGameSdk() {
        // A device creates the init provider before this runs; a host that creates providers
        // when they are first asked for creates it here.
        ContentProviderClient initProvider = getContentResolver().acquireContentProviderClient(GAME_SDK_INIT_AUTHORITY);
        if (initProvider != null) {
            initProvider.close();
        }
        ServerConfig.INSTANCE.setBaseUrl(getString(R.string.game_sdk_server_url));
        GCJointSdk.init(new AppParams.Builder().setExitCallback(code -> {
            if (code == 1) {
                ActivityTracker.INSTANCE.exitApp();
            }
        }).build());
    }

    static final String GAME_SDK_INIT_AUTHORITY = "com.valnezo.sdk.mediation.gcjoint.init";
    static final String HONOR_CRASH_APP_ID = "mediation-crash";
    static final String HONOR_ANALYTICS_URL = "http://localhost:8089/analytics/report";

    /**
     * The parts that {@link #onCreate()} started, in the order it started them.
     */
    public List<String> started() {
        return Collections.unmodifiableList(started);
    }
}
