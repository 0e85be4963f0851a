/*
 * Drives an activated library and a started HTML session through device volume changes, an
 * activity going to the background and back, and output device broadcasts. It checks the script
 * calls the recording page receives and the status that OutputDeviceMonitor reports. Both tests
 * rely on what Omid.activate leaves on the shared test application, including the receiver it
 * registers. Script calls are read newest first through last, while output status is read straight
 * from the monitor. The after hook drains the task queue reached through TreeWalker.getInstance()
 * before the next test runs.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.OutputDeviceStatus;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.Owner;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.OutputDeviceMonitor;
import com.common.decrypt_string;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * Volume, app state and output device reach the started sessions.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitoringTest {

    /**
     * Runs after each test, pass or fail; it polls until the task queue has no current task so a
     * finished session's last task is not cut off.
     */
    @After
    public void settle() throws Exception {
        Pages.settle();
    }

    @Test
    public void volumeAndForegroundChangesReachTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Omid.activate(app);
        // setup() creates, starts and resumes the activity, so the controller can later move it
        // through pause, stop and start.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Pages.RecordingWebView page = new Pages.RecordingWebView(controller.get());
        controller.get().setContentView(page);
        AdSession2 session = Pages.htmlSession(page, Owner.NATIVE);
        // Every call carries the session id as its first, double-quoted argument, as in
        // setAppState("id",false), so the expectations wrap it in quotes.
        String id = "\"" + session.getAdSessionId() + "\"";
        try {
            session.start();
            // Waits until the first tree is published, so the session's start work has reached the
            // page before the volume is touched.
            Pages.awaitCall(page, "publishState");
            AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
            int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Half the music stream maximum, or 1 when the maximum is 0 or 1 and halving would
            // give 0; a maximum of 15 gives 7.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2 == 0 ? 1 : max / 2, 0);
            // The share is read back from the AudioManager rather than computed from the value
            // set. Float division and Float.toString then shape the expected text: 7 of 15 gives
            // 0.46666667.
            float share = audio.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max;
            app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
            // Idling the main looper delivers the settings change, so the volume call is on the
            // page before the assertion.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("setDeviceVolume(" + id + "," + share + ")", last(page, "setDeviceVolume"));
            // Unchanged volume: nothing more.
            int volumeCalls = page.calls("setDeviceVolume").size();
            app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(volumeCalls, page.calls("setDeviceVolume").size());

            // No looper idle follows stop(), so the background state must reach the page
            // synchronously inside the lifecycle callback.
            controller.pause().stop();
            assertEquals("setAppState(" + id + ",false)", last(page, "setAppState"));
            controller.start();
            assertEquals("setAppState(" + id + ",true)", last(page, "setAppState"));
            // Back in the foreground the walker runs again and sends the whole tree anew.
            page.scripts.clear();
            Pages.awaitCall(page, "publishState");
        } finally {
            // Finishing in finally ends the session even when an assertion fails; settle then
            // drains its last task.
            session.finish();
        }
    }

    @Test
    public void outputDeviceStatusIsKnownOnTelevisionsOnly() {
        Application app = RuntimeEnvironment.getApplication();
        Omid.activate(app);
        // The intent's action and extra key are read from hidden strings. The int extra starts at
        // 0, and the second delivery below reuses the same intent with the extra set to 1.
        Intent unplugged = new Intent(decrypt_string.decrypt(new int[]{37635, 98, 109, 103, 113, 108, 106, 103, 45, 110, 102, 103, 106, 98, 45, 98, 96, 119, 106, 108, 109, 45, 75, 71, 78, 74, 92, 66, 86, 71, 74, 76, 92, 83, 79, 86, 68}))
                .putExtra(decrypt_string.decrypt(new int[]{18240, 33, 46, 36, 50, 47, 41, 36, 110, 45, 37, 36, 41, 33, 110, 37, 56, 52, 50, 33, 110, 1, 21, 4, 9, 15, 31, 16, 12, 21, 7, 31, 19, 20, 1, 20, 5}), 0);
        // The receiver that activation registered takes the action it checks for.
        String filterAction = decrypt_string.decrypt(new int[]{29490, 83, 92, 86, 64, 93, 91, 86, 28, 95, 87, 86, 91, 83, 28, 83, 81, 70, 91, 93, 92, 28, 122, 118, 127, 123, 109, 115, 103, 118, 123, 125, 109, 98, 126, 103, 117});
        // The receiver is found among the application's registered receivers and called directly,
        // so the status is updated synchronously before the checks.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction(filterAction)) {
                wrapper.getBroadcastReceiver().onReceive(app, unplugged);
            }
        }
        UiModeManager uiMode = (UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE);
        shadowOf(uiMode).setCurrentModeType(Configuration.UI_MODE_TYPE_NORMAL);
        // The broadcast came before this mode change, yet switching the mode alone moves the
        // status from UNKNOWN to NOT_DETECTED. So the UI mode is read when the status is asked
        // for, not when the broadcast arrives.
        assertEquals(OutputDeviceStatus.UNKNOWN, OutputDeviceMonitor.getCurrentStatus());
        shadowOf(uiMode).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        assertEquals(OutputDeviceStatus.NOT_DETECTED, OutputDeviceMonitor.getCurrentStatus());
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction(filterAction)) {
                // putExtra overwrites the same key with 1 on the existing intent. On a television
                // this gives UNKNOWN again, so the values 0 and 1 lead to different statuses.
                wrapper.getBroadcastReceiver().onReceive(app, unplugged.putExtra(decrypt_string.decrypt(new int[]{18240, 33, 46, 36, 50, 47, 41, 36, 110, 45, 37, 36, 41, 33, 110, 37, 56, 52, 50, 33, 110, 1, 21, 4, 9, 15, 31, 16, 12, 21, 7, 31, 19, 20, 1, 20, 5}), 1));
            }
        }
        assertEquals(OutputDeviceStatus.UNKNOWN, OutputDeviceMonitor.getCurrentStatus());
        // Leaves the UI mode at normal, the value the first check used.
        shadowOf(uiMode).setCurrentModeType(Configuration.UI_MODE_TYPE_NORMAL);
    }

    /**
     * Returns the newest script that calls the function. If there is none, it fails with the whole
     * script list in the message, so the report shows what the page did receive.
     */
    private static String last(Pages.RecordingWebView page, String function) {
        java.util.List<String> calls = page.calls(function);
        assertTrue(function + " in " + page.scripts, !calls.isEmpty());
        return calls.get(calls.size() - 1);
    }
}
