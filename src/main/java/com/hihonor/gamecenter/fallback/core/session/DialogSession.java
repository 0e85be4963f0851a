/*
 * Holds one game session. The constructor builds its helpers, each handed this session, registers
 * request handlers on a new dispatcher, listens for the end broadcast and finally enters the
 * session manager under account, channel and session type. Handlers and helpers reach shared parts
 * through the getters, several of which return the same object under different names. dismiss ends
 * the session once: it marks it released, closes its dialogs on the main thread, drops the
 * receiver and leaves the manager. Nested types open the companion app and hold display and
 * install flags.
 */
package com.hihonor.gamecenter.fallback.core.session;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.DialogController;
import com.hihonor.gamecenter.fallback.core.bean.exit.ExitDataBean;
import com.hihonor.gamecenter.fallback.core.chain.SessionInterceptors;
import com.hihonor.gamecenter.fallback.core.dialog.DialogManager;
import com.hihonor.gamecenter.fallback.core.handler.EventReportHandler;
import com.hihonor.gamecenter.fallback.core.handler.ExitHandler;
import com.hihonor.gamecenter.fallback.core.handler.HeartBeatHandler;
import com.hihonor.gamecenter.fallback.core.handler.PayPullUpHandler;
import com.hihonor.gamecenter.fallback.core.handler.PingHandler;
import com.hihonor.gamecenter.fallback.core.handler.RequestHandler;
import com.hihonor.gamecenter.fallback.core.handler.VersionHandler;
import com.hihonor.gamecenter.fallback.core.interfaces.ExitCallback;
import com.hihonor.gamecenter.fallback.core.network.GameApi;
import com.hihonor.gamecenter.fallback.core.startup.EventTracker;
import com.hihonor.gamecenter.fallback.core.update.AppUpdateDownloader;
import com.hihonor.gamecenter.fallback.core.update.UpdateChecker;
import com.hihonor.gamecenter.fallback.core.update.download.DownloadResultHandler;
import com.hihonor.gamecenter.fallback.core.utils.AppExecutors;
import com.hihonor.gamecenter.gamesdk.common.framework.dispatch.Dispatcher;
import com.hihonor.gamecenter.gamesdk.sdk.ActivityTracker;
import com.hihonor.gamecenter.gamesdk.sdk.handler.MessageStringHandler;
import com.hihonor.gamecenter.gamesdk.sdk.handler.ToastHandler;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.UUID;

/**
 * One dialog session of a game for an account and channel: it answers the requests of the game's
 * side through its dispatcher, shows the business dialogs, talks to the server and runs the
 * update flow. It ends (dismiss) when the SDK is cleaned or asked to; then it leaves the session
 * manager.
 */
public final class DialogSession {
    private static final String TAG = "DialogSession";
    /** Broadcast that ends every session (the SDK's clean-up sends it). */
    public static final String ACTION_SESSION_END = "com.hihonor.gamecenter.gcjoint.SESSION_END";
    /** The confirm data the permission description dialog hands its listener. */
    public static final String CONFIRM_PERMISSION_DESC = "permission_desc";
    /**
     * The application context when there is one, so the session never holds an activity beyond
     * that activity's life.
     */
    @NotNull
    private final Context hostContext;
    @Nullable
    private final String appId;
    @Nullable
    private final String accountId;
    private final int channelId;
    private final int sessionType;
    private final int mode;
    /**
     * A random id fixed for the whole life of the session.
     */
    @NotNull
    private final String trackingStr = UUID.randomUUID().toString();
    @NotNull
    private final ClientCallback clientCallback;
    @NotNull
    private final Dispatcher dispatcher;
    @NotNull
    private final EventTracker eventTracker;
    @NotNull
    private final DialogController dialogController;
    @NotNull
    private final DialogManager dialogManager;
    @NotNull
    private final SessionDataStore dataStore;
    /**
     * One api object per session; getApi and getRequestClient both return it.
     */
    @NotNull
    private final GameApi api = new GameApi();
    @NotNull
    private final AppUpdateDownloader updateDownloader;
    @NotNull
    private final UpdateChecker updateChecker;
    @NotNull
    private final ExitProcessor exitProcessor;
    @NotNull
    private final JumpPrompt jumpPrompt;
    @NotNull
    private final Navigator navigator = new Navigator();
    @NotNull
    private final DisplayState displayState = new DisplayState();
    @NotNull
    private final InstallState installState = new InstallState();
    @NotNull
    private final SessionReceiver receiver;
    /**
     * Starts as a bean of null and zero values, and setExitData replaces it.
     */
    @NotNull
    private ExitDataBean exitData = new ExitDataBean(null, null, null, 0, null, null, false, null, 0L, 0, null, 2047, null);
    /**
     * Volatile, so a dismiss on one thread is seen by isReleased on every other thread.
     */
    private volatile boolean released;

    public DialogSession(@NotNull Context context, @Nullable String appId, @Nullable String accountId, int channelId, int sessionType, int mode, @Nullable ExitCallback exitCallback, @NotNull ClientCallback clientCallback) {
        // The context must not be null; only its application context is kept when one exists.
        this.hostContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
        this.accountId = accountId;
        this.channelId = channelId;
        this.sessionType = sessionType;
        this.mode = mode;
        this.clientCallback = clientCallback;
        // These helpers receive this before the dispatcher and receiver are assigned, so their
        // constructors must not call getDispatcher or rely on the session being registered.
        this.eventTracker = new EventTracker(this);
        this.dialogController = new DialogController(this);
        this.dialogManager = new DialogManager(this);
        this.dataStore = new SessionDataStore(hostContext);
        this.updateDownloader = new AppUpdateDownloader(this);
        this.updateChecker = new UpdateChecker(this);
        this.exitProcessor = new ExitProcessor(this, exitCallback);
        this.jumpPrompt = new JumpPrompt(this);
        // The factory wraps each incoming message with this session, so handlers can reach the
        // session through the request. The shared session interceptor instance is handed to the
        // dispatcher.
        this.dispatcher = new Dispatcher((message, callback, uid, pid, d) -> new RequestWithSession(this, message, callback, uid, pid, d), SessionInterceptors.Companion.getInstance());
        // register wraps these core handlers, which take a RequestWithSession. The SDK's own
        // handlers further down take the plain request as method references.
        register(Dispatcher.PING, new PingHandler());
        register(Dispatcher.CORE_VERSION, new VersionHandler());
        register(Dispatcher.EXIT, new ExitHandler());
        register(Dispatcher.HEART_BEAT, new HeartBeatHandler());
        register(Dispatcher.PAY_PULL_UP, new PayPullUpHandler());
        register(Dispatcher.EVENT_REPORT, new EventReportHandler());
        register(Dispatcher.DOWNLOAD_RESULT, new DownloadResultHandler());
        // This VersionHandler is the SDK's own, distinct from the core one registered for
        // CORE_VERSION.
        dispatcher.register(Dispatcher.SDK_VERSION, new com.hihonor.gamecenter.gamesdk.sdk.handler.VersionHandler()::handle);
        dispatcher.register(Dispatcher.TOAST, new ToastHandler()::handle);
        dispatcher.register(Dispatcher.MESSAGE_STRING, new MessageStringHandler()::handle);
        this.receiver = new SessionReceiver(this);
        IntentFilter filter = new IntentFilter(ACTION_SESSION_END);
        // From API 33 on, a receiver registered at runtime for non-system broadcasts must state
        // whether it is exported. Not exported means only broadcasts from this app reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            hostContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            hostContext.registerReceiver(receiver, filter);
        }
        // Done last, so the manager never holds a session whose handlers and receiver are not set
        // up.
        SessionManager.getInstance().putSession(getSessionKey(), this);
    }

    private void register(String method, RequestHandler handler) {
        // The cast relies on the factory above turning each request into a RequestWithSession.
        dispatcher.register(method, request -> handler.handle((RequestWithSession) request));
    }

    @NotNull
    public final SessionKey getSessionKey() {
        // A new key on each call, built from three final fields, so it stays the same for the
        // session's whole life.
        return new SessionKey(accountId, channelId, sessionType);
    }

    @Nullable
    public final String getAccountId() {
        return accountId;
    }

    public final int getChannelId() {
        return channelId;
    }

    public final int getSessionType() {
        return sessionType;
    }

    /** 1: the companion side keeps the player's state itself, heartbeats need no checks here. */
    public final int getMode() {
        return mode;
    }

    @Nullable
    public final String getAppId() {
        return appId;
    }

    @NotNull
    public final String getPackageName() {
        return hostContext.getPackageName();
    }

    /** Ties the session's login requests together on the server. */
    @NotNull
    public final String getTrackingStr() {
        return trackingStr;
    }

    public final int getRealNameAuthMode() {
        return dataStore.getRealNameAuthMode();
    }

    @NotNull
    public final Context getHostContext() {
        return hostContext;
    }

    /** The game's top activity, else the application. */
    @NotNull
    public final Context getGameContext() {
        // The top activity is null when the game has none in front, and then the application
        // context is used.
        Activity top = ActivityTracker.INSTANCE.getTopActivity();
        return top != null ? top : hostContext;
    }

    @NotNull
    public final Context getUiContext() {
        return getGameContext();
    }

    @NotNull
    public final Dispatcher getDispatcher() {
        return dispatcher;
    }

    @NotNull
    public final ClientCallback getClientCallback() {
        return clientCallback;
    }

    @NotNull
    public final DownloadResultListener getDownloadResultListener() {
        // Bound to this session's downloader, so results reach only this session's update flow.
        return updateDownloader::onDownloadResult;
    }

    @NotNull
    public final AppUpdateDownloader getUpdateDownloader() {
        return updateDownloader;
    }

    @NotNull
    public final UpdateChecker getUpdateChecker() {
        return updateChecker;
    }

    @NotNull
    public final GameApi getApi() {
        return api;
    }

    @NotNull
    public final GameApi getRequestClient() {
        return api;
    }

    @NotNull
    public final SessionDataStore getDataStore() {
        return dataStore;
    }

    @NotNull
    public final DialogManager getDialogManager() {
        return dialogManager;
    }

    @NotNull
    public final DialogController getDialogController() {
        return dialogController;
    }

    /** The controller as the update flow's callbacks name it (values, downloads). */
    @NotNull
    public final DialogController getClient() {
        return dialogController;
    }

    @NotNull
    public final DialogController getActivityLauncher() {
        return dialogController;
    }

    @NotNull
    public final DialogController getDownloader() {
        return dialogController;
    }

    @NotNull
    public final EventTracker getEventTracker() {
        return eventTracker;
    }

    @NotNull
    public final EventTracker getTracker() {
        return eventTracker;
    }

    @NotNull
    public final EventTracker getReporter() {
        return eventTracker;
    }

    @NotNull
    public final EventTracker getTrackInfo() {
        return eventTracker;
    }

    @NotNull
    public final EventTracker getLogger() {
        return eventTracker;
    }

    @NotNull
    public final EventTracker getUpdateTracker() {
        return eventTracker;
    }

    @NotNull
    public final EventTracker getExitDialogObserver() {
        return eventTracker;
    }

    @NotNull
    public final ExitProcessor getExitProcessor() {
        return exitProcessor;
    }

    @NotNull
    public final ExitDataBean getExitData() {
        return exitData;
    }

    public final void setExitData(@NotNull ExitDataBean exitData) {
        this.exitData = exitData;
    }

    @NotNull
    public final JumpPrompt getJumpPrompt() {
        return jumpPrompt;
    }

    @NotNull
    public final JumpPrompt getCallbacks() {
        return jumpPrompt;
    }

    @NotNull
    public final Navigator getJumpHandler() {
        return navigator;
    }

    @NotNull
    public final Navigator getRouter() {
        return navigator;
    }

    @NotNull
    public final DisplayState getDisplayState() {
        return displayState;
    }

    @NotNull
    public final DisplayState getShield() {
        return displayState;
    }

    @NotNull
    public final InstallState getInstallState() {
        return installState;
    }

    /** The permission description's confirm: remembered, so it is not asked again. */
    @NotNull
    public final DialogListener getDialogListener() {
        // Stores true under "confirmed_" plus the data's string form; with the confirm data below,
        // the key is "confirmed_permission_desc".
        return data -> dataStore.put("confirmed_" + data, Boolean.TRUE);
    }

    @NotNull
    public final Object getConfirmData() {
        return CONFIRM_PERMISSION_DESC;
    }

    public final boolean isReleased() {
        return released;
    }

    /** Ends the session: its dialogs close, it stops hearing broadcasts and leaves the manager. */
    public final void dismiss(boolean immediately, int reason) {
        // A second call returns at once, so the receiver is not unregistered twice and the manager
        // is not asked twice.
        if (released) {
            return;
        }
        released = true;
        SDKLog.INSTANCE.i(TAG, "dismiss " + getSessionKey() + " reason " + reason + (immediately ? " now" : ""));
        // Dialogs must be touched on the main thread, while dismiss may run on the broadcast
        // thread or a handler's thread.
        AppExecutors.runOnMainThread(dialogManager::dismissAll);
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. It is caught so the session still leaves the manager.
            hostContext.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            SDKLog.INSTANCE.w(TAG, "receiver was not registered");
        }
        // After this, the manager no longer finds this session by its key.
        SessionManager.getInstance().removeSession(this);
    }

    /** Hears the confirm of a business dialog. */
    public interface DialogListener {
        void onConfirm(@NotNull Object data);
    }

    /** Goes to the companion (game center) app: opens it, or its market page. */
    public final class Navigator {
        /**
         * The companion app's package name, used both to launch it and as the store page's id.
         */
        private final String gameCenter = decrypt_string.decrypt(new int[]{6582, 213, 217, 219, 152, 222, 223, 222, 217, 216, 217, 196, 152, 209, 215, 219, 211, 213, 211, 216, 194, 211, 196});

        public final void onJump(@NotNull Context context) {
            // Null when the companion app is not installed or has no launcher activity.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(gameCenter);
            if (intent == null) {
                // Falls back to the market details page with the package as id. A device with no
                // store app throws ActivityNotFoundException, which is caught below.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details").buildUpon().appendQueryParameter("id", gameCenter).build());
            }
            // NEW_TASK is needed because the context may be the application, which cannot start an
            // activity without it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                SDKLog.INSTANCE.e(TAG, "cannot open the companion app");
            }
        }

        /**
         * The key is only logged; every key leads to the same app, opened from the game's top
         * context.
         */
        public final void navigate(@NotNull SessionKey key) {
            SDKLog.INSTANCE.d(TAG, "navigate for " + key);
            onJump(getGameContext());
        }
    }

    /** Whether one of the session's announcement dialogs is on screen. */
    public static final class DisplayState {
        /**
         * Volatile, because it is set and read on different threads without a lock.
         */
        private volatile boolean showing;

        public final boolean isShowing() {
            return showing;
        }

        public final void setShowing(boolean showing) {
            this.showing = showing;
        }

        /**
         * The same as setShowing under another name.
         */
        public final void setEnabled(boolean enabled) {
            setShowing(enabled);
        }
    }

    /** Whether a package install of the update flow is under way. */
    public static final class InstallState {
        /**
         * Volatile, so begin and end on one thread are seen by isInstalling on any other thread.
         */
        private volatile boolean installing;

        public final void begin() {
            installing = true;
        }

        public final void end() {
            installing = false;
        }

        public final boolean isInstalling() {
            return installing;
        }
    }
}
