package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.a00ds.internal.client.zzq;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

/**
 * The client's helpers for the device: the main-thread handler (zza), dp and pixel sizes, the
 * services version check, the test-device id, the caller's class, maps as JSON, placeholders shown
 * in a layout editor, and the client's event reports.
 */
public final class zzcbg {
    public static final Handler zza = new Handler(Looper.getMainLooper());

    /**
     * Pixels to dp for the context's display, rounded.
     */
    public final int zzb(Context context, int pixels) {
        return zzv(context.getResources().getDisplayMetrics(), pixels);
    }

    /**
     * A map as a JSON object: nested maps and collections become JSON objects and arrays.
     */
    public final JSONObject zzi(Map map) throws JSONException {
        JSONObject json = new JSONObject();
        for (Object key : map.keySet()) {
            json.put(String.valueOf(key), zzz(map.get(key)));
        }
        return json;
    }

    private Object zzz(Object value) throws JSONException {
        if (value instanceof Map) {
            return zzi((Map) value);
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection) value) {
                array.put(zzz(item));
            }
            return array;
        }
        if (value instanceof Bundle) {
            JSONObject json = new JSONObject();
            Bundle bundle = (Bundle) value;
            for (String key : bundle.keySet()) {
                json.put(key, zzz(bundle.get(key)));
            }
            return json;
        }
        return value == null ? JSONObject.NULL : value;
    }

    /**
     * Shows an error in place of the ad in a layout editor: the message on red.
     */
    public final void zzl(ViewGroup container, zzq size, String message, String detail) {
        zzcbn.zzj(detail);
        zzw(container, size, message, Color.RED, Color.BLACK);
    }

    /**
     * Shows the ad's place in a layout editor: its text on black, framed in white.
     */
    public final void zzm(ViewGroup container, zzq size, String message) {
        zzw(container, size, message, Color.BLACK, Color.WHITE);
    }

    private static void zzw(ViewGroup container, zzq size, String message, int textColor, int background) {
        if (container.getChildCount() != 0) {
            return;
        }
        Context context = container.getContext();
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setText(message);
        text.setTextColor(textColor);
        text.setBackgroundColor(background);
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(textColor);
        int border = zzx(context, 3);
        frame.addView(text, new FrameLayout.LayoutParams(size.zzf - border, size.zzc - border, Gravity.CENTER));
        container.addView(frame, size.zzf, size.zzc);
    }

    /**
     * One of the client's events (type) with its parameters: no server collects them here, so they
     * go to the log.
     */
    public final void zzn(Context context, String version, String type, Bundle params, boolean inBackground) {
        if (zzcbn.zzm(3)) {
            zzcbn.zze(type + " " + version + " " + context.getPackageName() + " " + params);
        }
    }

    /**
     * The first frame of the app's own code (a class of the package) that led to this call.
     */
    public static String zzq(StackTraceElement[] stack, String packageName) {
        if (stack == null || packageName == null) {
            return null;
        }
        String sdkPackage = zzcbg.class.getPackage().getName();
        String clientPackage = zzq.class.getPackage().getName();
        for (StackTraceElement frame : stack) {
            String className = frame.getClassName();
            if (className.startsWith(packageName) && !className.startsWith(sdkPackage) && !className.startsWith(clientPackage)) {
                return className;
            }
        }
        return null;
    }

    /**
     * Whether this runs on an emulator.
     */
    public static boolean zzr() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.PRODUCT.contains("sdk");
    }

    /**
     * Whether the services of at least this version are there.
     */
    public static boolean zzs(Context context, int minimumVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minimumVersion) == 0;
    }

    /**
     * Whether this runs on the main thread.
     */
    public static boolean zzu() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * The key under which a URL is cached: the MD5 of the URL in lower-case hex, or null when it
     * cannot be computed.
     */
    public static String zze(String url) {
        if (url == null) {
            return null;
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            return String.format(Locale.US, "%032x", new BigInteger(1, md5.digest(url.getBytes())));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static int zzv(DisplayMetrics metrics, int pixels) {
        return Math.round(pixels / metrics.density);
    }

    public static int zzx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The id under which this device is named a test device: the MD5 of the device's Android id in
     * upper-case hex (of "emulator" on an emulator without one).
     */
    public static String zzy(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "emulator";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest(androidId.getBytes())) {
                hex.append(String.format(Locale.US, "%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
