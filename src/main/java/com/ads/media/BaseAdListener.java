/*
 * Abstract listener base that gives default bodies for ad lifecycle, data, error and visibility
 * events, so a subclass overrides only the events it cares about. Only onAdStateChanged and
 * getTimeoutConfigurations have to be implemented. Most defaults do nothing but check that their
 * object arguments are non-null, so a null argument throws NullPointerException whenever such a
 * default body runs. Calls to super from an override keep that check.
 */
package com.ads.media;

import com.common.decrypt_string;
import com.raltarix.unification.sdk.model.Initialization.TimeoutConfigurations;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAdListener implements UserLeftAppListener {
    @Override // com.ads.media.UserLeftAppListener
    public void onUserLeftApplication() {
        // The check is on this, which cannot be null, so the default has no observable effect.
        Intrinsics.checkNotNullParameter(this, decrypt_string.decrypt(new int[]{6607, 187, 167, 166, 188}));
    }

    public void onBannerEvent(com.raltarix.a00ds.banner.BannerEvent banner) {
        Intrinsics.checkNotNullParameter(banner,
                decrypt_string.decrypt(new int[]{34112, 33, 53, 36, 41, 47, 19, 52, 33, 52, 53, 51, 9, 46, 52, 37, 50,
                        46, 33, 44}));
    }

    /**
     * Subclasses must implement this and decide what each AdStatus change leads to.
     */
    public abstract void onAdStateChanged(AdStatus status);

    /**
     * Subclasses must return the timeout settings; nothing here caches or validates the returned
     * value.
     */
    public abstract TimeoutConfigurations getTimeoutConfigurations();

    /**
     * The default ignores eventId, and only webView is checked.
     */
    public void onAdEvent(AdWebView webView, short eventId) {
        Intrinsics.checkNotNullParameter(webView,
                decrypt_string.decrypt(new int[]{1266, 128, 151, 156, 150, 151, 128, 164, 155, 151, 133}));
    }

    public void onDataReceived(HashMap<Object, Object> map) {
        Intrinsics.checkNotNullParameter(map, decrypt_string.decrypt(new int[]{50914, 146, 131, 144, 131, 143, 145}));
    }

    /**
     * onVisibilityChanged, like onPause, onResume and onDestroy below, has an empty default with
     * no checks, so an override loses nothing by not calling super.
     */
    public void onVisibilityChanged(boolean visible) {
    }

    public void onErrorMessage(String message) {
        Intrinsics.checkNotNullParameter(message, decrypt_string.decrypt(new int[]{40110, 202, 207, 218, 207}));
    }

    /**
     * The default body needs both eventKey and parameters to be non-null, even though it uses
     * neither of them.
     */
    public void onEventWithParams(String eventKey, Map<String, Object> parameters) {
        Intrinsics.checkNotNullParameter(eventKey,
                decrypt_string.decrypt(new int[]{17447, 66, 81, 66, 73, 83, 115, 94, 87, 66}));
        Intrinsics.checkNotNullParameter(parameters, decrypt_string.decrypt(new int[]{42436, 175, 178}));
    }

    public void onExtrasReceived(HashMap<Object, Object> map) {
        Intrinsics.checkNotNullParameter(map,
                decrypt_string.decrypt(new int[]{48826, 200, 223, 205, 219, 200, 222, 201}));
    }

    public void onAdLoaded(AdWebView webView) {
        Intrinsics.checkNotNullParameter(webView,
                decrypt_string.decrypt(new int[]{36759, 229, 242, 249, 243, 242, 229, 193, 254, 242, 224}));
    }

    public void onAdShown(AdWebView webView) {
        Intrinsics.checkNotNullParameter(webView,
                decrypt_string.decrypt(new int[]{58410, 88, 79, 68, 78, 79, 88, 124, 67, 79, 93}));
    }

    public void onAdClicked(AdWebView webView) {
        Intrinsics.checkNotNullParameter(webView,
                decrypt_string.decrypt(new int[]{11541, 103, 112, 123, 113, 112, 103, 67, 124, 112, 98}));
        // The second check tests the result of a decrypt_string call, not an argument, so beyond
        // the webView check it throws only if that call returns null.
        Intrinsics.checkNotNullExpressionValue(decrypt_string.decrypt(new int[]{4581, 139, 132}),
                decrypt_string.decrypt(new int[]{51767, 99, 118, 112}));
    }

    public void onAdDismissed(AdWebView webView) {
        Intrinsics.checkNotNullParameter(webView,
                decrypt_string.decrypt(new int[]{10310, 52, 35, 40, 34, 35, 52, 16, 47, 35, 49}));
        // As in onAdClicked, only webView and a computed string are checked.
        Intrinsics.checkNotNullExpressionValue(decrypt_string.decrypt(new int[]{12010, 132, 139}),
                decrypt_string.decrypt(new int[]{27177, 125, 104, 110}));
    }

    public void onAdReady() {
        // onAdReady takes no arguments. Its only check is on a computed string, so the default
        // throws only if that call returns null.
        Intrinsics.checkNotNullExpressionValue(decrypt_string.decrypt(new int[]{26872, 150, 153}),
                decrypt_string.decrypt(new int[]{64428, 248, 237, 235}));
    }

    public void onAdExpired(AdWebView webView) {
        Intrinsics.checkNotNullParameter(webView,
                decrypt_string.decrypt(new int[]{40576, 242, 229, 238, 228, 229, 242, 214, 233, 229, 247}));
    }

    public void onPause() {
    }

    public void onAdRewarded(AdWebView webView) {
        Intrinsics.checkNotNullParameter(webView,
                decrypt_string.decrypt(new int[]{17090, 176, 167, 172, 166, 167, 176, 148, 171, 167, 181}));
    }

    public void onResume() {
    }

    public void onAdImpression(AdWebView webView) {
        Intrinsics.checkNotNullParameter(webView,
                decrypt_string.decrypt(new int[]{418, 208, 199, 204, 198, 199, 208, 244, 203, 199, 213}));
    }

    public void onDestroy() {
    }

    public void onAdError(AdWebView webView) {
        Intrinsics.checkNotNullParameter(webView,
                decrypt_string.decrypt(new int[]{11012, 118, 97, 106, 96, 97, 118, 82, 109, 97, 115}));
    }
}
