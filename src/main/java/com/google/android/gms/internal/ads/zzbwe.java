/*
 * Collects device state and packs it into an immutable zzbwf through zza(). It reads audio,
 * telephony and connectivity, battery, locale, display metrics and whether given URIs resolve to
 * an activity. The first constructor queries everything. The second refreshes only audio, network
 * and battery through zzc, zze and zzd, and copies the slower-changing values from an earlier
 * snapshot. Only the second sets zzo, zzp and zzC, so after the first they stay null and false.
 * Each helper writes fixed fallback values when a service or query is unavailable.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzay;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.common.util.DeviceProperties;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.Wrappers;

import java.util.Locale;

public final class zzbwe {
    private int zza;
    private boolean zzb;
    private boolean zzc;
    private int zzd;
    private int zze;
    private int zzf;
    private String zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private boolean zzk;
    private int zzl;
    private double zzm;
    private boolean zzn;
    private final boolean zzq;
    private final boolean zzr;
    private final String zzs;
    private final boolean zzt;
    private final boolean zzu;
    private final boolean zzv;
    private final String zzw;
    private final String zzx;
    private float zzy;
    private int zzz;
    private int zzA;
    private String zzo;
    private String zzp;
    private boolean zzC;
    private final String zzB;

    public zzbwe(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // This call runs before the helpers, and zzd and zze then read zzbdc flags through zzba.
        zzbdc.zza(context);
        zzc(context);
        zze(context);
        zzd(context);
        Locale locale = Locale.getDefault();
        // Each flag is true only when zzb finds an activity for the URI; zzb returns null both for
        // no match and for any thrown error.
        this.zzq = zzb(packageManager, decrypt_string.decrypt(new int[]{7531, 12, 14, 4, 81, 91, 71, 91, 84, 26, 86, 15, 4, 5, 30, 31, 24})) != null;
        this.zzr = zzb(packageManager, decrypt_string.decrypt(new int[]{42401, 201, 213, 213, 209, 155, 142, 142, 214, 214, 214, 143, 198, 206, 206, 198, 205, 196, 143, 194, 206, 204})) != null;
        this.zzs = locale.getCountry();
        com.google.android.gms.a00ds.internal.zzt.zzp();
        zzay.zzb();
        this.zzt = zzcbg.zzr();
        this.zzu = DeviceProperties.isLatchsky(context);
        this.zzv = DeviceProperties.isSidewinder(context);
        this.zzw = locale.getLanguage();
        ResolveInfo resolveInfo = zzb(packageManager, decrypt_string.decrypt(new int[]{50034, 31, 19, 0, 25, 23, 6, 72, 93, 93, 22, 23, 6, 19, 27, 30, 1, 77, 27, 22, 79, 17, 29, 31, 92, 21, 29, 29, 21, 30, 23, 92, 19, 28, 22, 0, 29, 27, 22, 92, 21, 31, 1, 92, 19, 22, 1}));
        String separator = decrypt_string.decrypt(new int[]{3047, 201});
        String packageVersion = null;
        String resolvedVersion;
        if (resolveInfo == null || resolveInfo.activityInfo == null) {
            resolvedVersion = null;
        } else {
            try {
                PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                // The value is the version code, then the separator, then the package name. For
                // example, version 42 of package p gives "42", the separator and "p". It stays
                // null when nothing resolves or the package lookup fails.
                resolvedVersion = packageInfo != null ? packageInfo.versionCode + separator + resolveInfo.activityInfo.packageName : null;
            } catch (PackageManager.NameNotFoundException e) {
                resolvedVersion = null;
            }
        }
        this.zzx = resolvedVersion;
        try {
            PackageInfo packageInfo2 = Wrappers.packageManager(context).getPackageInfo(decrypt_string.decrypt(new int[]{43164, 255, 243, 241, 178, 253, 242, 248, 238, 243, 245, 248, 178, 234, 249, 242, 248, 245, 242, 251}), 128);
            if (packageInfo2 != null) {
                packageVersion = packageInfo2.versionCode + separator + packageInfo2.packageName;
            }
        } catch (Exception e) {
        }
        this.zzB = packageVersion;
        // If resources or metrics are null, density, width and height keep their default of zero.
        Resources resources = context.getResources();
        if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null) {
                this.zzy = displayMetrics.density;
                this.zzz = displayMetrics.widthPixels;
                this.zzA = displayMetrics.heightPixels;
            }
        }
    }

    /**
     * Reuses the cached snapshot's slow-changing fields; the volatile values are read fresh by the
     * three helper calls above.
     */
    public zzbwe(Context context, zzbwf deviceSignalsSnapshot) {
        zzbdc.zza(context);
        zzc(context);
        zze(context);
        zzd(context);
        this.zzo = Build.FINGERPRINT;
        this.zzp = Build.DEVICE;
        this.zzC = zzbed.zzg(context);
        this.zzq = deviceSignalsSnapshot.zza;
        this.zzr = deviceSignalsSnapshot.zzb;
        this.zzs = deviceSignalsSnapshot.zzd;
        this.zzt = deviceSignalsSnapshot.zze;
        this.zzu = deviceSignalsSnapshot.zzf;
        this.zzv = deviceSignalsSnapshot.zzg;
        this.zzw = deviceSignalsSnapshot.zzh;
        this.zzx = deviceSignalsSnapshot.zzi;
        this.zzB = deviceSignalsSnapshot.zzj;
        this.zzy = deviceSignalsSnapshot.zzm;
        this.zzz = deviceSignalsSnapshot.zzn;
        this.zzA = deviceSignalsSnapshot.zzo;
    }

    /**
     * Builds an intent from a fixed action and the parsed URI and asks the package manager for the
     * best matching activity. Any Throwable is reported through zzt.zzo().zzw and turned into
     * null, so callers only test for null.
     */
    private static ResolveInfo zzb(PackageManager packageManager, String uri) {
        String action = decrypt_string.decrypt(new int[]{10323, 50, 61, 55, 33, 60, 58, 55, 125, 58, 61, 39, 54, 61, 39, 125, 50, 48, 39, 58, 60, 61, 125, 5, 26, 22, 4});
        try {
            return packageManager.resolveActivity(new Intent(action, Uri.parse(uri)), 65536);
        } catch (Throwable th) {
            com.google.android.gms.a00ds.internal.zzt.zzo().zzw(th, decrypt_string.decrypt(new int[]{27644, 184, 153, 138, 149, 159, 153, 181, 146, 154, 147, 210, 155, 153, 136, 174, 153, 143, 147, 144, 138, 153, 181, 146, 154, 147}));
            return null;
        }
    }

    /**
     * Reads six audio values. The early return after success skips the fallback block. A null
     * manager or any exception falls through to mode -2, ringer value 2, both volumes 0 and both
     * flags false.
     */
    private final void zzc(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(decrypt_string.decrypt(new int[]{8574, 31, 11, 26, 23, 17}));
        if (audioManager != null) {
            try {
                this.zza = audioManager.getMode();
                this.zzb = audioManager.isMusicActive();
                this.zzc = audioManager.isSpeakerphoneOn();
                this.zzd = audioManager.getStreamVolume(3);
                this.zze = audioManager.getRingerMode();
                this.zzf = audioManager.getStreamVolume(2);
                return;
            } catch (Throwable th) {
                com.google.android.gms.a00ds.internal.zzt.zzo().zzw(th, decrypt_string.decrypt(new int[]{64499, 183, 150, 133, 154, 144, 150, 186, 157, 149, 156, 221, 148, 146, 135, 155, 150, 129, 178, 134, 151, 154, 156, 186, 157, 149, 156}));
            }
        }
        this.zza = -2;
        this.zzb = false;
        this.zzc = false;
        this.zzd = 0;
        this.zze = 2;
        this.zzf = 0;
    }

    /**
     * Passing a null receiver to registerReceiver registers nothing and returns the current sticky
     * broadcast for the filter, or null if there is none.
     */
    private final void zzd(Context context) {
        Intent intent;
        IntentFilter intentFilter = new IntentFilter(decrypt_string.decrypt(new int[]{6963, 82, 93, 87, 65, 92, 90, 87, 29, 90, 93, 71, 86, 93, 71, 29, 82, 80, 71, 90, 92, 93, 29, 113, 114, 103, 103, 118, 97, 106, 108, 112, 123, 114, 125, 116, 118, 119}));
        // The three-argument overload is used only when the zzkj flag is on and the SDK level is
        // 33 or higher.
        if (((Boolean) zzba.zzc().zza(zzbdc.zzkj)).booleanValue() && Build.VERSION.SDK_INT >= 33) {
            intent = context.registerReceiver(null, intentFilter, 4);
        } else {
            intent = context.registerReceiver(null, intentFilter);
        }
        if (intent != null) {
            int intExtra = intent.getIntExtra(decrypt_string.decrypt(new int[]{51248, 67, 68, 81, 68, 69, 67}), -1);
            // The cast to float before dividing avoids integer truncation: extras of 50 and 100
            // give 0.5 rather than 0.
            this.zzm = (float) intent.getIntExtra(decrypt_string.decrypt(new int[]{44087, 91, 82, 65, 82, 91}), -1) / intent.getIntExtra(decrypt_string.decrypt(new int[]{30487, 100, 116, 118, 123, 114}), -1);
            // Either of two status values counts as true; every other value, including the -1
            // default, counts as false.
            this.zzn = intExtra == 2 || intExtra == 5;
            return;
        }
        // With no sticky intent, the level becomes -1.0 and the flag false.
        this.zzm = -1.0d;
        this.zzn = false;
    }

    /**
     * Fills the network fields. telephonyManager is used without a null check. The network type
     * becomes 0 on R or later when the zziq flag is on. The connectivity fields keep -2, false and
     * -1 unless the permission check passes.
     */
    private final void zze(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(decrypt_string.decrypt(new int[]{57973, 5, 29, 26, 27, 16}));
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(decrypt_string.decrypt(new int[]{25683, 48, 60, 61, 61, 54, 48, 39, 58, 37, 58, 39, 42}));
        this.zzg = telephonyManager.getNetworkOperator();
        this.zzi = (!PlatformVersion.isAtLeastR() || !((Boolean) zzba.zzc().zza(zzbdc.zziq)).booleanValue()) ? telephonyManager.getNetworkType() : 0;
        this.zzj = telephonyManager.getPhoneType();
        this.zzh = -2;
        this.zzk = false;
        this.zzl = -1;
        com.google.android.gms.a00ds.internal.zzt.zzp();
        // With the permission, a missing active network sets zzh to -1. Without it, zzh stays -2,
        // so the two cases remain distinct.
        if (com.google.android.gms.a00ds.internal.util.zzt.zzz(context, decrypt_string.decrypt(new int[]{59049, 200, 199, 205, 219, 198, 192, 205, 135, 217, 204, 219, 196, 192, 218, 218, 192, 198, 199, 135, 232, 234, 234, 236, 250, 250, 246, 231, 236, 253, 254, 230, 251, 226, 246, 250, 253, 232, 253, 236}))) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                this.zzh = activeNetworkInfo.getType();
                // Stores the enum's ordinal, so the number depends on the declaration order of
                // NetworkInfo.DetailedState.
                this.zzl = activeNetworkInfo.getDetailedState().ordinal();
            } else {
                this.zzh = -1;
            }
            this.zzk = connectivityManager.isActiveNetworkMetered();
        }
    }

    /**
     * Arguments must follow zzbwf's constructor order exactly. Many neighbouring parameters share
     * a type, so a swap would still compile.
     */
    public final zzbwf zza() {
        return new zzbwf(this.zza, this.zzq, this.zzr, this.zzg, this.zzs, this.zzt, this.zzu, this.zzv, this.zzb, this.zzc, this.zzw, this.zzx, this.zzB, this.zzd, this.zzh, this.zzi, this.zzj, this.zze, this.zzf, this.zzy, this.zzz, this.zzA, this.zzm, this.zzn, this.zzk, this.zzl, this.zzo, this.zzC, this.zzp);
    }
}
