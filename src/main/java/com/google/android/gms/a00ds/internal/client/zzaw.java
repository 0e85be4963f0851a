/*
 * Builds each kind of ad client on demand: every factory method wraps its arguments and this
 * instance in a loader object, calls that loader's zzd, and casts the returned Object to the type
 * the caller expects. The seven constructor arguments are read back by loaders through
 * package-private static accessors that take the instance, and zzh is the only field a loader can
 * replace, through zzs. All factories pass false to zzd except zzo, which takes that flag from a
 * boolean extra on the activity's intent. zzt sends one event string through zzay inside a Bundle.
 */
package com.google.android.gms.a00ds.internal.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.h5.OnH5AdsEventListener;
import com.google.android.gms.internal.ads.zzbgm;
import com.google.android.gms.internal.ads.zzbgs;
import com.google.android.gms.internal.ads.zzbih;
import com.google.android.gms.internal.ads.zzbii;
import com.google.android.gms.internal.ads.zzble;
import com.google.android.gms.internal.ads.zzbpr;
import com.google.android.gms.internal.ads.zzbti;
import com.google.android.gms.internal.ads.zzbtm;
import com.google.android.gms.internal.ads.zzbtp;
import com.google.android.gms.internal.ads.zzbuu;
import com.google.android.gms.internal.ads.zzbxj;
import com.google.android.gms.internal.ads.zzbxv;
import com.google.android.gms.internal.ads.zzcae;
import com.google.android.gms.internal.ads.zzcbn;

import java.util.HashMap;

/**
 * Creates ad clients, each one obtained through a {@link zzax} loader.
 */
public final class zzaw {
    /**
     * Fixed at construction; loaders reach these only through the static accessors below, which
     * take the instance explicitly.
     */
    private final zzk zza;
    private final zzi zzb;
    private final zzeq zzc;
    private final zzbih zzd;
    private final zzbxv zze;
    private final zzbtm zzf;
    private final zzbii zzg;
    /**
     * The only mutable field: it starts null, is replaced through zzs and read through zzp, with
     * no lock around either access.
     */
    private zzbuu zzh;

    public zzaw(zzk loaderConfig, zzi listenerHolder, zzeq requestFactory, zzbih coreBuilder, zzbxv adViewBuilder, zzbtm factory, zzbii adLoader) {
        this.zza = loaderConfig;
        this.zzb = listenerHolder;
        this.zzc = requestFactory;
        this.zzd = coreBuilder;
        this.zze = adViewBuilder;
        this.zzf = factory;
        this.zzg = adLoader;
    }

    // Accessors used by the loaders in this package.
    static zzi zza(zzaw instance) {
        return instance.zzb;
    }

    static zzk zzb(zzaw instance) {
        return instance.zza;
    }

    static zzeq zzg(zzaw instance) {
        return instance.zzc;
    }

    static zzbih zzj(zzaw instance) {
        return instance.zzd;
    }

    static zzbii zzk(zzaw instance) {
        return instance.zzg;
    }

    static zzbxv zzu(zzaw instance) {
        return instance.zze;
    }

    static zzbtm zzn(zzaw instance) {
        return instance.zzf;
    }

    static zzbuu zzp(zzaw instance) {
        return instance.zzh;
    }

    static void zzs(zzaw instance, zzbuu value) {
        instance.zzh = value;
    }

    /**
     * Each factory follows one pattern: build a loader holding this instance and the call
     * arguments, run zzd with false so that zzax.zzd still performs its own context check, and
     * cast the Object it returns; a result of another type fails here with ClassCastException.
     */
    public final zzbq zzc(Context context, String str, zzbpr adapterCreator) {
        return (zzbq) new zzao(this, context, str, adapterCreator).zzd(context, false);
    }

    public final zzbu zzd(Context context, zzq adSizeParcel, String str, zzbpr adapterCreator) {
        return (zzbu) new zzak(this, context, adSizeParcel, str, adapterCreator).zzd(context, false);
    }

    public final zzbu zze(Context context, zzq adSizeParcel, String str, zzbpr adapterCreator) {
        return (zzbu) new zzam(this, context, adSizeParcel, str, adapterCreator).zzd(context, false);
    }

    public final zzdj zzf(Context context, zzbpr adapterCreator) {
        return (zzdj) new zzac(this, context, adapterCreator).zzd(context, false);
    }

    public final zzbgm zzh(Context context, FrameLayout frameLayout, FrameLayout frameLayout2) {
        return (zzbgm) new zzas(this, frameLayout, frameLayout2, context).zzd(context, false);
    }

    public final zzbgs zzi(View view, HashMap<String, View> hashMap, HashMap<String, View> hashMap2) {
        // No context argument here; zzd uses the view's own context.
        return (zzbgs) new zzau(this, view, hashMap, hashMap2).zzd(view.getContext(), false);
    }

    public final zzble zzl(Context context, zzbpr adapterCreator, OnH5AdsEventListener onH5AdsEventListener) {
        return (zzble) new zzai(this, context, adapterCreator, onH5AdsEventListener).zzd(context, false);
    }

    public final zzbti zzm(Context context, zzbpr adapterCreator) {
        return (zzbti) new zzag(this, context, adapterCreator).zzd(context, false);
    }

    public final zzbtp zzo(Activity activity) {
        // Unlike the other factories, this one works out zzd's flag from the launching intent
        // before running the loader.
        zzax loader = new zzaa(this, activity);
        Intent intent = activity.getIntent();
        String ash = decrypt_string.decrypt(new int[]{36398, 77, 65, 67, 0, 73, 65, 65, 73, 66, 75, 0, 79, 64, 74, 92, 65, 71, 74, 0, 73, 67, 93, 0, 79, 30, 30, 74, 93, 0, 71, 64, 90, 75, 92, 64, 79, 66, 0, 65, 88, 75, 92, 66, 79, 87, 0, 91, 93, 75, 109, 66, 71, 75, 64, 90, 100, 79, 92});
        boolean configError;
        // hasExtra is checked first only to tell a missing extra apart from one set to false; both
        // end as false, but only the missing case is logged.
        if (intent.hasExtra(ash)) {
            configError = intent.getBooleanExtra(ash, false);
        } else {
            zzcbn.zzg(decrypt_string.decrypt(new int[]{58083, 150, 144, 134, 160, 143, 138, 134, 141, 151, 169, 130, 145, 195, 133, 143, 130, 132, 195, 141, 140, 151, 195, 133, 140, 150, 141, 135, 195, 138, 141, 195, 130, 128, 151, 138, 149, 138, 151, 154, 195, 138, 141, 151, 134, 141, 151, 195, 134, 155, 151, 145, 130, 144, 205}));
            configError = false;
        }
        // With true, zzax.zzd skips its context check and, unless a feature flag overrides the
        // choice, tries the creator route first.
        return (zzbtp) loader.zzd(activity, configError);
    }

    public final zzbxj zzq(Context context, String unitId, zzbpr adapterCreator) {
        return (zzbxj) new zzav(this, context, unitId, adapterCreator).zzd(context, false);
    }

    public final zzcae zzr(Context context, zzbpr adapterCreator) {
        return (zzcae) new zzae(this, context, adapterCreator).zzd(context, false);
    }

    /**
     * Packs two fixed strings and the event into a Bundle and hands it to zzay.zzb().zzn together
     * with zzay.zzc().zza and a fixed name, passing true as the last argument.
     */
    static void zzt(Context context, String event) {
        Bundle bundle = new Bundle();
        bundle.putString(decrypt_string.decrypt(new int[]{15522, 195, 193, 214, 203, 205, 204}), decrypt_string.decrypt(new int[]{62827, 5, 4, 52, 10, 15, 24, 52, 13, 10, 7, 7, 9, 10, 8, 0}));
        bundle.putString(decrypt_string.decrypt(new int[]{21903, 233, 227, 224, 248}), event);
        zzay.zzb().zzn(context, zzay.zzc().zza, decrypt_string.decrypt(new int[]{30626, 197, 207, 205, 192, 143, 195, 210, 210, 209}), bundle, true);
    }
}
