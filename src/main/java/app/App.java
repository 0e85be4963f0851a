package app;

import android.app.Application;

import app.device.AppContextHolder;
import com.torvotro.miterix.sdk.external.MiterixAdManager;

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
    }

    /**
     * The parts that {@link #onCreate()} started, in the order it started them.
     */
    public List<String> started() {
        return Collections.unmodifiableList(started);
    }
}
