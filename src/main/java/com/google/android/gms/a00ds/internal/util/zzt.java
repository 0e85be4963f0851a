package com.google.android.gms.a00ds.internal.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.browser.customtabs.CustomTabsIntent;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbed;
import com.google.android.gms.internal.ads.zzbus;
import com.google.android.gms.internal.ads.zzfqv;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * The SDK's helpers for the device: the main thread's handler (zza), which reports what its
 * messages throw, starting activities and custom tabs, display metrics, permission checks, and the
 * receivers that follow the screen's state (zzs) and the debug setting (zzq).
 */
public final class zzt {
    /** The app's id as the SDK reports it: its package name. */
    public static String zzp(Context context) throws android.os.RemoteException {
        return context.getPackageName();
    }

    /** The ids of the server's experiments that the stored configuration puts the app in. */
    public static java.util.List zzd() {
        return zzba.zza().zza();
    }

    /**
     * The user agent the SDK sends: the device's WebView agent with the SDK's version text added
     * (the system's http agent where no WebView answers).
     */
    public final String zzc(Context context, String version) {
        String agent;
        try {
            agent = android.webkit.WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            agent = System.getProperty("http.agent");
        }
        return agent + " (Mobile; " + version + ")";
    }

    /**
     * Logs where a view the signals are taken for stands (event 2 a view, 4 a click): its class,
     * place on screen and size, and the touch's place when there is one. Returns the line.
     */
    public static final String zzI(View view, int eventType, android.view.MotionEvent event) {
        if (view == null) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        String report = "Signal view " + eventType + ": " + view.getClass().getName() + " at " + location[0] + "," + location[1]
                + " size " + view.getWidth() + "x" + view.getHeight()
                + (event != null ? " touch " + event.getX() + "," + event.getY() : "");
        com.google.android.gms.internal.ads.zzcbn.zze(report);
        return report;
    }

    public static final zzfqv zza = new zzf(Looper.getMainLooper());
    private final Object zzb = new Object();
    private boolean zzc = true;
    private boolean zzd;
    private boolean zze;

    /**
     * Set by zzs: whether the screen is on and unlocked.
     */
    static final void zze(zzt util, boolean userPresent) {
        synchronized (util.zzb) {
            util.zzc = userPresent;
        }
    }

    public final boolean zzw() {
        synchronized (this.zzb) {
            return this.zzc;
        }
    }

    /**
     * Registers zzs, which follows whether the user is present, once.
     */
    public final void zzl(Context context) {
        synchronized (this.zzb) {
            if (this.zzd) {
                return;
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction(decrypt_string.decrypt(new int[]{18210,67,76,70,80,77,75,70,12,75,76,86,71,76,86,12,67,65,86,75,77,76,12,119,113,103,112,125,114,112,103,113,103,108,118}));
            filter.addAction(decrypt_string.decrypt(new int[]{15482,27,20,30,8,21,19,30,84,19,20,14,31,20,14,84,27,25,14,19,21,20,84,41,57,40,63,63,52,37,53,60,60}));
            context.getApplicationContext().registerReceiver(new zzs(this, null), filter, Context.RECEIVER_EXPORTED);
            this.zzd = true;
        }
    }

    /**
     * Registers zzq, which checks the debug setting again (util.zzd) when the app is told that it
     * changed, once.
     */
    public final void zzk(Context context) {
        synchronized (this.zzb) {
            if (this.zze) {
                return;
            }
            IntentFilter filter = new IntentFilter(zzj(context));
            context.getApplicationContext().registerReceiver(new zzq(this, null), filter, Context.RECEIVER_NOT_EXPORTED);
            this.zze = true;
        }
    }

    /**
     * The action that tells the app that the debug setting changed.
     */
    public static final String zzj(Context context) {
        return context.getPackageName() + ".DEBUG_SETTING_CHANGED";
    }

    /**
     * Whether this process may not use a WebView's cookies (an isolated process).
     */
    public static final boolean zzE() {
        return Process.isIsolated();
    }

    /**
     * Whether the app runs in the background now: its process is not of foreground importance.
     */
    public static final boolean zzF(Context context) {
        android.app.ActivityManager.RunningAppProcessInfo info = new android.app.ActivityManager.RunningAppProcessInfo();
        android.app.ActivityManager.getMyMemoryState(info);
        return info.importance != android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && info.importance != android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }

    /**
     * Whether the keyguard is locked now.
     */
    public static final boolean zzC(Context context) {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isKeyguardLocked();
    }

    /**
     * Whether the view's window is shown over the lock screen.
     */
    public static final boolean zzn(View view) {
        Context context = view.getContext();
        if (!(context instanceof Activity) || ((Activity) context).getWindow() == null) {
            return false;
        }
        int flags = ((Activity) context).getWindow().getAttributes().flags;
        return (flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0;
    }

    /**
     * The URI's query parameters, the first value of each name.
     */
    public static final Map zzO(Uri uri) {
        Map<String, String> params = new HashMap<>();
        if (uri == null) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            if (!params.containsKey(name)) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }

    /**
     * Opens the URI. An Activity whose default browser offers custom tabs opens it in a tab once
     * the browser's service is connected (zzo); otherwise a view intent starts at once. Returns 5
     * when the open was started; a missing activity throws ActivityNotFoundException.
     */
    public final int zzm(Context context, Uri uri) {
        if (context instanceof Activity && zzbed.zzg(context)) {
            zzbed tabs = new zzbed();
            tabs.zze(new zzo(this, tabs, context, uri));
            tabs.zzb((Activity) context);
            return 5;
        }
        zzS(context, new Intent(Intent.ACTION_VIEW, uri));
        return 5;
    }

    /**
     * Asks that the view intent opens in a custom tab (an intent without a session).
     */
    public static final void zzo(Context context, Intent intent) {
        if (intent.getExtras() == null || !intent.getExtras().containsKey(CustomTabsIntent.EXTRA_SESSION)) {
            Bundle extras = new Bundle();
            extras.putBinder(CustomTabsIntent.EXTRA_SESSION, null);
            intent.putExtras(extras);
        }
    }

    /**
     * Starts the activity; a context that is no Activity starts it in a new task. An activity that
     * is not there throws ActivityNotFoundException to the caller.
     */
    public static final void zzS(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A throwable that escaped a message of the main thread's handler: reported to the app's error
     * reporter (there is none before the SDK's setup gave a context).
     */
    public static final void zzL(Context context, Throwable throwable) {
        if (context != null) {
            zzbus.zza(context).zzf(throwable, zzt.class.getName() + ".zza");
        }
    }

    /**
     * A dialog builder in the platform level's dialog theme (zzab.zza).
     */
    public static final AlertDialog.Builder zzJ(Context context) {
        com.google.android.gms.a00ds.internal.zzt.zzq();
        return new AlertDialog.Builder(context, com.google.android.gms.a00ds.internal.zzt.zzq().zza());
    }

    /**
     * Sends a ping: a GET of the url with the given user agent, on the background executor. A
     * failure is only logged.
     */
    public static final void zzK(Context context, String userAgent, String url) {
        com.google.android.gms.internal.ads.zzcca.zza.execute(() -> {
            java.net.HttpURLConnection connection = null;
            try {
                connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                connection.setRequestProperty("User-Agent", userAgent);
                connection.setConnectTimeout(60000);
                connection.setReadTimeout(60000);
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    com.google.android.gms.a00ds.internal.util.zze.zza("Ping " + url + " answered " + code);
                }
            } catch (java.io.IOException | RuntimeException e) {
                com.google.android.gms.a00ds.internal.util.zze.zzb("Ping " + url + " failed", e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    public static final DisplayMetrics zzs(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * The number in the text, or 0 when it is none (logged).
     */
    public static final int zzN(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            com.google.android.gms.internal.ads.zzcbn.zzj(String.valueOf(e));
            return 0;
        }
    }

    /**
     * The size of the activity's content area in pixels (width, height); the screen's when the
     * window has no content view yet.
     */
    public static final int[] zzP(Activity activity) {
        View content = activity.getWindow() != null ? activity.getWindow().findViewById(android.R.id.content) : null;
        if (content == null || content.getWidth() == 0) {
            DisplayMetrics metrics = zzs(activity.getWindowManager());
            return new int[]{metrics.widthPixels, metrics.heightPixels};
        }
        return new int[]{content.getWidth(), content.getHeight()};
    }

    /**
     * The top and bottom of the activity's content area in dp, below the status bar; 0 and the
     * screen height when there is no content view.
     */
    public static final int[] zzQ(Activity activity) {
        DisplayMetrics metrics = zzs(activity.getWindowManager());
        View content = activity.getWindow() != null ? activity.getWindow().findViewById(android.R.id.content) : null;
        if (content == null || content.getHeight() == 0) {
            return new int[]{0, com.google.android.gms.internal.ads.zzcbg.zzv(metrics, metrics.heightPixels)};
        }
        return new int[]{com.google.android.gms.internal.ads.zzcbg.zzv(metrics, content.getTop()),
                com.google.android.gms.internal.ads.zzcbg.zzv(metrics, content.getBottom())};
    }

    /**
     * The screen's size in dp (width, height).
     */
    public static final int[] zzU(Activity activity) {
        DisplayMetrics metrics = zzs(activity.getWindowManager());
        return new int[]{com.google.android.gms.internal.ads.zzcbg.zzv(metrics, metrics.widthPixels),
                com.google.android.gms.internal.ads.zzcbg.zzv(metrics, metrics.heightPixels)};
    }

    /**
     * Whether this app holds the permission.
     */
    public static final boolean zzz(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The preference files to watch: a JSON object of file names, each with an array of the keys
     * watched in it, as a map of name to a set of keys; an empty map when the text is not one.
     */
    public static final Map zzu(String json) {
        HashMap map = new HashMap();
        try {
            JSONObject files = new JSONObject(json);
            Iterator names = files.keys();
            while (names.hasNext()) {
                String name = (String) names.next();
                HashSet keys = new HashSet();
                JSONArray array = files.optJSONArray(name);
                for (int i = 0; array != null && i < array.length(); i++) {
                    keys.add(array.getString(i));
                }
                map.put(name, keys);
            }
        } catch (JSONException e) {
            map.clear();
        }
        return map;
    }

    /** Whether the URL is a click URL: one that the pattern in flag zzaf matches. */
    public final boolean zzi(String url) {
        return zzv(url, zzbdc.zzaf);
    }

    /** Whether the URL is an activation URL: one that the pattern in flag zzag matches. */
    public final boolean zzj(String url) {
        return zzv(url, zzbdc.zzag);
    }

    private static boolean zzv(String url, zzbcu flag) {
        String pattern = (String) zzba.zzc().zza(flag);
        if (url == null || pattern == null || pattern.isEmpty()) {
            return false;
        }
        try {
            return Pattern.compile(pattern).matcher(url).find();
        } catch (PatternSyntaxException e) {
            return false;
        }
    }

    /** Whether the device is tablet-like: its screen is of the large size class or more. */
    public static final boolean zzA(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Whether the app runs as an instant app, whose ad requests must name the app themselves (the
     * request's zzs); zzenu refuses a load without it.
     */
    public static final boolean zzG(Context context) {
        return android.os.Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }

    /**
     * Whether the view can be seen now: shown, the screen on, and no keyguard over it unless its
     * window shows over the lock screen (zzfag).
     */
    public static final boolean zzV(View view, Context context) {
        android.os.PowerManager power = (android.os.PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        boolean screenOn = power != null && power.isInteractive();
        return view.isShown() && screenOn && (!zzC(context) || zzn(view));
    }
}
