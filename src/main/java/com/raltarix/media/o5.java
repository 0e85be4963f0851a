/*
 * Adapts the internal interstitial callbacks inherited from n5 to the public
 * InterstitialAdEventListener held in a. Each override casts the Object source to
 * InMobiInterstitial, runs Kotlin null checks on its arguments and forwards to the matching
 * listener method. Two callbacks use indirection instead of a direct call: display goes through
 * SpecialsBridge, and the imraid log goes through reflection.
 */
package com.raltarix.media;

import com.common.decrypt_string;
import com.raltarix.a00ds.AdMetaInfo;
import com.raltarix.a00ds.InMobiAdRequestStatus;
import com.raltarix.a00ds.InMobiInterstitial;
import com.raltarix.a00ds.listeners.InterstitialAdEventListener;
import com.safedk.android.internal.special.SpecialsBridge;

import java.lang.reflect.Method;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class o5 extends n5 {
    public final InterstitialAdEventListener a;

    public o5(InterstitialAdEventListener listener) {
        // A null listener throws here, so every later forward can use a without a check.
        Intrinsics.checkNotNullParameter(listener, decrypt_string.decrypt(new int[]{43444, 213, 208, 241, 194, 209, 218, 192, 248, 221, 199, 192, 209, 218, 209, 198}));
        this.a = listener;
    }

    @Override
    public void onAdLoadSucceeded(Object source, AdMetaInfo adMetaInfo) {
        // A source of any other type throws ClassCastException. A null source passes the cast but
        // fails the null check on the next line.
        InMobiInterstitial ad = (InMobiInterstitial) source;
        Intrinsics.checkNotNullParameter(ad, decrypt_string.decrypt(new int[]{13601, 64, 69}));
        Intrinsics.checkNotNullParameter(adMetaInfo, decrypt_string.decrypt(new int[]{32363, 2, 5, 13, 4}));
        this.a.onAdLoadSucceeded(ad, adMetaInfo);
    }

    @Override
    public void onAdLoadFailed(Object source, InMobiAdRequestStatus status) {
        InMobiInterstitial ad = (InMobiInterstitial) source;
        Intrinsics.checkNotNullParameter(ad, decrypt_string.decrypt(new int[]{41016, 89, 92}));
        Intrinsics.checkNotNullParameter(status, decrypt_string.decrypt(new int[]{17219, 48, 55, 34, 55, 54, 48}));
        this.a.onAdLoadFailed(ad, status);
    }

    @Override
    public void a(InMobiInterstitial ad, AdMetaInfo info) {
        Intrinsics.checkNotNullParameter(ad, decrypt_string.decrypt(new int[]{32357, 4, 1}));
        Intrinsics.checkNotNullParameter(info, decrypt_string.decrypt(new int[]{24890, 83, 84, 92, 85}));
        // Display is routed through SpecialsBridge, which receives the listener, rather than
        // calling onAdDisplayed on it directly.
        SpecialsBridge.inmobiOnInterstitialAdDisplayed(this.a, ad, info);
    }

    @Override
    public void b(InMobiInterstitial ad) {
        Intrinsics.checkNotNullParameter(ad, decrypt_string.decrypt(new int[]{14603, 106, 111}));
        this.a.onAdDisplayFailed(ad);
    }

    @Override
    public void c(InMobiInterstitial ad) {
        Intrinsics.checkNotNullParameter(ad, decrypt_string.decrypt(new int[]{61264, 49, 52}));
        this.a.onAdWillDisplay(ad);
    }

    @Override
    public void a(InMobiInterstitial ad) {
        Intrinsics.checkNotNullParameter(ad, decrypt_string.decrypt(new int[]{61521, 48, 53}));
        this.a.onAdDismissed(ad);
    }

    @Override
    public void onAdClicked(Object source, Map map) {
        InMobiInterstitial ad = (InMobiInterstitial) source;
        Intrinsics.checkNotNullParameter(ad, decrypt_string.decrypt(new int[]{982, 183, 178}));
        Intrinsics.checkNotNullParameter(map, decrypt_string.decrypt(new int[]{63620, 244, 229, 246, 229, 233, 247}));
        this.a.onAdClicked(ad, map);
    }

    @Override
    public void a(InMobiInterstitial ad, Map<Object, ? extends Object> rewards) {
        Intrinsics.checkNotNullParameter(ad, decrypt_string.decrypt(new int[]{32200, 169, 172}));
        Intrinsics.checkNotNullParameter(rewards, decrypt_string.decrypt(new int[]{21086, 44, 59, 41, 63, 44, 58, 45}));
        // The rewards map is cast to a raw Map to match the listener's parameter, so its key and
        // value types are not checked.
        this.a.onRewardsUnlocked(ad, (Map) rewards);
    }

    @Override
    public void d(InMobiInterstitial ad) {
        Intrinsics.checkNotNullParameter(ad, decrypt_string.decrypt(new int[]{4702, 63, 58}));
        this.a.onUserLeftApplication(ad);
    }

    @Override
    public void onAdImpression(Object source) {
        InMobiInterstitial inMobiInterstitial = (InMobiInterstitial) source;
        Intrinsics.checkNotNullParameter(inMobiInterstitial, decrypt_string.decrypt(new int[]{25922, 35, 38}));
        this.a.onAdImpression(inMobiInterstitial);
    }

    @Override
    public void onRequestPayloadCreated(byte[] payload) {
        // The payload is forwarded without a null check, unlike the arguments of the other
        // callbacks.
        this.a.onRequestPayloadCreated(payload);
    }

    @Override
    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
        Intrinsics.checkNotNullParameter(status, decrypt_string.decrypt(new int[]{36454, 21, 18, 7, 18, 19, 21}));
        this.a.onRequestPayloadCreationFailed(status);
    }

    @Override
    public void a(InMobiInterstitial ad, InMobiAdRequestStatus status) {
        Intrinsics.checkNotNullParameter(ad, decrypt_string.decrypt(new int[]{53844, 53, 48}));
        Intrinsics.checkNotNullParameter(status, decrypt_string.decrypt(new int[]{64223, 172, 171, 190, 171, 170, 172}));
        this.a.onAdFetchFailed(ad, status);
    }

    @Override
    public void onAdFetchSuccessful(Object source, AdMetaInfo adMetaInfo) {
        InMobiInterstitial ad = (InMobiInterstitial) source;
        Intrinsics.checkNotNullParameter(ad, decrypt_string.decrypt(new int[]{49155, 98, 103}));
        Intrinsics.checkNotNullParameter(adMetaInfo, decrypt_string.decrypt(new int[]{41188, 141, 138, 130, 139}));
        this.a.onAdFetchSuccessful(ad, adMetaInfo);
    }

    @Override
    public void onImraidLog(Object source, String message) {
        Class<?> clazz;
        Method method;
        InMobiInterstitial ad = (InMobiInterstitial) source;
        Intrinsics.checkNotNullParameter(ad, decrypt_string.decrypt(new int[]{53572, 37, 32}));
        Intrinsics.checkNotNullParameter(message, decrypt_string.decrypt(new int[]{42484, 144, 149, 128, 149}));
        // Each reflective step prints the stack trace and returns on failure, so the listener is
        // never told that the log message was dropped.
        try {
            clazz = Class.forName(decrypt_string.decrypt(new int[]{37526, 223, 219, 228, 247, 255, 242, 218, 249, 241}));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // getDeclaredMethod finds only methods declared on that class itself. The parameter
            // types must match exactly: listener, interstitial, then String.
            method = clazz.getDeclaredMethod(decrypt_string.decrypt(new int[]{34589, 116, 112, 111, 124, 116, 121, 81, 114, 122}), InterstitialAdEventListener.class, InMobiInterstitial.class, String.class);
        } catch (Exception e2) {
            e2.printStackTrace();
            return;
        }
        try {
            Intrinsics.checkNotNullExpressionValue(method, decrypt_string.decrypt(new int[]{10115, 224, 239, 226, 249, 249, 173, 228, 230, 247, 199, 230, 224,
                    239, 226, 241, 230, 231, 206, 230, 247, 235, 236, 231, 171, 67493, 185, 224, 239, 226, 240, 240, 173,
                    233, 226, 245, 226, 137, 163, 163, 163, 163, 163, 163, 163, 163, 163, 163, 163, 163, 170}));
            // newInstance needs an accessible no-argument constructor. A new instance is created
            // on every log call, and the listener, ad and message are then passed to the method.
            Object newInstance = clazz.newInstance();
            method.invoke(newInstance, this.a, ad, message);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }
}
