/*
 * Runs ad-quality checks for shown ads as a single process-wide object, sends each check's outcome
 * through the ad's quality manager, and keeps a capped list of creative IDs. Both check methods
 * follow the same path: the web view's manager prepares the check, and then it either captures the
 * screen, reports a result without capturing, or reports an error. After that, the listener is
 * stored by ad ID in the controller and the creative ID is added to the list. Background work runs
 * on a single-thread executor or a five-thread scheduler, and each is recreated whenever it is
 * missing or shut down. Config updates reach onConfigReceived, which starts the controller or
 * stops it and shuts down the executor; the controller must be assigned before any check runs.
 */
package com.ads.media;

import android.app.Activity;
import android.view.View;

import com.common.decrypt_string;
import com.raltarix.adquality.models.AdQualityResult;
import com.raltarix.commons.core.configs.AdConfig;
import com.raltarix.commons.core.configs.Config;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class AdQualityTracker implements ConfigStore.ConfigListener {

    /**
     * Created before the config field below, so it is already non-null when passed to ConfigStore
     * as the listener for later config updates.
     */
    public static final AdQualityTracker INSTANCE = new AdQualityTracker();
    /**
     * Each Lazy calls its factory on the first getValue and then returns that same object, so one
     * monitor and one creative-ID list are shared by every caller.
     */
    public static final Lazy monitor$delegate = LazyKt.lazy(MonitorFactory.INSTANCE);
    public static final Lazy cridList$delegate = LazyKt.lazy(CridListFactory.INSTANCE);
    /**
     * Initial config comes from ConfigStore for the current account; onConfigReceived replaces it,
     * and addCrid reads its cap from whichever config is current.
     */
    public static AdConfig config =
            (AdConfig) ConfigStore.Companion.getConfig(decrypt_string.decrypt(new int[] { 60982, 87, 82, 69 }),
                    AppContextProvider.getAccountId(), INSTANCE);
    /**
     * Shut down by onConfigReceived when ad quality is disabled; submitAsync builds a fresh one on
     * its next call.
     */
    public static ExecutorService executor;
    public static ScheduledExecutorService scheduler;
    /**
     * Must be assigned before checkAdQuality or checkViewAdQuality runs, or both throw after the
     * manager has already acted; onConfigReceived does nothing to it while it is null.
     */
    public static AdQualityController controller;

    public final AdQualityMonitor getMonitor() {
        return (AdQualityMonitor) monitor$delegate.getValue();
    }

    public final CopyOnWriteArrayList<java.lang.String> getCridList() {
        return (CopyOnWriteArrayList<java.lang.String>) cridList$delegate.getValue();
    }

    /**
     * Runs on the executor thread through FunctionTask, so any exception thrown by the function
     * stays inside that submitted task.
     */
    public static final void runFunction(Function0 function) {
        Intrinsics.checkNotNullParameter(function,
                decrypt_string.decrypt(new int[] { 50843, 191, 239, 246, 235, 171 }));
        function.invoke();
    }

    /**
     * Because the executor has one thread, submitted functions run one at a time in the order they
     * were submitted.
     */
    public final void submitAsync(Function0<Unit> function) {
        Intrinsics.checkNotNullParameter(function,
                decrypt_string.decrypt(new int[] { 57153, 36, 57, 36, 34, 52, 53, 36 }));
        class FunctionTask implements Runnable {

            public void run() {
                AdQualityTracker.runFunction(function);
            }

            public FunctionTask() {}
        }

        // Recreating the executor after a shutdown lets async work continue if ad quality is
        // enabled again later.
        if(executor == null || executor.isShutdown())
            executor = Executors.newSingleThreadExecutor();
        executor.submit(new FunctionTask());
    }

    /**
     * Runs the function on the scheduler after delayMs milliseconds; with five threads, callbacks
     * that fall due together can run at the same time, for example two calls with delayMs 500 both
     * firing about half a second later.
     */
    public final void scheduleDelayed(long delayMs, Function0<Unit> function) {
        Intrinsics.checkNotNullParameter(function,
                decrypt_string.decrypt(new int[] { 50076, 249, 228, 249, 255, 233, 232, 249 }));
        if(scheduler == null || scheduler.isShutdown())
            scheduler = Executors.newScheduledThreadPool(5);

        class CallbackTask implements Runnable {
            public void run() {
                AdQualityTracker.runCallback(function);
            }
        }

        if(scheduler != null)
            ((ScheduledExecutorService) (scheduler)).schedule(new CallbackTask(), delayMs,
                    TimeUnit.MILLISECONDS);
    }

    /**
     * Called by CallbackTask on a scheduler thread, once the delay has passed.
     */
    public static final void runCallback(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0,
                decrypt_string.decrypt(new int[] { 46277, 225, 177, 168, 181, 245 }));
        function0.invoke();
    }

    /**
     * Checks an ad shown in an activity: prepare decides between capturing, reporting a result
     * directly, or reporting an error, and in every case the listener is then registered and the
     * creative ID recorded.
     */
    public final void checkAdQuality(Activity activity, AdWebView adWebView, String adID,
            boolean autoRedirect, JSONObject appInfo, BeaconListener listener) {
        Intrinsics.checkNotNullParameter(activity,
                decrypt_string.decrypt(new int[] { 34313, 104, 106, 125, 96, 127, 96, 125, 112 }));
        Intrinsics.checkNotNullParameter(adWebView,
                decrypt_string.decrypt(new int[] { 20792, 74, 93, 86, 92, 93, 74, 110, 81, 93, 79 }));
        Intrinsics.checkNotNullParameter(adID,
                decrypt_string.decrypt(new int[] { 16619, 158, 153, 135 }));
        Intrinsics.checkNotNullParameter(appInfo,
                decrypt_string.decrypt(new int[] { 14149, 32, 61, 49, 55, 36, 54 }));
        Intrinsics.checkNotNullParameter(listener,
                decrypt_string.decrypt(new int[] { 60131, 143, 138, 144, 151, 134, 141, 134, 145 }));
        AdQualityManager aqm = adWebView.getAdQualityManager();
        // Calling getClass throws a NullPointerException when the web view has no manager, which
        // stops the check before any other step runs.
        aqm.getClass();
        Intrinsics.checkNotNullParameter(activity,
                decrypt_string.decrypt(new int[] { 34313, 104, 106, 125, 96, 127, 96, 125, 112 }));
        Intrinsics.checkNotNullParameter(adID,
                decrypt_string.decrypt(new int[] { 16619, 158, 153, 135 }));
        Intrinsics.checkNotNullParameter(appInfo,
                decrypt_string.decrypt(new int[] { 14149, 32, 61, 49, 55, 36, 54 }));
        Intrinsics.checkNotNullParameter(listener,
                decrypt_string.decrypt(new int[] { 60131, 143, 138, 144, 151, 134, 141, 134, 145 }));
        // The boolean from prepare picks the branch: true runs the check, false reports an error
        // built from the ad ID and app info.
        boolean addHidden = aqm.prepare(adID, appInfo, listener);
        if(addHidden) {
            if(aqm.eventListener != null)
                aqm.eventListener.info(decrypt_string.decrypt(new int[] {
                    47668, 117, 80, 101, 65, 85, 88, 93, 64, 77,
                    121, 85, 90, 85, 83, 81, 70
                }), decrypt_string.decrypt(new int[] {
                    32469, 167, 176, 165, 186, 167, 161, 245, 180, 177,
                    245, 166, 161, 180, 167, 161, 188, 187, 178
                }));
            if(autoRedirect) {
                if(aqm.eventListener != null)
                    aqm.eventListener.info(decrypt_string.decrypt(new int[] {
                        47668, 117, 80, 101, 65, 85, 88, 93, 64, 77,
                        121, 85, 90, 85, 83, 81, 70
                    }), decrypt_string.decrypt(new int[] {
                        55537, 131, 148, 129, 158, 131, 133, 209, 144, 149,
                        209, 146, 144, 129, 133, 132, 131, 148
                    }));
                // With auto redirect on, the activity is captured at once, with 0L and true passed
                // straight through to capture.
                aqm.capture(activity, 0L, true, listener);
            } else {
                if(aqm.eventListener != null)
                    aqm.eventListener.info(decrypt_string.decrypt(new int[] {
                        47668, 117, 80, 101, 65, 85, 88, 93, 64, 77,
                        121, 85, 90, 85, 83, 81, 70
                    }), decrypt_string.decrypt(new int[] {
                        25826, 144, 135, 146, 141, 144, 150, 194, 131, 134,
                        194, 144, 135, 146, 141, 144, 150
                    }));
                // Without auto redirect, no capture happens; a result holding the ad ID and the
                // app info serialized as JSON is sent to onResult with false.
                java.lang.String jsonStr = appInfo.toString();
                AdQualityResult adqResult =
                        new AdQualityResult(decrypt_string.decrypt(new int[] { 35649 }), null, adID,
                                jsonStr);
                aqm.onResult(adqResult, false);
            }
        } else {
            // The error text is a fixed prefix, then the ad ID, a separator, and the app info
            // JSON.
            java.lang.String errorStr = (new StringBuilder(
                    decrypt_string.decrypt(
                            new int[] {
                                4800, 137, 174, 163, 175, 178, 178, 165, 163, 180,
                                224, 176, 161, 178, 161, 173, 165, 180, 165, 178,
                                179, 224, 166, 175, 178, 224, 178, 165, 176, 175,
                                178, 180, 169, 174, 167, 238, 224, 181, 178, 172,
                                224, 237, 224
                            }))).append(adID).append(decrypt_string.decrypt(new int[] {
                          47138, 2, 14, 2, 71, 90, 86, 80,
                                67, 81, 2, 15, 2
                      }))
                    .append(appInfo).toString();
            aqm.onError(errorStr, null);
        }
        // A null controller makes throwUninitializedPropertyAccessException throw, so c is
        // non-null from here on.
        AdQualityController c = null;
        if(controller == null)
            Intrinsics.throwUninitializedPropertyAccessException(decrypt_string.decrypt(new int[] {
                15335, 130, 159, 130, 132, 146, 147, 136, 149
            }));
        else
            c = controller;
        c.getClass();
        Intrinsics.checkNotNullParameter(adID,
                decrypt_string.decrypt(new int[] { 5792, 194, 197, 193, 195, 207, 206, 245, 210, 204 }));
        Intrinsics.checkNotNullParameter(listener,
                decrypt_string.decrypt(new int[] { 60131, 143, 138, 144, 151, 134, 141, 134, 145 }));
        // The listener is held weakly, keyed by ad ID, so a second check with the same ID replaces
        // the earlier listener and the controller does not keep listeners alive.
        c.listeners.put(adID, new WeakReference(listener));
        addCrid(adWebView.getCreativeID());
    }

    /**
     * Does the same as checkAdQuality but captures a given view instead of an activity, and skips
     * the event-listener info logging.
     */
    public final void checkViewAdQuality(View currentStub, AdWebView adWebView, String adID,
            boolean autoRedirect, JSONObject appInfo, BeaconListener listener) {
        Intrinsics.checkNotNullParameter(currentStub,
                decrypt_string.decrypt(new int[] { 47694, 47, 42, 24, 39, 43, 57 }));
        Intrinsics.checkNotNullParameter(adWebView,
                decrypt_string.decrypt(new int[] { 3097, 107, 124, 119, 125, 124, 107, 79, 112, 124, 110 }));
        Intrinsics.checkNotNullParameter(adID,
                decrypt_string.decrypt(new int[] { 50093, 216, 223, 193 }));
        Intrinsics.checkNotNullParameter(appInfo,
                decrypt_string.decrypt(new int[] { 36851, 150, 139, 135, 129, 146, 128 }));
        Intrinsics.checkNotNullParameter(listener,
                decrypt_string.decrypt(new int[] { 30685, 177, 180, 174, 169, 184, 179, 184, 175 }));
        AdQualityManager aqm = adWebView.getAdQualityManager();
        aqm.getClass();
        Intrinsics.checkNotNullParameter(currentStub,
                decrypt_string.decrypt(new int[] { 5111, 129, 158, 146, 128 }));
        Intrinsics.checkNotNullParameter(adID,
                decrypt_string.decrypt(new int[] { 50093, 216, 223, 193 }));
        Intrinsics.checkNotNullParameter(appInfo,
                decrypt_string.decrypt(new int[] { 36851, 150, 139, 135, 129, 146, 128 }));
        Intrinsics.checkNotNullParameter(listener,
                decrypt_string.decrypt(new int[] { 30685, 177, 180, 174, 169, 184, 179, 184, 175 }));
        boolean addHidden = aqm.prepare(adID, appInfo, listener);
        if(addHidden) {
            if(autoRedirect) {
                aqm.capture(currentStub, 0L, true, listener);
            } else {
                java.lang.String jsonStr = appInfo.toString();
                AdQualityResult adqResult =
                        new AdQualityResult(decrypt_string.decrypt(new int[] { 39027 }), null, adID,
                                jsonStr);
                aqm.onResult(adqResult, false);
            }
        } else {
            java.lang.String errorStr = (new StringBuilder(
                    decrypt_string.decrypt(
                            new int[] {
                                65220, 141, 170, 167, 171, 182, 182, 161, 167, 176,
                                228, 180, 165, 182, 165, 169, 161, 176, 161, 182,
                                183, 228, 162, 171, 182, 228, 182, 161, 180, 171,
                                182, 176, 173, 170, 163, 234, 228, 177, 182, 168,
                                228, 233, 228
                            }))).append(adID).append(decrypt_string.decrypt(new int[] {
                          1460, 148, 152, 148, 209, 204, 192, 198, 213, 199,
                                148, 153, 148
                      }))
                    .append(appInfo).toString();
            aqm.onError(errorStr, null);
        }
        AdQualityController c = null;
        if(controller == null)
            Intrinsics.throwUninitializedPropertyAccessException(decrypt_string.decrypt(new int[] {
                3433, 12, 17, 12, 10, 28, 29, 6, 27
            }));
        else
            c = controller;
        c.getClass();
        Intrinsics.checkNotNullParameter(adID,
                decrypt_string.decrypt(new int[] { 39352, 218, 221, 217, 219, 215, 214, 237, 202, 212 }));
        Intrinsics.checkNotNullParameter(listener,
                decrypt_string.decrypt(new int[] { 30685, 177, 180, 174, 169, 184, 179, 184, 175 }));
        c.listeners.put(adID, new WeakReference(listener));
        addCrid(adWebView.getCreativeID());
    }

    /**
     * Any config that is not an AdConfig is ignored; otherwise the static config is always
     * replaced, even while the controller is still unassigned.
     */
    @Override
    public void onConfigReceived(Config config) {
        Intrinsics.checkNotNullParameter(config,
                decrypt_string.decrypt(new int[] { 22308, 71, 75, 74, 66, 77, 67 }));
        if(config instanceof AdConfig) {
            AdConfig cfg = (AdConfig) config;
            INSTANCE.config = cfg;
            if(controller != null) {
                AdQualityController ctrl = controller;
                if(ctrl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decrypt_string.decrypt(new int[] {
                        42713, 188, 161, 188, 186, 172, 173, 182, 171
                    }));
                    ctrl = null;
                }
                ctrl.getClass();
                Intrinsics.checkNotNullParameter(cfg,
                        decrypt_string.decrypt(new int[] { 19518, 95, 90, 125, 81, 80, 88, 87, 89 }));
                ctrl.config = cfg;
                // Only two transitions happen: stopped and enabled calls start, and running and
                // disabled stops. Running and enabled, or stopped and disabled, leave the
                // controller unchanged.
                if(!ctrl.running.get()) {
                    if(cfg.getAdQuality().getEnabled())
                        ctrl.start();
                } else
                if(ctrl.running.get() && !cfg.getAdQuality().getEnabled()) {
                    AdLogger.log(decrypt_string.decrypt(new int[] {
                        52415, 254, 219, 238, 202, 222, 211, 214, 203, 198,
                        253, 218, 222, 220, 208, 209, 250, 199, 218, 220,
                        202, 203, 208, 205
                    }), decrypt_string.decrypt(new int[] {
                        46349, 102, 100, 97, 97, 45, 126, 122, 100, 121,
                        110, 101, 45, 104, 99, 110, 98, 120, 99, 121,
                        104, 127, 104, 105, 35, 45, 126, 101, 120, 121,
                        45, 105, 98, 122, 99, 35
                    }));
                    // The running flag is cleared before the executor is shut down.
                    ctrl.running.set(false);
                    ExecutorService ex = executor;
                    // The executor exists only if submitAsync has been called since it was last
                    // shut down.
                    if(ex != null)
                        INSTANCE.shutdownExecutor(ex);
                }
            }
        }
    }

    /**
     * Empty IDs are ignored, and the list stops growing at the config's cridls count; for example,
     * with a cap of 3 and three stored IDs, a fourth is dropped.
     */
    public final void addCrid(java.lang.String crid) {
        if(crid.length() > 0 && getCridList().size() < config.getAdReport().getCridls())
            getCridList().add(crid);
    }

    /**
     * Calls shutdown and then shutdownNow right away, so tasks still queued are discarded and
     * running ones are sent an interrupt instead of being allowed to finish.
     */
    public final void shutdownExecutor(ExecutorService ex) {
        ex.shutdown();
        try {
            // Keeps the InterruptedException handler reachable for the compiler.
            if(false)
                throw (InterruptedException) null;
            ex.shutdownNow();
        } catch(InterruptedException e) {
            try {
                ex.shutdownNow();
            } catch(Exception ex2) {
                AdLogger.log(decrypt_string.decrypt(new int[] {
                    52155, 250, 223, 234, 206, 218, 215, 210, 207, 194,
                    248, 212, 214, 203, 212, 213, 222, 213, 207
                }), decrypt_string.decrypt(new int[] {
                    63511, 100, 127, 98, 99, 115, 120, 96, 121, 55,
                    113, 118, 126, 123
                }), ex2);
            }
            // Sets the interrupt flag again so code further up the stack can still see the
            // interruption.
            Thread.currentThread().interrupt();
        }
    }
}
