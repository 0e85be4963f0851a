/*
 * Drives a full-screen ad shown inside a RelativeLayout container: it lays out the ad's content
 * view with two close buttons, forwards ad events into the web view as script messages, and tears
 * the ad down on close. The activity is held only through a weak reference, so closing reads
 * whatever activity is still alive. attachViews creates the close buttons that
 * registerObstructions later reports, so the obstruction map includes them only if views were
 * attached first. Button clicks and attachment of a still-open web view both route into the ad
 * unit's handleClose, and closeAd does the same unless the hosting activity reports an
 * interruption.
 */
package com.ads.media;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.FriendlyObstructionPurpose;
import com.raltarix.a00ds.rendering.InMobiAdActivity;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenAdController extends BaseAdController {
    /**
     * Both buttons stay null until attachViews runs, and registerObstructions skips whichever is
     * still null.
     */
    public NavigationButtonView closeButton;
    public NavigationButtonView secondCloseButton;
    /**
     * Set by notifyClosed on its first call so that later calls return early.
     */
    public boolean closeHandled;
    /**
     * get() may return null once the activity is gone, and closeAd then treats the show as not
     * interrupted.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * onAdEvent and the non-interrupted branch of closeAd cast this to AdWebView without an
     * instanceof check, so they expect that subtype.
     */
    public final AdUnit adView;
    public final RelativeLayout container;

    /**
     * Each argument is null-checked before any field is set, so a null argument throws before the
     * controller is built; the container is also handed to the base controller.
     */
    public FullScreenAdController(WeakReference<Activity> activityRef, AdUnit adView, RelativeLayout container) {
        super(container);
        Intrinsics.checkNotNullParameter(activityRef,
                decrypt_string.decrypt(new int[]{62532, 37, 39, 48, 45, 50, 45, 48, 61, 22, 33, 34}));
        Intrinsics.checkNotNullParameter(adView,
                decrypt_string.decrypt(new int[]{31650, 195, 198, 225, 205, 204, 214, 195, 203, 204, 199, 208}));
        Intrinsics.checkNotNullParameter(container,
                decrypt_string.decrypt(new int[]{13313, 96, 101, 67, 96, 98, 106, 102, 115, 110, 116, 111, 101, 87, 104,
                100, 118}));
        this.activityRef = activityRef;
        this.adView = adView;
        this.container = container;
    }

    /**
     * Shared target of both close buttons; an exception from handleClose is caught and logged, so
     * it does not escape the click handler.
     */
    public static final void handleCloseClick(FullScreenAdController controller, View view) {
        Intrinsics.checkNotNullParameter(controller, decrypt_string.decrypt(new int[]{5889, 117, 105, 104, 114, 37, 49}));
        try {
            controller.adView.handleClose();
        } catch (Exception e) {
            String message = e.getMessage();
            Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{2207, 218, 241, 252, 240, 234, 241, 235, 250, 237,
                    250, 251, 191, 234, 241, 250, 231, 239, 250, 252, 235, 250, 251, 191, 250, 237, 237, 240, 237, 191,
                    246, 241, 191, 239, 237, 240, 252, 250, 236, 236, 246, 241, 248, 191, 252, 243, 240, 236, 250, 191,
                    237, 250, 238, 234, 250, 236, 235, 165, 191}), message);
            AdLog.log((byte) 2, decrypt_string.decrypt(new int[]{52494, 71, 96, 67, 97, 108, 103}),
                    decrypt_string.decrypt(new int[]{14524, 239, 248, 247, 156, 217, 210, 223, 211, 201, 210, 200, 217,
                    206, 217, 216, 156, 201, 210, 217, 196, 204, 217, 223, 200, 217, 216, 156, 217, 206, 206, 211, 206,
                    156, 213, 210, 156, 204, 206, 211, 223, 217, 207, 207, 213, 210, 219, 156, 223, 208, 211, 207, 217,
                    156, 206, 217, 205, 201, 217, 207, 200}));
        }
    }

    /**
     * Lets the base controller handle the event first, then maps it to an integer code, logs the
     * web view and code to the event listener when one is set, and posts into the web view a
     * script string built from a fixed prefix, the code and a fixed suffix.
     */
    @Override // com.ads.media.BaseAdController
    public void onAdEvent(AdEvent event) {
        Intrinsics.checkNotNullParameter(event,
                decrypt_string.decrypt(new int[]{3034, 181, 168, 179, 191, 180, 174, 187, 174, 179, 181, 180}));
        super.onAdEvent(event);
        AdWebView adWebView = (AdWebView) this.adView;
        int eventCode = AdEventMapper.toCode(event);
        AdEventListener adEventListener = adWebView.eventListener;
        if (adEventListener != null) {
            String tag = AdWebView.TAG;
            Intrinsics.checkNotNullExpressionValue(tag, decrypt_string.decrypt(new int[]{45625, 109, 120, 126}));
            adEventListener.info(tag, decrypt_string.decrypt(new int[]{56018, 180, 187, 160, 183, 157, 160, 187, 183,
                    188, 166, 179, 166, 187, 189, 188, 145, 186, 179, 188, 181, 183, 242}) + adWebView + " " + eventCode);
        }
        adWebView.postMessage(new StringBuilder()
                .append(decrypt_string.decrypt(new int[]{15458, 21, 11, 12, 6, 13, 21, 76, 11, 15, 16, 3, 11, 6, 76, 0,
                16, 13, 3, 6, 1, 3, 17, 22, 39, 20, 7, 12, 22, 74, 69, 13, 16, 11, 7, 12, 22, 3, 22, 11, 13, 12, 33, 10,
                3, 12, 5, 7, 69, 78, 69})).append(eventCode).append(decrypt_string.decrypt(new int[]{40073, 174, 160, 178}))
                .toString());
    }

    @Override // com.ads.media.BaseAdController
    public void closeAd() {
        Activity activity = this.activityRef.get();
        boolean interrupted = false;
        // The interrupted flag is read only from the hosting activity class; a cleared reference
        // or any other activity type leaves it false.
        if (activity instanceof InMobiAdActivity) {
            interrupted = ((InMobiAdActivity) activity).isInterrupted;
        }
        String decrypt = decrypt_string.decrypt(new int[]{20508, 85, 114, 81, 115, 126, 117});
        // An interrupted show only reports an error, with a null argument, to the full-screen
        // listener instead of running the normal close.
        if (interrupted) {
            try {
                AdUnit.FullScreenListener fullScreenListener = this.adView.getFullScreenEventsListener();
                if (fullScreenListener != null) {
                    fullScreenListener.onAdError(null);
                }
            } catch (Exception e) {
                String message = e.getMessage();
                Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{9529, 124, 87, 90, 86, 76, 87, 77, 92, 75, 92,
                        93, 25, 76, 87, 92, 65, 73, 92, 90, 77, 92, 93, 25, 92, 75, 75, 86, 75, 25, 80, 87, 25, 86, 87,
                        120, 93, 106, 90, 75, 92, 92, 87, 125, 80, 74, 84, 80, 74, 74, 92, 93, 25, 81, 88, 87, 93, 85,
                        92, 75, 3, 25}), message);
                AdLog.log((byte) 2, decrypt,
                        decrypt_string.decrypt(new int[]{26728, 59, 44, 35, 72, 13, 6, 11, 7, 29, 6, 28, 13, 26, 13, 12,
                        72, 29, 6, 13, 16, 24, 13, 11, 28, 13, 12, 72, 13, 26, 26, 7, 26, 72, 31, 0, 1, 4, 13, 72, 14,
                        1, 6, 1, 27, 0, 1, 6, 15, 72, 14, 29, 4, 4, 27, 11, 26, 13, 13, 6, 72, 30, 1, 13, 31}));
            }
        } else {
            AdWebView adWebView = (AdWebView) this.adView;
            // The full-screen activity context is cleared before handleClose runs, so it is
            // already null even if handleClose throws.
            adWebView.setFullScreenActivityContext(null);
            try {
                adWebView.handleClose();
            } catch (Exception exception) {
                String message = exception.getMessage();
                Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{14032, 149, 190, 179, 191, 165, 190, 164, 181,
                        162, 181, 180, 240, 165, 190, 181, 168, 160, 181, 179, 164, 181, 180, 240, 181, 162, 162, 191,
                        162, 240, 185, 190, 240, 160, 162, 191, 179, 181, 163, 163, 185, 190, 183, 240, 179, 188, 191,
                        163, 181, 240, 162, 181, 161, 165, 181, 163, 164, 234, 240}), message);
                AdLog.log((byte) 2, decrypt,
                        decrypt_string.decrypt(new int[]{25346, 81, 70, 73, 34, 103, 108, 97, 109, 119, 108, 118, 103,
                        112, 103, 102, 34, 119, 108, 103, 122, 114, 103, 97, 118, 103, 102, 34, 103, 112, 112, 109, 112,
                        34, 107, 108, 34, 114, 112, 109, 97, 103, 113, 113, 107, 108, 101, 34, 97, 110, 109, 113, 103,
                        34, 112, 103, 115, 119, 103, 113, 118}));
            }
            // Unregistering sits after the try block, so it still runs when handleClose threw.
            InMobiAdActivity.Companion.unregister(this.adView);
        }
        // Runs on both branches and after any caught exception, so the ad unit is stopped on every
        // close.
        this.adView.stop();
    }

    /**
     * The closeHandled guard limits the listener call to once per controller.
     */
    @Override // com.ads.media.BaseAdController
    public void notifyClosed() {
        if (this.closeHandled) {
            return;
        }
        try {
            // The flag is set before the listener is fetched, so a throwing listener still counts
            // as handled and is not retried; its exception is swallowed.
            this.closeHandled = true;
            AdUnit.FullScreenListener fullScreenEventsListener = this.adView.getFullScreenEventsListener();
            if (fullScreenEventsListener != null) {
                fullScreenEventsListener.onAdShown(null);
            }
        } catch (Exception unused) {
            // ignored
        }
    }

    /**
     * Works only for AdWebView units and returns at once for any other unit.
     */
    @Override // com.ads.media.BaseAdController
    public void onAttached() {
        AdWebView adWebView = null;
        AdUnit ad = this.adView;
        if (ad instanceof AdWebView) {
            adWebView = (AdWebView) ad;
        }
        if (adWebView == null) {
            return;
        }

        AdEventListener adEventListener = adWebView.eventListener;
        if (adEventListener != null) {
            String tag = AdWebView.TAG;
            Intrinsics.checkNotNullExpressionValue(tag, decrypt_string.decrypt(new int[]{58623, 171, 190, 184}));
            adEventListener.info(tag, Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{14409, 47, 32, 59, 44, 11,
                    40, 42, 34, 11, 60, 61, 61, 38, 39, 25, 59, 44, 58, 58, 44, 45, 12, 63, 44, 39, 61, 105}), adWebView));
        }
        // When a script target is set, a fixed script is invoked on it before the closed check.
        String str = adWebView.scriptTarget;
        if (str != null) {
            adWebView.invokeScript(str, decrypt_string.decrypt(new int[]{36768, 194, 210, 207, 193, 196, 195, 193, 211,
                    212, 229, 214, 197, 206, 212, 136, 135, 194, 193, 195, 203, 226, 213, 212, 212, 207, 206, 240, 210,
                    197, 211, 211, 197, 196, 135, 137}));
        }
        // A web view already marked closed is left alone; otherwise attachment triggers
        // handleClose, with failures logged as on the other close paths.
        if (adWebView.closed) {
            return;
        }
        try {
            adWebView.handleClose();
        } catch (Exception e) {
            String message = e.getMessage();
            Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{2736, 245, 222, 211, 223, 197, 222, 196, 213, 194,
                    213, 212, 144, 197, 222, 213, 200, 192, 213, 211, 196, 213, 212, 144, 213, 194, 194, 223, 194, 144,
                    217, 222, 144, 192, 194, 223, 211, 213, 195, 195, 217, 222, 215, 144, 211, 220, 223, 195, 213, 144,
                    194, 213, 193, 197, 213, 195, 196, 138, 144}), message);
            AdLog.log((byte) 2, decrypt_string.decrypt(new int[]{60369, 152, 191, 156, 190, 179, 184}),
                    decrypt_string.decrypt(new int[]{1337, 106, 125, 114, 25, 92, 87, 90, 86, 76, 87, 77, 92, 75, 92,
                    93, 25, 76, 87, 92, 65, 73, 92, 90, 77, 92, 93, 25, 92, 75, 75, 86, 75, 25, 80, 87, 25, 73, 75, 86,
                    90, 92, 74, 74, 80, 87, 94, 25, 90, 85, 86, 74, 92, 25, 75, 92, 72, 76, 92, 74, 77}));
        }
    }

    /**
     * Hiding performs no work for this controller.
     */
    @Override // com.ads.media.BaseAdController
    public void onHide() {}

    /**
     * Builds the layout: the ad content fills the container and two close buttons sit at its top
     * right. This must run before registerObstructions for the buttons to be reported.
     */
    @Override // com.ads.media.BaseAdController
    public void attachViews() {
        float density = DeviceInfo.getDisplayProperties().density;
        // Color 0 is fully transparent in ARGB, so only the ad content and the buttons show.
        container.setBackgroundColor(0);
        // -1 is MATCH_PARENT in both directions, and rule 10 (ALIGN_PARENT_TOP) pins the content
        // to the container's top.
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(-1, -1);
        adParams.addRule(10);
        // Click handler shared by both close buttons
        View.OnClickListener closeClickListener = clickedView -> {
            Logger.d(decrypt_string.decrypt(new int[]{43188, 253, 218, 249, 219, 214, 221, 200, 231, 213, 210, 209, 240,
                    255, 142, 148, 241, 204, 209, 215, 193, 192, 221, 219, 218, 138, 148, 248, 215, 219, 217, 155, 221, 218,
                    217, 132, 132, 219, 214, 221, 155, 217, 209, 208, 221, 213, 155, 196, 128, 144, 144, 241, 204, 192, 209,
                    198, 218, 213, 216, 231, 205, 218, 192, 220, 209, 192, 221, 215, 248, 213, 217, 214, 208, 213, 132, 143,
                    153, 138, 219, 218, 247, 216, 221, 215, 223, 156, 248, 213, 218, 208, 198, 219, 221, 208, 155, 194, 221,
                    209, 195, 155, 226, 221, 209, 195, 143, 157, 226}));
            // The click is reported to the creative-info manager before the close runs.
            CreativeInfoManager.onViewClicked(decrypt_string.decrypt(new int[]{27697, 82, 94, 92, 31, 88, 95, 92, 94, 83,
                    88}), clickedView);
            handleCloseClick(this, clickedView);
        };
        // Converts 50 density-independent pixels to pixels with truncation; for example, density
        // 2.625 gives 131.25, which the cast turns into a 131 px square.
        int buttonSize = (int) (50 * density);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        // Rule 11 (ALIGN_PARENT_RIGHT) places the buttons at the right edge, and with no vertical
        // rule they stay at the top.
        buttonParams.addRule(11);
        Context context = container.getContext();
        String contextCheckName = decrypt_string.decrypt(new int[]{13106, 83, 86, 112, 83, 81, 89, 85, 64, 93, 71, 92,
                86, 100, 91, 87, 69, 28, 81, 93, 92, 70, 87, 74, 70});
        Intrinsics.checkNotNullExpressionValue(context, contextCheckName);
        // The two buttons differ only in the byte passed as the third argument and in their ids,
        // 65532 and 65531. They share the click listener and later the same layout params, so both
        // occupy the same corner.
        NavigationButtonView primaryButton = new NavigationButtonView(context, density, (byte) 0);
        primaryButton.setId(65532);
        primaryButton.setOnClickListener(closeClickListener);
        this.closeButton = primaryButton;
        Context secondContext = container.getContext();
        Intrinsics.checkNotNullExpressionValue(secondContext, contextCheckName);
        NavigationButtonView secondaryButton = new NavigationButtonView(secondContext, density, (byte) 1);
        secondaryButton.setId(65531);
        secondaryButton.setOnClickListener(closeClickListener);
        secondCloseButton = secondaryButton;
        ViewableAd viewableAd = this.adView.getViewableAd();
        ViewGroup group = null;
        View adContentView;
        if (viewableAd == null) {
            adContentView = null;
        } else {
            adContentView = viewableAd.getView();
        }
        // Nothing is added when the ad has no viewable content; the buttons then exist but are
        // never attached.
        if (adContentView != null) {
            // A View can have only one parent, and addView throws if it already has one, so the
            // content is first detached from any previous ViewGroup.
            ViewParent parent = adContentView.getParent();
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            }
            if (group != null) {
                group.removeView(adContentView);
            }
            // Content is added before the buttons so the buttons draw above it; the second button
            // is added last and so lies on top of the first.
            container.addView(adContentView, adParams);
            container.addView(this.closeButton, buttonParams);
            container.addView(secondCloseButton, buttonParams);
            AdUnit ad = this.adView;
            // After attachment, the web view's stored close-button and close-region states are
            // applied again.
            if (ad instanceof AdWebView) {
                AdWebView adWebView = (AdWebView) ad;
                adWebView.applyCloseButtonState(adWebView.closeButtonState);
                adWebView.applyCloseRegionState(adWebView.closeRegionState);
            }
        }
    }

    /**
     * Reports overlay views to the viewable ad only for placement type 1; other placement types
     * register nothing.
     */
    @Override // com.ads.media.BaseAdController
    public void registerObstructions() {
        if (1 == this.adView.getPlacementType()) {
            try {
                // Both buttons are marked as close controls and the web view's overlay layout as
                // not visible; any view that is still null is left out of the map.
                HashMap obstructions = new HashMap<>();
                NavigationButtonView firstButton = this.closeButton;
                if (firstButton != null) {
                    obstructions.put(firstButton, FriendlyObstructionPurpose.CLOSE_AD);
                }
                NavigationButtonView secondButton = secondCloseButton;
                if (secondButton != null) {
                    obstructions.put(secondButton, FriendlyObstructionPurpose.CLOSE_AD);
                }
                AdUnit ad = this.adView;
                if (ad instanceof AdWebView) {
                    FrameLayout overlayLayout = ((AdWebView) ad).getOverlayLayout();
                    if (overlayLayout != null) {
                        obstructions.put(overlayLayout, FriendlyObstructionPurpose.NOT_VISIBLE);
                    }
                }
                // Without a viewable ad, the map is built but never handed over.
                ViewableAd viewableAd = this.adView.getViewableAd();
                if (viewableAd != null) {
                    viewableAd.addFriendlyObstructions(obstructions);
                }
            } catch (Exception e) {
                String message = e.getMessage();
                Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{30929, 130, 149, 154, 241, 180, 191, 178, 190,
                        164, 191, 165, 180, 163, 180, 181, 241, 164, 191, 180, 169, 161, 180, 178, 165, 180, 181, 241,
                        180, 163, 163, 190, 163, 241, 184, 191, 241, 180, 191, 176, 179, 189, 184, 191, 182, 241, 184,
                        188, 161, 163, 180, 162, 162, 184, 190, 191, 241, 165, 163, 176, 178, 186, 184, 191, 182, 241,
                        190, 191, 241, 165, 185, 184, 162, 241, 176, 181, 235, 241}), message);
                // An exception while building or passing the map is reported to the full-screen
                // listener as a failed obstruction registration instead of being thrown.
                AdUnit.FullScreenListener fullScreenEventsListener = this.adView.getFullScreenEventsListener();
                if (fullScreenEventsListener != null) {
                    fullScreenEventsListener.onObstructionsFailed();
                }
            }
        }
    }
}
