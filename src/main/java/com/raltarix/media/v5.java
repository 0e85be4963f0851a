/*
 * Runs a full-screen ad inside an activity and answers its lifecycle events: f() builds the
 * layout, d() and c() pause and resume, a() handles back, b() handles teardown, and g() starts
 * viewability tracking. f() must run first, because it binds the video view into i, which the
 * other methods read and null-check. The host e decides the path taken: n8 hosts drive a video
 * player through i, d7 hosts get direct calls on the host, and any other host ends by finishing
 * the activity. The fields g and h carry pause state and a once-only flag between calls, and the
 * activity's e flag tells b() whether a() already handled a back press.
 */
package com.raltarix.media;

import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.decrypt_string;
import com.raltarix.a00ds.rendering.InMobiAdActivity;
import com.raltarix.commons.core.configs.AdConfig;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class v5 extends s_2 {
    /**
     * Held weakly so the presenter does not keep the activity alive; every read checks get() for
     * null before use.
     */
    public final WeakReference<Activity> d;
    public final h_2 e;
    public final RelativeLayout f;
    /**
     * Set only in f() when the host is an n8 whose video container is an r8; for any other host it
     * stays null.
     */
    public q8 i;
    /**
     * Set by d() and cleared at the end of every c(), so c() restarts playback only when a pause
     * came before it.
     */
    public boolean g;
    /**
     * Once-only guard: the first c() sets it and fires the listener's a(...), and nothing in this
     * class resets it.
     */
    public boolean h;

    /**
     * The Intrinsics checks throw as soon as any argument is null, so the fields below are never
     * null.
     */
    public v5(WeakReference<Activity> weakReference, h_2 adHost, RelativeLayout relativeLayout) {
        super(relativeLayout);
        Intrinsics.checkNotNullParameter(weakReference, decrypt_string.decrypt(new int[]{
                927, 254, 252, 235, 246, 233, 246, 235, 230, 205,
                250, 249
        }));
        Intrinsics.checkNotNullParameter(adHost, decrypt_string.decrypt(new int[]{
                25328, 145, 148, 179, 159, 158, 132, 145, 153, 158,
                149, 130
        }));
        Intrinsics.checkNotNullParameter(relativeLayout, decrypt_string.decrypt(new int[]{
                1398, 23, 18, 52, 23, 21, 29, 17, 4, 25,
                3, 24, 18, 32, 31, 19, 1
        }));
        this.d = weakReference;
        this.e = adHost;
        this.f = relativeLayout;
    }

    /**
     * Runs on the main thread 50 ms after a resume. For placement type 1 it reads a Boolean from
     * ad.t and skips the restart when it is true; a missing entry throws from requireNonNull and a
     * non-Boolean value throws on the cast. Otherwise it starts the bound player, if one exists.
     */
    public static final void a(v5 presenter, o8 ad) {
        Intrinsics.checkNotNullParameter(presenter, decrypt_string.decrypt(new int[]{
                47503, 251, 231, 230, 252, 171, 191
        }));
        if (presenter.e.getPlacementType() == 1) {
            Object obj = ad.t.get(decrypt_string.decrypt(new int[]{
                    60463, 75, 70, 75, 108, 64, 66, 95, 67, 74,
                    91, 74, 126, 27
            }));
            Objects.requireNonNull(obj,
                    decrypt_string.decrypt(new int[]{
                            44342, 88, 67, 90, 90, 22, 85, 87, 88, 88,
                            89, 66, 22, 84, 83, 22, 85, 87, 69, 66,
                            22, 66, 89, 22, 88, 89, 88, 27, 88, 67,
                            90, 90, 22, 66, 79, 70, 83, 22, 93, 89,
                            66, 90, 95, 88, 0, 24, 116, 89, 89, 90,
                            83, 87, 88
                    }));
            if (((Boolean) obj).booleanValue()) {
                return;
            }
        }
        q8 player = presenter.i;
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void a() {
        // When the host's d() returns true, back is ignored completely.
        if (this.e.d()) {
            return;
        }
        h_2 adHost = this.e;
        boolean skip = false;
        if (adHost instanceof n8) {
            Object model = ((n8) adHost).b;
            p7 dataModel = model instanceof p7 ? (p7) model : null;
            // A data model whose c flag is set also blocks back.
            if (dataModel != null && dataModel.c) {
                skip = true;
            }
            if (skip) {
                return;
            }
            Activity activity = this.d.get();
            // Marks the activity so that the later b() takes its close-requested branch.
            if (activity instanceof InMobiAdActivity) {
                ((InMobiAdActivity) activity).e = true;
            }
            q8 player = this.i;
            // With no bound video view there is no state to save, so back just finishes the
            // activity.
            if (player == null) {
                Activity activity2 = this.d.get();
                if (activity2 == null) {
                    return;
                }
                activity2.finish();
                return;
            }
            Object tag = player.getTag();
            o8 ad = tag instanceof o8 ? (o8) tag : null;
            if (ad != null) {
                // Placement type 1 calls the player's i() before the ad's Boolean is checked.
                if (1 == adHost.getPlacementType()) {
                    player.i();
                }
                try {
                    Object obj = ad.t.get(decrypt_string.decrypt(new int[]{
                            16909, 100, 126, 75, 120, 97, 97, 94, 110, 127,
                            104, 104, 99
                    }));
                    // A missing entry throws here and lands in the catch below, so back then does
                    // nothing further.
                    if (obj == null) {
                        throw new NullPointerException(decrypt_string.decrypt(new int[]{
                                60567, 249, 226, 251, 251, 183, 244, 246, 249, 249,
                                248, 227, 183, 245, 242, 183, 244, 246, 228, 227,
                                183, 227, 248, 183, 249, 248, 249, 186, 249, 226,
                                251, 251, 183, 227, 238, 231, 242, 183, 252, 248,
                                227, 251, 254, 249, 161, 185, 213, 248, 248, 251,
                                242, 246, 249
                        }));
                    }
                    // A false value ignores back: no position is saved and the host is not called.
                    if (!((Boolean) obj).booleanValue()) {
                        return;
                    }
                    // Saves the current playback position into ad.t, then passes the ad to the
                    // host's b(ad).
                    ad.t.put(decrypt_string.decrypt(new int[]{
                            27425, 82, 68, 68, 74, 113, 78, 82, 72, 85,
                            72, 78, 79
                    }), player.getCurrentPosition());
                    ((n8) adHost).b(ad);
                } catch (Exception ex) {
                    // Any failure in the save-and-close step is logged through o6.a and reported
                    // to z2.a; it is not rethrown.
                    String message = ex.getMessage();
                    Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{
                            61494, 115, 88, 85, 89, 67, 88, 66, 83, 68,
                            83, 82, 22, 67, 88, 83, 78, 70, 83, 85,
                            66, 83, 82, 22, 83, 68, 68, 89, 68, 22,
                            95, 88, 22, 89, 88, 96, 95, 82, 83, 89,
                            117, 90, 89, 69, 83, 82, 22, 94, 87, 88,
                            82, 90, 83, 68, 12, 22
                    }), message);
                    o6.a((byte) 2, decrypt_string.decrypt(new int[]{
                            48384, 73, 110, 77, 111, 98, 105
                    }), decrypt_string.decrypt(new int[]{
                            29499, 104, 127, 112, 27, 94, 85, 88, 84, 78,
                            85, 79, 94, 73, 94, 95, 27, 78, 85, 94,
                            67, 75, 94, 88, 79, 94, 95, 27, 94, 73,
                            73, 84, 73, 27, 82, 85, 27, 88, 87, 84,
                            72, 82, 85, 92, 27, 77, 82, 95, 94, 84
                    }));
                    z2.a.a(new z1(ex));
                }
            }
            return;
        }
        // A d7 host uses the same data-model block check and then delegates back to its own b().
        if (adHost instanceof d7) {
            Object model2 = ((d7) adHost).b;
            p7 dataModel2 = model2 instanceof p7 ? (p7) model2 : null;
            if (dataModel2 != null && dataModel2.c) {
                skip = true;
            }
            if (skip) {
                return;
            }
            adHost.b();
            return;
        }
        // For any other host type, back finishes the activity if it still exists.
        Activity activity3 = this.d.get();
        if (activity3 == null) {
            return;
        }
        activity3.finish();
    }

    @Override
    public void b() {
        // The activity's e flag is true only when a() got past its block checks, so it separates a
        // back press from any other teardown.
        Activity activity = this.d.get();
        boolean closeRequested = false;
        if (activity instanceof InMobiAdActivity) {
            closeRequested = ((InMobiAdActivity) activity).e;
        }
        if (closeRequested) {
            h_2 adHost = this.e;
            if (adHost instanceof n8) {
                // The ad comes from the tag of the container's video view; a null tag throws here,
                // and this method does not catch it.
                View videoContainerView = adHost.getVideoContainerView();
                r8 container = videoContainerView instanceof r8 ? (r8) videoContainerView : null;
                if (container != null) {
                    Object tag = container.getVideoView().getTag();
                    Objects.requireNonNull(tag, decrypt_string.decrypt(new int[]{
                            29324, 226, 249, 224, 224, 172, 239, 237, 226, 226,
                            227, 248, 172, 238, 233, 172, 239, 237, 255, 248,
                            172, 248, 227, 172, 226, 227, 226, 161, 226, 249,
                            224, 224, 172, 248, 245, 252, 233, 172, 239, 227,
                            225, 162, 229, 226, 225, 188, 188, 227, 238, 229,
                            162, 237, 188, 188, 232, 255, 162, 225, 227, 232,
                            233, 224, 255, 250, 190, 162, 194, 237, 248, 229,
                            250, 233, 218, 229, 232, 233, 227, 205, 255, 255,
                            233, 248
                    }));
                    a((o8) tag);
                }
            } else if (adHost instanceof d7) {
                // A d7 host has no ad object, so the listener is notified with null.
                a((j7) null);
            }
        } else {
            // Teardown without a back press: the player is stopped through i() for placement type
            // 1, the listener gets the ad, and the host goes to InMobiAdActivity.h.a.
            h_2 adHost2 = this.e;
            if (adHost2 instanceof n8) {
                q8 current = this.i;
                Object tag2 = current == null ? null : current.getTag();
                o8 ad = tag2 instanceof o8 ? (o8) tag2 : null;
                if (ad != null) {
                    if (1 == adHost2.getPlacementType()) {
                        q8 player = this.i;
                        if (player != null) {
                            player.i();
                        }
                    }
                    a(ad);
                }
            } else if (adHost2 instanceof d7) {
                a((o8) null);
            }
            InMobiAdActivity.h.a(this.e);
        }
        // Runs on both branches, after the listener has been notified.
        this.e.c();
    }

    /**
     * Forwards an item to the listener's b(); a null listener is skipped, and exceptions are
     * logged and reported, never thrown.
     */
    public final void a(j7 item) {
        try {
            h_2.a_2 fullScreenEventsListener = this.e.getFullScreenEventsListener();
            if (fullScreenEventsListener != null) {
                fullScreenEventsListener.b(item);
            }
        } catch (Exception ex) {
            Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{
                    30358, 211, 248, 245, 249, 227, 248, 226, 243, 228,
                    243, 242, 182, 227, 248, 243, 238, 230, 243, 245,
                    226, 243, 242, 182, 243, 228, 228, 249, 228, 182,
                    255, 248, 182, 249, 248, 215, 242, 197, 245, 228,
                    243, 243, 248, 210, 255, 229, 251, 255, 229, 229,
                    243, 242, 182, 254, 247, 248, 242, 250, 243, 228,
                    172, 182
            }), ex.getMessage());
            o6.a((byte) 2, decrypt_string.decrypt(new int[]{
                    18417, 184, 159, 188, 158, 147, 152
            }), decrypt_string.decrypt(new int[]{
                    1715, 224, 247, 248, 147, 214, 221, 208, 220, 198,
                    221, 199, 214, 193, 214, 215, 147, 198, 221, 214,
                    203, 195, 214, 208, 199, 214, 215, 147, 214, 193,
                    193, 220, 193, 147, 196, 219, 218, 223, 214, 147,
                    213, 218, 221, 218, 192, 219, 218, 221, 212, 147,
                    213, 198, 223, 223, 192, 208, 193, 214, 214, 221,
                    147, 197, 218, 214, 196
            }));
            z2.a.a(new z1(ex));
        }
    }

    @Override
    public void c() {
        h_2 adHost = this.e;
        if (adHost instanceof n8) {
            q8 player = this.i;
            Object tag = player == null ? null : player.getTag();
            o8 ad = tag instanceof o8 ? (o8) tag : null;
            // A restart is scheduled only after d() set g. It is posted to the main looper with a
            // 50 ms delay, and the static a(...) can still skip it.
            if (ad != null && this.g) {
                // Resume playback shortly after returning from the paused state
                new Handler(Looper.getMainLooper()).postDelayed(() -> a(this, ad), 50L);
            }
            try {
                // Because of h, the listener's a(ad) fires on the first resume only; later resumes
                // skip it. Listener failures are reported and not rethrown.
                if (!this.h) {
                    this.h = true;
                    h_2.a_2 fullScreenEventsListener = this.e.getFullScreenEventsListener();
                    if (fullScreenEventsListener != null) {
                        fullScreenEventsListener.a(ad);
                    }
                }
            } catch (Exception ex) {
                z2.a.a(new z1(ex));
            }
        } else if (adHost instanceof d7) {
            try {
                if (!this.h) {
                    this.h = true;
                    h_2.a_2 fullScreenEventsListener2 = adHost.getFullScreenEventsListener();
                    if (fullScreenEventsListener2 != null) {
                        fullScreenEventsListener2.a(null);
                    }
                }
            } catch (Exception ex2) {
                z2.a.a(new z1(ex2));
            }
        }
        // Cleared on every host path, so a c() that does not follow a d() never restarts playback.
        this.g = false;
    }

    @Override
    public void d() {
        // The flag is set before the null check, so a pause is recorded even when no player is
        // bound.
        this.g = true;
        q8 player = this.i;
        if (player == null) {
            return;
        }
        player.pause();
    }

    @Override
    public void f() {
        View view;
        byte placementType = this.e.getPlacementType();
        // -16777216 is 0xFF000000, which is opaque black.
        this.f.setBackgroundColor(-16777216);
        Object model = this.e.getDataModel();
        p7 dataModel = model instanceof p7 ? (p7) model : null;
        Point point = null;
        j7 asset;
        k7 frame;
        // The frame size comes from dataModel.f.d.a; if any link in that chain is null, point
        // stays null.
        if (dataModel != null && (asset = dataModel.f) != null && (frame = asset.d) != null) {
            point = frame.a;
        }
        yc viewableAd = this.e.getViewableAd();
        // When the data model's d flag is set, the view that viewableAd.b() already holds is
        // reused. Otherwise, or if that view is null, a new one is created with viewableAd.a(null,
        // f, false).
        if (dataModel != null && dataModel.d && viewableAd != null) {
            view = viewableAd.b();
        } else {
            view = null;
        }
        if (view == null) {
            view = viewableAd == null ? null : viewableAd.a(null, this.f, false);
        }
        h_2 adHost = this.e;
        if (adHost instanceof n8) {
            View videoContainerView = adHost.getVideoContainerView();
            r8 container = null;
            if (videoContainerView instanceof r8) {
                container = (r8) videoContainerView;
            }
            // Binds the container's video view into i and gives it focus, so the later lifecycle
            // calls act on this player.
            if (container != null) {
                q8 videoView = container.getVideoView();
                this.i = videoView;
                if (videoView != null) {
                    videoView.requestFocus();
                }
                q8 current = this.i;
                Object tag = current == null ? null : current.getTag();
                String decrypt = decrypt_string.decrypt(new int[]{
                        50300, 18, 9, 16, 16, 92, 31, 29, 18, 18,
                        19, 8, 92, 30, 25, 92, 31, 29, 15, 8,
                        92, 8, 19, 92, 18, 19, 18, 81, 18, 9,
                        16, 16, 92, 8, 5, 12, 25, 92, 31, 19,
                        17, 82, 21, 18, 17, 76, 76, 19, 30, 21,
                        82, 29, 76, 76, 24, 15, 82, 17, 19, 24,
                        25, 16, 15, 10, 78, 82, 50, 29, 8, 21,
                        10, 25, 42, 21, 24, 25, 19, 61, 15, 15,
                        25, 8
                });
                // The video view's tag must be an o8: a null tag throws here, and any other type
                // fails on the cast.
                Objects.requireNonNull(tag, decrypt);
                o8 ad = (o8) tag;
                j7 nested = ad.w;
                // When the ad has a nested w, it is cast to o8 and passed to the ad's a().
                if (nested != null) {
                    Objects.requireNonNull(nested, decrypt);
                    ad.a((o8) nested);
                }
                String decrypt2 = decrypt_string.decrypt(new int[]{
                        63712, 144, 140, 129, 131, 133, 141, 133, 142, 148,
                        180, 153, 144, 133
                });
                // Placement type 0 stores byte 0, and any other type stores 1; for example, type 2
                // stores 1.
                if (placementType == 0) {
                    ad.t.put(decrypt2, (byte) 0);
                } else {
                    ad.t.put(decrypt2, (byte) 1);
                }
            }
        }
        // If there is a view but the frame size was missing, checkNotNull throws. Otherwise the
        // view is added with point.x as its width and point.y as its height.
        if (view != null) {
            Intrinsics.checkNotNull(point);
            this.f.addView(view, new RelativeLayout.LayoutParams(point.x, point.y));
        }
        Activity activity = this.d.get();
        if (activity != null && dataModel != null) {
            byte b = dataModel.b;
            // Android orientation constants: a model value of 1 maps to 1 (portrait), 2 maps to 0
            // (landscape), and any other value keeps the activity's current request.
            int orientation = b == 1 ? 1 : b == 2 ? 0 : activity.getRequestedOrientation();
            if (activity instanceof InMobiAdActivity) {
                x4 orientationHandler = ((InMobiAdActivity) activity).a;
                // Throws if the activity's orientation handler was never initialized; otherwise
                // the orientation is applied to the handler's activity.
                if (orientationHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decrypt_string.decrypt(new int[]{
                            1359, 32, 61, 38, 42, 33, 59, 46, 59, 38,
                            32, 33, 7, 46, 33, 43, 35, 42, 61
                    }));
                }
                orientationHandler.a.setRequestedOrientation(orientation);
            }
        }
    }

    @Override
    public void g() {
        String errorPrefix = decrypt_string.decrypt(new int[]{
                13287, 180, 163, 172, 199, 130, 137, 132, 136, 146,
                137, 147, 130, 149, 130, 131, 199, 146, 137, 130,
                159, 151, 130, 132, 147, 130, 131, 199, 130, 149,
                149, 136, 149, 199, 142, 137, 199, 130, 137, 134,
                133, 139, 142, 137, 128, 199, 142, 138, 151, 149,
                130, 148, 148, 142, 136, 137, 199, 147, 149, 134,
                132, 140, 142, 137, 128, 199, 136, 137, 199, 147,
                143, 142, 148, 199, 134, 131, 221, 199
        });
        try {
            AdConfig adConfig = this.e.getAdConfig();
            yc viewableAd = this.e.getViewableAd();
            // Tracking starts only when viewableAd already holds a view; otherwise the method
            // returns without doing anything.
            if ((viewableAd == null ? null : viewableAd.b()) == null) {
                return;
            }
            h_2 adHost = this.e;
            if (adHost instanceof n8) {
                q8 player = this.i;
                Object tag = player == null ? null : player.getTag();
                o8 ad = tag instanceof o8 ? (o8) tag : null;
                if (ad != null) {
                    AdConfig.ViewabilityConfig viewability = adConfig.getViewability();
                    // An Integer in ad.F under the key overrides the minimum viewed time. Any
                    // other value, or no map, writes back the config's own value: a config of 2000
                    // with no entry stays 2000. The write goes to the object returned by
                    // getAdConfig().
                    int videoImpressionMinTimeViewed = viewability.getVideoImpressionMinTimeViewed();
                    Map<String, Object> map = ad.F;
                    Object obj = map == null ? null : map.get(decrypt_string.decrypt(new int[]{
                            64363, 31, 2, 6, 14
                    }));
                    viewability.setVideoImpressionMinTimeViewed((obj instanceof Integer) ? ((Number) obj).intValue() : videoImpressionMinTimeViewed);
                    // Starts tracking with a null map once the threshold is set.
                    viewableAd.a((Map) null);
                }
            } else if (adHost instanceof d7) {
                // The inner catch only notifies the listener's a(). The outer catch notifies it
                // too and also reports to z2.a.
                try {
                    viewableAd.a((Map) null);
                } catch (Exception ex) {
                    Intrinsics.stringPlus(errorPrefix, ex.getMessage());
                    h_2.a_2 fullScreenEventsListener = this.e.getFullScreenEventsListener();
                    if (fullScreenEventsListener != null) {
                        fullScreenEventsListener.a();
                    }
                }
            }
        } catch (Exception ex2) {
            Intrinsics.stringPlus(errorPrefix, ex2.getMessage());
            h_2.a_2 fullScreenEventsListener2 = this.e.getFullScreenEventsListener();
            if (fullScreenEventsListener2 != null) {
                fullScreenEventsListener2.a();
            }
            z2.a.a(new z1(ex2));
        }
    }
}
