package com.hihonor.gamecenter.gcjointsdk.sdk;

import android.app.Application;

import com.hihonor.gamecenter.fallback.core.AppContextHolder;
import com.hihonor.gamecenter.fallback.core.session.ClientCallback;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.fallback.init.AppParams;
import com.hihonor.gamecenter.gamesdk.common.framework.utils.DebugConfig;
import com.hihonor.gamecenter.gamesdk.sdk.ActivityHolder;
import com.hihonor.gamecenter.gamesdk.sdk.ActivityTracker;
import com.hihonor.gamecenter.gamesdk.sdk.AppContextProvider;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamecenter.gcjointsdk.annotation.Keep;
import com.hihonor.hianalytics.core.EventReporter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;

/**
 * The game SDK's entry: the init provider hands it the application at process start, and the
 * game's init call (with its parameters) opens the game's dialog session.
 */
@Keep
public final class GCJointSdk {
    private static final String TAG = "GCJointSdk";
    @Nullable
    private static volatile Application application;
    @Nullable
    private static volatile DialogSession session;

    private GCJointSdk() {
    }

    /** Gives the SDK the application; the first call also starts tracking the game's activities. */
    public static synchronized void setApplication(@NotNull Application app) {
        boolean first = application == null;
        application = app;
        AppContextProvider.INSTANCE.setAppContext(app);
        AppContextHolder.INSTANCE.setContext(app);
        if (first) {
            ActivityTracker.INSTANCE.register(app, ActivityHolder.Companion.getInstance());
        }
    }

    /**
     * Opens the game's session with the parameters: the app id, the logs, and the exit callback
     * the exit dialog answers. An earlier session ends first.
     */
    @Keep
    @NotNull
    public static synchronized DialogSession init(@NotNull AppParams params) {
        Application app = application;
        if (app == null) {
            throw new IllegalStateException("no application: the init provider has not run");
        }
        SDKLog.INSTANCE.setLogEnable(params.enableLog);
        DebugConfig.config.setEnabled(params.enableLog);
        DialogSession previous = session;
        if (previous != null) {
            previous.dismiss(true, 0);
        }
        DialogSession opened = new DialogSession(app, params.appId, null, 0, 0, 0, params.exitCallback, new AnalyticsClientCallback());
        session = opened;
        SDKLog.INSTANCE.i(TAG, "init app " + params.appId);
        return opened;
    }

    /** The session the last init opened, while it has not ended. */
    @Nullable
    public static DialogSession getSession() {
        DialogSession value = session;
        return value == null || value.isReleased() ? null : value;
    }

    /** The game side's events and payment pull-ups go to analytics. */
    static final class AnalyticsClientCallback implements ClientCallback {
        @Override
        public void onReportEvent(@NotNull String eventId, @NotNull LinkedHashMap<String, String> eventMap, boolean alsoReportToMaintenance) {
            LinkedHashMap<String, String> params = new LinkedHashMap<>(eventMap);
            params.put("maintenance", String.valueOf(alsoReportToMaintenance));
            EventReporter.getInstance().onEventWithParams(eventId, eventId, params);
        }

        @Override
        public void onPayPullUp(@Nullable String errorCode, @Nullable String from, @Nullable String productOrderIntentReq, @Nullable String productOrderIntentWithPriceReq) {
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("errorCode", String.valueOf(errorCode));
            params.put("from", String.valueOf(from));
            params.put("order", String.valueOf(productOrderIntentReq != null ? productOrderIntentReq : productOrderIntentWithPriceReq));
            EventReporter.getInstance().onEventWithParams("gcjoint_pay_pull_up", "payPullUp", params);
        }
    }
}
