package com.google.android.gms.a00ds.internal.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.internal.ads.AdCache;
import com.google.android.gms.internal.ads.ConfigFlags;
import com.google.android.gms.internal.ads.zzcbn;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * What the debug menu (AdDebugDialog) asks of the debug server (flag ConfigFlags.DEBUG_SERVER_URL;
 * none by default, and then every request fails): the device's link state (consentState, a client
 * id), whether it is opted in, and the pages it opens. Requests run on the caller's thread (the
 * menu calls from its background executor); dialogs go to the main thread.
 */
public final class RemoteConfigHelper {
    /** The server's last answer about this device ("0" not linked, "1" link pending, "2" linked). */
    public volatile String consentState;
    private final AdCache zza = new AdCache();
    private volatile String zzb;
    private volatile boolean zzc;

    public final AdCache getSettings() {
        return this.zza;
    }

    /** The id the debug server gave this device, or null before it answered. */
    public final String getClientId() {
        return this.zzb;
    }

    public final boolean isOptedOut() {
        return this.zzc;
    }

    public final void setOptedOut(boolean optedOut) {
        this.zzc = optedOut;
    }

    private static String zza(String path, Context context, String adUnitId, String adSlotId) {
        String server = (String) zzba.zzc().zza(ConfigFlags.DEBUG_SERVER_URL);
        if (TextUtils.isEmpty(server)) {
            return null;
        }
        Uri.Builder builder = Uri.parse(server).buildUpon().appendEncodedPath(path)
                .appendQueryParameter("app", context.getPackageName());
        if (adUnitId != null) {
            builder.appendQueryParameter("unit", adUnitId);
        }
        if (adSlotId != null) {
            builder.appendQueryParameter("slot", adSlotId);
        }
        return builder.build().toString();
    }

    /** The server's JSON answer to a GET of the url, or null when there is none. */
    private static JSONObject zzb(String url) {
        if (url == null) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != 200) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            zzcbn.zzj("Debug server request failed: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Asks the server for this device's link state; false when it gave none. */
    public final boolean refreshConsent(Context context, String adUnitId, String adSlotId) {
        JSONObject answer = zzb(zza("state", context, adUnitId, adSlotId));
        if (answer == null || !answer.has("state")) {
            return false;
        }
        this.consentState = answer.optString("state");
        String clientId = answer.optString("client_id");
        this.zzb = TextUtils.isEmpty(clientId) ? null : clientId;
        return true;
    }

    /** Whether the server lists this device as opted in; the settings follow the answer. */
    public final boolean checkOptInStatus(Context context, String adUnitId, String adSlotId) {
        JSONObject answer = zzb(zza("optin", context, adUnitId, adSlotId));
        boolean optedIn = answer != null && answer.optBoolean("opted_in");
        this.zza.setEnabled(optedIn);
        return optedIn;
    }

    /** Opens the server's link page for the device in a browser. */
    public final void openUri(Context context, String adUnitId, String adSlotId) {
        String url = zza("link", context, adUnitId, adSlotId);
        if (url == null) {
            showDialog(context, "No debug server is set.", true, true);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        zzt.zza.post(() -> zzt.zzS(context, intent));
    }

    /** Opens the page of the given subject (a URL) for the unit and slot. */
    public final void launchUri(Context context, String adSlotId, String subject, String adUnitId) {
        Uri.Builder builder = Uri.parse(subject).buildUpon();
        if (adUnitId != null) {
            builder.appendQueryParameter("unit", adUnitId);
        }
        if (adSlotId != null) {
            builder.appendQueryParameter("slot", adSlotId);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
        zzt.zza.post(() -> zzt.zzS(context, intent));
    }

    /** Tells the server that the device asked to be notified; shows what it answered. */
    public final void notifyListener(Context context) {
        JSONObject answer = zzb(zza("notify", context, null, null));
        showDialog(context, answer == null ? "The debug server did not answer." : answer.optString("message"), answer == null, true);
    }

    /** Shows the message on the main thread, as an error when asked, with an OK button when asked. */
    public final void showDialog(Context context, String message, boolean isError, boolean withButton) {
        zzt.zza.post(() -> {
            AlertDialog.Builder builder = zzt.zzJ(context).setMessage(message);
            if (isError) {
                builder.setTitle("Error");
            }
            if (withButton) {
                builder.setPositiveButton("OK", zzak.zza);
            }
            builder.create().show();
        });
    }
}
