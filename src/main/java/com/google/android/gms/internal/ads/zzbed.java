/*
 * Manages a Custom Tabs connection for an Activity. zzg checks whether the default handler for a
 * view intent belongs to the package chosen by zzhed.zza. zzb binds to the service with a zzhee
 * connection. zzc stores the connected client, warms it up and runs the zzbeb callback set by zze.
 * zza creates a session on demand and caches it. zzd forgets the client and session, while zzf
 * also unbinds, so it must follow a zzb call to have any effect.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import com.common.decrypt_string;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class zzbed {
    private CustomTabsSession zza;
    private CustomTabsClient zzb;
    private CustomTabsServiceConnection zzc;
    private zzbeb zzd;

    /**
     * Returns true only when the default activity for the intent also appears in the queried list
     * and its package equals zzhed.zza(context). A null PackageManager, null results or no
     * matching name give false. 65536 is PackageManager.MATCH_DEFAULT_ONLY.
     */
    public static boolean zzg(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            Uri uri = Uri.parse(decrypt_string.decrypt(new int[]{62921, 161, 189, 189, 185, 243, 230, 230, 190, 190,
                    190, 231, 172, 177, 168, 164, 185, 165, 172, 231, 170, 166, 164}));
            String action = decrypt_string.decrypt(new int[]{43153, 240, 255, 245, 227, 254, 248, 245, 191, 248, 255, 229,
                    244, 255, 229, 191, 240, 242, 229, 248, 254, 255, 191, 199, 216, 212, 198});
            Intent intent = new Intent(action, uri);
            ResolveInfo defaultHandler = packageManager.resolveActivity(intent, 0);
            List<ResolveInfo> handlers = packageManager.queryIntentActivities(intent, 65536);
            if (handlers != null && defaultHandler != null) {
                for (int i = 0; i < handlers.size(); i++) {
                    ResolveInfo handler = handlers.get(i);
                    // Entries are matched by activity class name alone, and the first match
                    // decides the result.
                    if (defaultHandler.activityInfo.name.equals(handler.activityInfo.name)) {
                        return defaultHandler.activityInfo.packageName.equals(zzhed.zza(context));
                    }
                }
            }
        }
        return false;
    }

    /**
     * Without a client, the cached session is dropped and null is returned. With a client,
     * newSession(null) runs only when no session is cached, and later calls reuse that session
     * until zzd or zzf clears it.
     */
    public final CustomTabsSession zza() {
        CustomTabsClient client = this.zzb;
        if (client == null) {
            zza = null;
        } else if (zza == null) {
            zza = client.newSession(null);
        }
        return zza;
    }

    public final void zzb(Activity activity) {
        // Binding is skipped when a client is already stored or when zzhed.zza gives null; the new
        // connection is kept in zzc so that zzf can unbind it.
        if (zzb == null) {
            String packageName = zzhed.zza(activity);
            if (packageName != null) {
                CustomTabsClient.bindCustomTabsService(activity, packageName, zzc = new zzhee(this));
            }
        }
    }

    public final void zzc(CustomTabsClient client) {
        this.zzb = client;
        // The client is stored and warmed up before the callback runs, so the callback can already
        // get a session from zza.
        client.warmup(0L);
        zzbeb callback = this.zzd;
        if (callback != null) {
            callback.zza();
        }
    }

    /**
     * The connection is kept, so a later zzf can still unbind it.
     */
    public final void zzd() {
        zzb = null;
        zza = null;
    }

    public final void zze(zzbeb callback) {
        this.zzd = callback;
    }

    public final void zzf(Activity activity) {
        CustomTabsServiceConnection connection = this.zzc;
        // Without a stored connection there is nothing to unbind and the fields stay as they are.
        if (connection == null) {
            return;
        }
        activity.unbindService(connection);
        // Clearing the client makes zza return null until a new client arrives through zzc.
        zzb = null;
        zza = null;
        this.zzc = null;
    }
}
