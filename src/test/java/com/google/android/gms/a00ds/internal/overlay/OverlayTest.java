/*
 * Opens AdOverlayActivity from the intent zzm.zza starts and checks what it shows and how it ends,
 * with the listener appending each callback to events in call order. launch captures the started
 * intent and points it at AdOverlayActivity. ActivityController then drives the lifecycle, and
 * after destroy the main looper is idled so posted close callbacks run before events is read. The
 * cases are the close button, a back press, an intent without a parcel, a parcelled transparent
 * overlay with a stored background, and an unknown overlay type.
 */
package com.google.android.gms.a00ds.internal.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzchh;
import com.google.android.gms.internal.ads.zzcik;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    /**
     * Each callback appends a label, and zzbz also appends its close code, so the tests can assert
     * both order and reason.
     */
    private final zzo listener = new zzo() {
        @Override public void zzbM() { events.add("resumed"); }
        @Override public void zzbp() { events.add("paused"); }
        @Override public void zzbv() { events.add("closing"); }
        @Override public void zzbw() { events.add("opened"); }
        @Override public void zzby() { events.add("left"); }
        @Override public void zzbz(int code) { events.add("closed " + code); }
    };

    private zzcgv webView() throws Exception {
        return zzchh.zza(app, zzcik.zzb(320, 50), "https://ad.example/", false, true, null, null,
                new zzcbt(1, 2, true), null, null, com.google.android.gms.a00ds.internal.zza.zza(), null, null, null, null);
    }

    /** The intent zzm.zza starts, pointed at the host by the manifest's name (zzm names it by a hidden string). */
    private Intent launch(AdOverlayInfoParcel info) {
        zzm.zza(app, info, true);
        Intent started = shadowOf(app).getNextStartedActivity();
        // The parcel read from the started intent must be the very object passed in.
        assertSame(info, AdOverlayInfoParcel.zza(started));
        return started.setClassName(app, AdOverlayActivity.class.getName());
    }

    /**
     * Depth-first search for the first view of the given class, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theOverlayShowsTheAdWithACloseButtonAndFinishesOnIt() throws Exception {
        zzcgv ad = webView();
        Intent intent = launch(new AdOverlayInfoParcel(listener, ad, 1, new zzcbt(1, 2, true)));
        ActivityController<AdOverlayActivity> controller = Robolectric.buildActivity(AdOverlayActivity.class, intent).setup();
        Activity activity = controller.get();

        View root = activity.getWindow().getDecorView();
        // The ad's zzF view, found by its class, must be inside the activity's tree.
        assertNotNull(find(root, ad.zzF().getClass()));
        zzr close = find(root, zzr.class);
        assertNotNull(close);
        // Right after setup, exactly opened and then resumed, in that order.
        assertEquals(List.of("opened", "resumed"), events);
        assertFalse(activity.isFinishing());

        close.performClick();
        assertTrue(activity.isFinishing());
        // Runs the rest of the lifecycle, then idles so callbacks posted during destroy reach the
        // listener.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Closed by its button (code 2); the ad's web view goes back to the application.
        assertEquals("closed 2", events.get(events.size() - 1));
        // Paused falls somewhere between resumed and the close, so only its presence is checked.
        assertTrue(events.contains("paused"));
    }

    @Test
    public void aBackPressClosesWithCodeOneAndAnOverlayWithoutParcelFinishesAtOnce() throws Exception {
        Intent intent = launch(new AdOverlayInfoParcel(listener, webView(), 1, new zzcbt(1, 2, true)));
        ActivityController<AdOverlayActivity> controller = Robolectric.buildActivity(AdOverlayActivity.class, intent).setup();
        // The back press alone must finish the activity; the close code 1 shows up only after
        // destroy and idle.
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("closed 1", events.get(events.size() - 1));

        // An intent without an overlay parcel finishes during setup.
        Intent empty = new Intent().setClassName(app, AdOverlayActivity.class.getName());
        assertTrue(Robolectric.buildActivity(AdOverlayActivity.class, empty).setup().get().isFinishing());
    }

    @Test
    public void aParcelledTransparentOverlayDrawsTheStoredBackground() throws Exception {
        // The 4 by 4 bitmap is stored through zzt.zzu().zzb, and its returned id is put into zzj's
        // fifth argument.
        android.graphics.Bitmap background = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        int id = com.google.android.gms.a00ds.internal.zzt.zzu().zzb(background);
        com.google.android.gms.a00ds.internal.zzj options = new com.google.android.gms.a00ds.internal.zzj(true, false, false, 0f, id, false, false, false);
        AdOverlayInfoParcel info = new AdOverlayInfoParcel(null, null, com.google.android.gms.dynamic.ObjectWrapper.wrap(listener).asBinder(),
                com.google.android.gms.dynamic.ObjectWrapper.wrap(webView()).asBinder(), null, null, false, null, null, -1, 1, null,
                new zzcbt(1, 2, true), null, options, null, null, null, null, null, null, null, false);
        // Written and read back as it crosses into the host: the same objects of this process come back.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Writes, rewinds to position 0 and reads back, the way the parcel would arrive in the
        // host.
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AdOverlayInfoParcel read = AdOverlayInfoParcel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The listener and the web view travel as binders from ObjectWrapper, and the same objects
        // come back.
        assertSame(listener, read.zzc);
        assertSame(info.zzd, read.zzd);
        assertEquals(id, read.zzo.zzf);

        Activity activity = Robolectric.buildActivity(AdOverlayActivity.class, launch(read)).setup().get();
        android.graphics.drawable.Drawable drawn = null;
        // Polls up to 100 times, sleeping 50 ms each, until the decor view's background becomes a
        // BitmapDrawable, since it may appear only after later looper work.
        for (int i = 0; i < 100 && !(drawn instanceof android.graphics.drawable.BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            drawn = activity.getWindow().getDecorView().getBackground();
        }
        // The drawn background must wrap the same bitmap that was stored.
        assertSame(background, ((android.graphics.drawable.BitmapDrawable) drawn).getBitmap());
    }

    @Test
    public void anUnknownOverlayTypeFinishesWithoutShowing() throws Exception {
        // Type 7 is one the activity doesn't handle: it finishes during setup and no close button
        // is added.
        Intent intent = launch(new AdOverlayInfoParcel(listener, webView(), 7, new zzcbt(1, 2, true)));
        Activity activity = Robolectric.buildActivity(AdOverlayActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(null, find(activity.getWindow().getDecorView(), zzr.class));
    }
}
