/*
 * Measures the display, the activity window and the ad view when zza(Object, Map) runs as a zzbkd
 * handler, and reports the results through the message methods inherited from zzbss. It reads
 * DisplayMetrics and rotation from the WindowManager, converts the sizes and sends them through
 * zzi. It then fills a zzbsq with results from the zzbcm and posts them as JSON. Next, zzb(int,
 * int) sends the view position, and zzh sends a value taken from the view. The size fields start
 * at -1 and keep that value until zza has run.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzay;
import com.google.android.gms.a00ds.internal.client.zzba;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzbsr extends zzbss implements zzbkd {
    /**
     * This is rebuilt on every zza call and stays null before the first one.
     */
    DisplayMetrics zza;
    /**
     * zzf and zzg hold the view width and height; they are copied from the screen size in zza or
     * recomputed in zzb(int, int).
     */
    int zzg;
    private final zzcgv zzh;
    int zze;
    /**
     * zzb and zzc hold the screen size, and zzd and zze hold the window size; each is converted
     * from pixels through zzcbg.zzv.
     */
    int zzb;
    int zzc;
    int zzd;
    int zzf;
    private float zzl;
    private int zzm;
    private final Context zzi;
    private final zzbcm zzk;
    private final WindowManager zzj;

    public zzbsr(zzcgv adWebView, Context context, zzbcm intentChecker){
        super(adWebView, decrypt_string.decrypt(new int[]{55994}));
        zzb = -1;
        zzc = -1;
        zzd = -1;
        zze = -1;
        zzf = -1;
        zzg = -1;
        zzh = adWebView;
        this.zzi = context;
        zzk = intentChecker;
        // The WindowManager is fetched once from the context and cast, so the context given must
        // return one for this service name.
        zzj = (WindowManager) context.getSystemService(decrypt_string.decrypt(new int[]{27224,47,49,54,60,55,47}));
    }

    @Override
    public final void zza(Object webView, Map map) {
        zza = new DisplayMetrics();
        Display display = zzj.getDefaultDisplay();
        display.getMetrics(zza);
        zzl = zza.density;
        zzm = display.getRotation();
        zzay.zzb();
        zzb = zzcbg.zzv(zza, zza.widthPixels);
        zzay.zzb();
        zzc = zzcbg.zzv(zza, zza.heightPixels);
        Activity activity = zzh.zzi();
        // With no activity or no window, the window size falls back to the screen size.
        if(activity == null || activity.getWindow() == null){
            zzd = zzb;
            zze = zzc;
        }else{
            com.google.android.gms.a00ds.internal.zzt.zzp();
            // size[0] is used as the width and size[1] as the height, and both are converted like
            // the screen values.
            int[] size = com.google.android.gms.a00ds.internal.util.zzt.zzP(activity);
            zzay.zzb();
            zzd = zzcbg.zzv(zza, size[0]);
            zzay.zzb();
            zze = zzcbg.zzv(zza, size[1]);
        }

        // When zzO().zzi() is true, the view takes the screen size. Otherwise measure(0, 0) asks
        // for an unconstrained measure, and zzb(int, int) later reads getWidth and getHeight.
        if(zzh.zzO().zzi()){
            zzf = zzb;
            zzg = zzc;
        }else{
            zzh.measure(0,0);
        }
        zzi(zzb, zzc, zzd, zze, zzl, zzm);

        zzbsq set = new zzbsq();
        set.zze(zzk.zza(new Intent(decrypt_string.decrypt(new int[]{58358,151,152,146,132,153,159,146,216,159,152,130,147,152,130,216,151,149,130,159,153,152,216,178,191,183,186})).setData(Uri.parse(decrypt_string.decrypt(new int[]{13803,159,142,135,209})))));
        set.zzc(zzk.zza(new Intent(decrypt_string.decrypt(new int[]{49624,185,182,188,170,183,177,188,246,177,182,172,189,182,172,246,185,187,172,177,183,182,246,142,145,157,143})).setData( Uri.parse( decrypt_string.decrypt(new int[]{35943,20,10,20,93})))));
        set.zza(zzk.zzb());
        set.zzd(zzk.zzc());
        set.zzb(true);


        // The local names follow the accessor mapping above; for example, zzh returns the zzc
        // flag, which holds the second intent's result.
        boolean secondIntentResolved = zzbsq.zzh(set);
        boolean firstIntentResolved = zzbsq.zzj(set);
        boolean checkerFirstFlag = zzbsq.zzf(set);
        boolean checkerSecondFlag = zzbsq.zzi(set);
        boolean alwaysSetFlag = zzbsq.zzg(set);
        // If building the JSON throws, json stays null and zzh.zze is still called with it.
        JSONObject json = null;
        try {
            json = new JSONObject()
                    .put(decrypt_string.decrypt(new int[]{11516, 143,145,143}),secondIntentResolved)
                    .put(decrypt_string.decrypt(new int[]{738, 150,135,142}),firstIntentResolved)
                    .put(decrypt_string.decrypt(new int[]{64577, 34,32,45,36,47,37,32,51}),checkerFirstFlag)
                    .put(decrypt_string.decrypt(new int[]{16903, 116,115,104,117,98,87,110,100,115,114,117,98}),checkerSecondFlag)
                    .put(decrypt_string.decrypt(new int[]{58114, 107,108,110,107,108,103,84,107,102,103,109}),alwaysSetFlag);
        } catch (JSONException e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{35279, 138,189,189,160,189,239,160,172,172,186,189,189,170,171,239,184,167,166,163,170,239,160,173,187,174,166,161,166,161,168,239,187,167,170,239,130,157,142,134,139,239,172,174,191,174,173,166,163,166,187,166,170,188,225}), e);
        }
        zzh.zze(decrypt_string.decrypt(new int[]{62102, 249,248,210,243,224,255,245,243,208,243,247,226,227,228,243,229,196,243,245,243,255,224,243,242}), json);
        int[] pos = new int[2];
        // pos holds the view's on-screen x and y in pixels, and both are converted through
        // zzay.zzb().zzb before zzb(int, int) receives them.
        zzh.getLocationOnScreen(pos);
        zzb(zzay.zzb().zzb(this.zzi, pos[0]), zzay.zzb().zzb(this.zzi, pos[1]));
        // The info log is written only when zzcbn.zzm(2) allows it.
        if(zzcbn.zzm(2))
            zzcbn.zzi(decrypt_string.decrypt(new int[]{10632, 204,225,251,248,233,252,235,224,225,230,239,168,218,237,233,236,241,168,205,254,237,230,252,166}));
        // This runs last, after the size, flags and position messages have been sent.
        zzh(zzh.zzn().zza);
    }

    /**
     * x and y arrive already converted. On an Activity context, the first value from zzQ is
     * subtracted from y; for example, y 300 with 24 gives 276. Other contexts subtract nothing.
     */
    public final void zzb(int x, int y) {
        int insetTop = 0;
        if(this.zzi instanceof Activity) {
            com.google.android.gms.a00ds.internal.zzt.zzp();
            insetTop = com.google.android.gms.a00ds.internal.util.zzt.zzQ((Activity) this.zzi)[0];
        }
        int width;
        int height;
        // The size is recomputed only when zzO() is null or zzi() is false. Otherwise the zzf and
        // zzg set in zza are sent, and they are still -1 if zza has not run.
        if (zzh.zzO() == null || !zzh.zzO().zzi()) {
            width = zzh.getWidth();
            height = zzh.getHeight();
            // With the zzbdc.zzR setting on, a zero width or height falls back to zzO().zzb or
            // zzO().zza, and stays 0 when zzO() is null.
            if((Boolean) zzba.zzc().zza(zzbdc.zzR)) {
                if (width == 0) {
                    width = zzh.zzO() != null ? zzh.zzO().zzb : 0;
                }
                if (height == 0) {
                    height = zzh.zzO() != null ? zzh.zzO().zza : 0;
                }
            }

            zzf = zzay.zzb().zzb(this.zzi, width);
            zzg = zzay.zzb().zzb(this.zzi, height);
        }
        zzf(x, y - insetTop, zzf, zzg);
        // zzN().zzB receives the y before the inset is subtracted.
        zzh.zzN().zzB(x, y);
    }
}
