package app;

import android.app.Application;

import app.device.AppContextHolder;

import com.ralnevan.insight.InsightConfig;
import com.ralnevan.insight.Npth;
import com.syraria.Starter;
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
        ContextProvider.getInstance().setApplicationContext(this);
        AppEnvironment.getInstance().init(this);
        NetworkStateMonitor.start(this, new JSONObject());
        started.add("valnezo");
        Npth.init(this, new InsightConfig(null));
        started.add("ralnevan");
        Starter.start(this);
        started.add("syraria");
    }

    /**
     * The parts that {@link #onCreate()} started, in the order it started them.
     */
    public List<String> started() {
        return Collections.unmodifiableList(started);
    }
}
