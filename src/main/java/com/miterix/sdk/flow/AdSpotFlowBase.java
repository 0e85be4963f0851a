/*
 * Runs the close-button timing for an ad spot shown through a renderer. initialize must come
 * before attach, which refuses a missing spot or renderer and stores the renderer that every
 * layout, close and destroy call goes through. startCloseTimer takes one of two paths: a visible
 * CloseCountdownTimer that ends in enableClose(false), or a one-shot IntervalTimer that posts a
 * TimerStartTask on the main handler, which may arm a fail-safe timer. The timer fields are shared
 * with those helper classes, which read and clear them, and destroy tears all of them down.
 */
package com.miterix.sdk.flow;

import android.app.Activity;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.view.View;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.external.MiterixAdSpot;
import com.torvotro.miterix.sdk.external.MiterixUnitController;
import com.torvotro.miterix.sdk.interfaces.RendererFactory;
import com.miterix.sdk.network.ActionLatencyType;
import com.miterix.sdk.network.EventRequest;
import com.miterix.sdk.util.AsyncExecutor;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.util.IntervalTimer;
import com.miterix.sdk.util.ViewTimeReporter;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Subclasses supply the timing policy through isTimerAllowed, canHandleAd, getCountdownDuration,
 * adjustDelay and the close-button size and state; this class only sequences the timers around
 * them.
 */
public abstract class AdSpotFlowBase<T extends AdContent, EventsListener extends MiterixUnitController.EventsListener> extends AdViewController<T, EventsListener> implements RendererFactory {

    /**
     * Set by attach and cleared by destroy; every use is null-checked, so calls before attach or
     * after destroy do nothing or fall back to defaults.
     */
    public RendererFactory.Renderer unitController;
    /**
     * Set to true by each enableClose call, whether it shows or hides the button, and never reset
     * here.
     */
    public boolean failSafeActivated = false;
    public IntervalTimer failSafeTimer;
    /**
     * Created by TimerStartTask on the fail-safe path; it clears itself after running, and
     * cancelTimers also removes it from the main handler.
     */
    public Runnable pendingStartTask;
    /**
     * Read by that pending task, which passes its negation to enableClose.
     */
    public boolean closeAllowed = false;
    public CountDownTimer countdownTimer;
    public IntervalTimer closeTimer;
    /**
     * Taken from getCountdownDuration in startCloseTimer and reused as the delay of the timeout
     * timer.
     */
    public long delayMillis;
    /**
     * Non-null from startCloseTimer until TimerStartTask runs or cancelTimers clears it; while it
     * is set, further startCloseTimer calls do nothing.
     */
    public Runnable timerTask;
    /**
     * Keeps startTimeoutTimer from creating a second closeTimer; cleared when that timer fires.
     */
    public boolean timerRunning = false;
    public boolean paused = false;

    /**
     * Given the spot in initialize, and reset and deactivated whenever the close button is hidden.
     */
    public final ViewTimeReporter sharedState = new ViewTimeReporter();

    @Override
    public void onFocusChanged(boolean isFocused) {
    }

    @Override
    public int getLayoutWidth() {
        // Width and height read the live layout size; with no renderer or no layout each falls
        // back to 1.
        if (unitController != null && unitController.getLayout() != null) {
            return unitController.getLayout().getWidth();
        }
        return 1;
    }

    @Override
    public int getLayoutHeight() {
        if (unitController != null && unitController.getLayout() != null) {
            return unitController.getLayout().getHeight();
        }
        return 1;
    }

    @Override
    public void resetState() {
        super.resetState();
    }

    public abstract boolean isTimerAllowed();

    /**
     * timerTask doubles as the guard here, so repeated calls are ignored until TimerStartTask or
     * cancelTimers clears it.
     */
    public void startCloseTimer() {
        if (timerTask == null) {
            delayMillis = getCountdownDuration();
            // The task is created on both paths, but this method posts it only through
            // startTimeoutTimer; on the countdown path it stays set until cancelTimers clears it.
            timerTask = new TimerStartTask(this, delayMillis);
            IAlog.debug(decrypt_string.decrypt(new int[] { 44893,120,46,56,51,60,63,49,52,51,58,125,62,49,50,46,56,125,42,52,41,53,125,57,56,49,60,36,125,120,57 }), IAlog.tagOf(this), delayMillis);

            boolean canHandle = false;
            // With no content, canHandle stays false and the timeout path is taken.
            if (content != null) {
                canHandle = canHandleAd(content);
            }
            // The countdown runs only when the content is handled and the timer is not allowed;
            // any other combination, such as handled and allowed, or not handled at all, goes to
            // startTimeoutTimer.
            if (canHandle && !isTimerAllowed()) {
                if (canHandle) {
                    if (unitController != null) {
                        unitController.showCloseCountdown();
                    }
                    // The extra 100 ms keeps the whole-second count at its full value: 5000 ms
                    // runs as 5100, so a tick a few milliseconds late still shows 5 rather than 4.
                    countdownTimer = new CloseCountdownTimer(this, delayMillis + 100, 1000);
                    countdownTimer.start();
                }
            } else {
                startTimeoutTimer();
            }
        }
    }

    public abstract int getCloseButtonWidth();
    public abstract int getCloseButtonHeight();

    public abstract long getCountdownDuration();
    public abstract boolean isCloseEnabled();

    /**
     * Removes both queued main-thread tasks and forgets them, so neither runs later; the timers
     * themselves are handled in destroy.
     */
    public void cancelTimers() {
        if (timerTask != null) {
            AsyncExecutor.mainHandler.removeCallbacks(timerTask);
            timerTask = null;
        }
        if (pendingStartTask != null) {
            AsyncExecutor.mainHandler.removeCallbacks(pendingStartTask);
            pendingStartTask = null;
        }
    }

    /**
     * Arms a one-shot IntervalTimer of delayMillis; timerRunning makes a second call a no-op until
     * it fires.
     */
    public void startTimeoutTimer() {
        if (!timerRunning) {
            timerRunning = true;
            final AdSpotFlowBase flow = this;
            closeTimer = new IntervalTimer(TimeUnit.MILLISECONDS, delayMillis);
            closeTimer.listener = new IntervalTimer.TickListener() {
                @Override
                public void onTick(IntervalTimer timer) {
                    // Runs the TimerStartTask on the main thread, then detaches and drops the
                    // timer and clears timerRunning so a later call can arm a new one.
                    AsyncExecutor.mainHandler.post(flow.timerTask);
                    if (flow.closeTimer != null) {
                        flow.closeTimer.listener = null;
                        flow.closeTimer = null;
                    }
                    timerRunning = false;
                }
            };
            closeTimer.start();
        }
    }

    public abstract long adjustDelay(long delayMillis);

    @Override
    public void attach(RendererFactory.Renderer controller, Activity ctx) throws MiterixUnitController.AdDisplayError, Resources.NotFoundException {
        // initialize must already have set adSpot; a missing spot or a null renderer is logged and
        // raised as AdDisplayError, leaving unitController unchanged.
        if (adSpot == null) {
            IAlog.warning(decrypt_string.decrypt(new int[] { 8097,132,210,248,206,212,129,204,212,210,213,129,210,196,213,129,213,201,196,129,210,209,206,213,129,213,206,129,211,196,207,197,196,211,129,195,196,199,206,211,196,129,194,192,205,205,200,207,198,129,211,196,207,197,196,211,224,197 }), IAlog.tagOf(this));
            throw new MiterixUnitController.AdDisplayError(decrypt_string.decrypt(new int[] { 15463,41,8,71,20,23,8,19,71,6,3,71,19,8,71,21,2,9,3,2,21 }));
        }
        if (controller == null) {
            IAlog.warning(decrypt_string.decrypt(new int[] { 37000,173,251,250,237,230,236,237,250,201,236,168,235,233,228,228,237,236,168,255,225,252,224,168,233,168,230,253,228,228,168,233,235,252,225,254,225,252,241,169 }), IAlog.tagOf(this));
            throw new MiterixUnitController.AdDisplayError(decrypt_string.decrypt(new int[] { 18360,249,219,204,209,206,209,204,193,152,209,203,152,214,205,212,212 }));
        }


        unitController = controller;
    }

    public abstract boolean canHandleAd(T adContent);

    /**
     * Sends one custom-close event per call, carrying the success flag under a single property;
     * without content the event goes out with no request, response or extras.
     */
    public void reportCustomClose(boolean closeRequestSucceeded) {
        final String propertyName = decrypt_string.decrypt(new int[] { 15012,194,221,198,193,214,251,199,200,203,215,193,251,193,202,197,198,200,193,192 });

        // force sending custom close detection event
        EventRequest.EventReporter tmpReporter = content == null ? new EventRequest.EventReporter(ActionLatencyType.MRAID_CUSTOM_CLOSE_DETECTED, null, null, null) :
                new EventRequest.EventReporter(ActionLatencyType.MRAID_CUSTOM_CLOSE_DETECTED, content.adRequest, content.getAdResponse(), content.globalConfig.getExtras());
        JSONObject params = new JSONObject();
        try {
            // If adding the flag fails, this is only logged and the event is still sent with empty
            // params.
            params.put(propertyName, closeRequestSucceeded);
        } catch (Exception e) {
            IAlog.warning(decrypt_string.decrypt(new int[] { 16207,8,32,59,111,42,55,44,42,63,59,38,32,33,111,46,43,43,38,33,40,111,63,46,61,46,34,111,59,32,111,37,60,32,33,111,32,45,37,42,44,59,117,111,106,60,99,111,106,60 }), propertyName, closeRequestSucceeded);
        }
        tmpReporter.events.put(params);
        tmpReporter.send(null);
    }

    @Override
    public void destroy() {
        // Queued main-thread tasks are removed first, so neither runs after teardown.
        cancelTimers();
        if (unitController != null) {
            unitController.destroy();
        }
        unitController = null;

        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        // Both IntervalTimers are detached from their listeners and dropped here rather than
        // stopped.
        if (failSafeTimer != null) {
            failSafeTimer.listener = null;
            failSafeTimer = null;
        }

        if (closeTimer != null) {
            closeTimer.listener = null;
            closeTimer = null;
        }

        super.destroy();
    }

    /**
     * Shows or hides the close button in the flow.
     *
     * @param show if {@code true}, a fail safe activation event is reported; if {@code false}, the view time state is reset and deactivated
     */
    public void enableClose(boolean show) {
        // Key for the close-enabled flag in the fail-safe event.
        final String property = decrypt_string.decrypt(new int[] { 64286,119,109,65,123,112,122,125,127,108,122 });

        // Set before the renderer check, so it is marked even when no renderer is attached.
        failSafeActivated = true;

        if (show) {
            // force sending fail safe activation event
            EventRequest.EventReporter tmpReporter = content == null ? new EventRequest.EventReporter(ActionLatencyType.FAIL_SAFE_ACTIVATED, null, null, null) :
                    new EventRequest.EventReporter(ActionLatencyType.FAIL_SAFE_ACTIVATED, content.adRequest, content.getAdResponse(), content.globalConfig.getExtras());
            JSONObject params = new JSONObject();
            // The event carries the subclass's isCloseEnabled value, not the show argument.
            Boolean closeEnabled = isCloseEnabled();
            try {
                params.put(property, closeEnabled);
            } catch (Exception e) {
                IAlog.warning(decrypt_string.decrypt(new int[] { 6838,241,217,194,150,211,206,213,211,198,194,223,217,216,150,215,210,210,223,216,209,150,198,215,196,215,219,150,194,217,150,220,197,217,216,150,217,212,220,211,213,194,140,150,147,197,154,150,147,197 }), property, closeEnabled);
            }
            tmpReporter.events.put(params);
            tmpReporter.send(null);
        }

        // Without a renderer the event has already been sent; only the button change and the
        // view-time reset are skipped.
        if (unitController == null) {
            return;
        }

        // Height is passed before width in this call.
        unitController.showCloseButton(show, getCloseButtonHeight(), getCloseButtonWidth());
        if (!show) {
            sharedState.reset();
            sharedState.setActive(false);
        }
    }

    @Override
    public void initialize(MiterixAdSpot spot) {
        adSpot = spot;
        // Unchecked cast: the spot's content is taken to be of this flow's type T, and the
        // listener comes from the spot's selected unit controller.
        content = (T)adSpot.getAdContent();
        eventsListener = (EventsListener) adSpot.getSelectedUnitController().getEventsListener();
        sharedState.adSpot = adSpot;
    }

    @Override
    public void pause() {
        // Pauses whichever of the close and fail-safe IntervalTimers exist; resume resumes the
        // same two.
        if (closeTimer != null) {
            closeTimer.pause();
        }
        if (failSafeTimer != null) {
            failSafeTimer.pause();
        }
    }

    @Override
    public void resume() {
        if (closeTimer != null) {
            closeTimer.resume();
        }
        if (failSafeTimer != null) {
            failSafeTimer.resume();
        }
    }

    @Override
    public View getAdView() {
        return unitController != null ? unitController.getLayout() : null;
    }

    /**
     * Static setter for timerRunning that returns the value just stored.
     */
    public static boolean setTimerRunning(AdSpotFlowBase receiver, boolean timerRunning) {
        return receiver.timerRunning = timerRunning;
    }

}
