/*
 * Drives the two-finger hold that opens the debug menu, once through the overlay layout zzg inside
 * AdOverlayActivity and twice through AdDebugDialog directly. The setup stores a 500 ms
 * DEBUG_GESTURE_DELAY and then calls zzba.zzc().zzc(app). Each test feeds synthetic MotionEvents
 * built by event and advances the paused main looper with idle, so the hold timer fires in virtual
 * time rather than real time. Results are read from ShadowAlertDialog's latest dialog and the
 * number of its items.
 */
package com.google.android.gms.a00ds.internal.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.a00ds.internal.util.AdDebugDialog;
import com.google.android.gms.internal.ads.ConfigFlags;
import com.google.android.gms.internal.ads.zzbcw;
import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzchh;
import com.google.android.gms.internal.ads.zzcik;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The debug menu opens when two fingers are held still on an overlay for the configured delay. */
@RunWith(RobolectricTestRunner.class)
public class DebugMenuTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void holdForHalfASecond() {
        SharedPreferences.Editor editor = zzbcw.zza(app).edit();
        // A 500 ms delay, which the first test pins down by idling 499 ms and then 1 ms more.
        ConfigFlags.DEBUG_GESTURE_DELAY.zzd(editor, 500L);
        editor.commit();
        // Called only after the commit, so the new delay is already stored when it runs.
        com.google.android.gms.a00ds.internal.client.zzba.zzc().zzc(app);
    }

    /**
     * One pointer per x,y pair in xy, with ids 0, 1, ... in order: event(ACTION_DOWN, 100, 100)
     * has one pointer and four values give two; an odd trailing value is dropped by the integer
     * division.
     */
    private static MotionEvent event(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now; meta and button state, device, edge flags, source
        // and flags are all 0, and the x and y precision are 1.
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * ACTION_POINTER_DOWN (5) with pointer index 1 in the index bits, which start at bit 8: 5 |
     * 256 = 261.
     */
    private static final int SECOND_FINGER_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    private static void idle(long millis) {
        // idleFor moves the paused looper's clock forward and runs every delayed post that falls
        // due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Depth-first search of the view tree; returns the first zzg found, or null.
     */
    private static zzg layout(View view) {
        if (view instanceof zzg) {
            return (zzg) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                zzg found = layout(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void holdingTwoFingersOnAnOverlayOpensTheDebugMenu() throws Exception {
        AdOverlayInfoParcel info = new AdOverlayInfoParcel(null, zzchh.zza(app, zzcik.zzb(320, 50), "https://ad.example/", false, true,
                null, null, new zzcbt(1, 2, true), null, null, com.google.android.gms.a00ds.internal.zza.zza(), null, null, null, null), 1, new zzcbt(1, 2, true));
        // zzm.zza only records the start; the shadow's intent is then pointed at AdOverlayActivity
        // by class name so Robolectric can build it.
        zzm.zza(app, info, true);
        Intent intent = shadowOf(app).getNextStartedActivity().setClassName(app, AdOverlayActivity.class.getName());
        Activity activity = Robolectric.buildActivity(AdOverlayActivity.class, intent).setup().get();
        zzg overlay = layout(activity.getWindow().getDecorView());

        // The events go straight to onInterceptTouchEvent, the overlay's path for touches before
        // its children see them.
        overlay.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        overlay.onInterceptTouchEvent(event(SECOND_FINGER_DOWN, 100, 100, 200, 200));
        // One millisecond short of the delay, no dialog may exist yet.
        idle(499);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        idle(1);
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(menu);
        // Share, client id and opt-out; the notify and mode entries need DEBUG_EXTRA_OPTIONS.
        assertEquals(3, shadowOf(menu).getItems().length);
    }

    @Test
    public void movingTheFingersBeyondTheSlopOrLiftingOneCancelsTheMenu() {
        // A plain Activity is enough here, since AdDebugDialog is driven directly.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdDebugDialog dialog = new AdDebugDialog(activity, "a=1");
        dialog.handleTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        dialog.handleTouchEvent(event(SECOND_FINGER_DOWN, 100, 100, 200, 200));
        // The second pointer moves 60 px in x, far enough to count as leaving the slop, so the
        // pending menu is cancelled.
        dialog.handleTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 100, 260, 200));
        idle(1000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        dialog.handleTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        dialog.handleTouchEvent(event(SECOND_FINGER_DOWN, 100, 100, 200, 200));
        // A 1 px move on each finger stays within the slop, so this hold is cut short only by the
        // third finger below.
        dialog.handleTouchEvent(event(MotionEvent.ACTION_MOVE, 101, 100, 200, 201));
        // Pointer index 2 in the index bits: 5 | 512 = 517, a third finger going down.
        dialog.handleTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 200, 300, 300));
        idle(1000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A small move keeps the hold.
        dialog.handleTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        dialog.handleTouchEvent(event(SECOND_FINGER_DOWN, 100, 100, 200, 200));
        dialog.handleTouchEvent(event(MotionEvent.ACTION_MOVE, 101, 100, 200, 201));
        // The hold restarted at the last ACTION_DOWN, so exactly the configured 500 ms must pass
        // before the menu shows.
        idle(500);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theExtraOptionsFlagAddsTheNotifyAndModeEntries() {
        SharedPreferences.Editor editor = zzbcw.zza(app).edit();
        // With DEBUG_EXTRA_OPTIONS set, showDialog is called directly and must list 5 items
        // instead of 3.
        ConfigFlags.DEBUG_EXTRA_OPTIONS.zzd(editor, true);
        editor.commit();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AdDebugDialog(activity, "a=1").showDialog();
        assertEquals(5, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);

        // Without an activity there is no menu.
        ShadowAlertDialog.reset();
        new AdDebugDialog(app, "a=1").showDialog();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
