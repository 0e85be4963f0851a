package app;

import android.app.Application;

import app.device.AppContextHolder;
import com.ads.media.AppConfig;
import com.ads.media.AppContextProvider;
import com.ads.media.ConfigHolder;
import com.valnezo.sdk.mediation.R;
import com.torvotro.miterix.sdk.external.MiterixAdManager;
import com.uc.crashsdk.CrashManager;
import com.uc.crashsdk.export.CustomInfo;
import com.uc.crashsdk.export.VersionInfo;
import com.valnezo.environment.AppEnvironment;
import com.valnezo.environment.ContextProvider;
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
        MiterixAdManager.initialize(this, getString(com.torvotro.miterix.sdk.R.string.miterix_app_id));
        started.add("miterix");
        startHonor();
        started.add("honor");
        ContextProvider.getInstance().setApplicationContext(this);
        AppEnvironment.getInstance().init(this);
        NetworkStateMonitor.start(this, new JSONObject());
        started.add("valnezo");
        startMedia();
        started.add("media");
    }

    /** media: SDK info and the config holder with the ad and config hosts (settings). */
    private void startMedia() {
        AppConfig hosts = new AppConfig(getString(R.string.media_ad_host), getString(R.string.media_config_host));
        AppContextProvider.init(this, getString(R.string.media_app_key), MEDIA_STORAGE_DIR, new ConfigHolder(hosts));
    }

    static final String MEDIA_STORAGE_DIR = "media";

    /** honor: the crash SDK (settings: the app id its logs carry). */
    private void startHonor() {
        CustomInfo crashInfo = new CustomInfo();
        crashInfo.mAppId = HONOR_CRASH_APP_ID;
        CrashManager.start(this, crashInfo, new VersionInfo());
    }

    static final String HONOR_CRASH_APP_ID = "mediation-crash";

    /**
     * The parts that {@link #onCreate()} started, in the order it started them.
     */
    public List<String> started() {
        return Collections.unmodifiableList(started);
    }
}
