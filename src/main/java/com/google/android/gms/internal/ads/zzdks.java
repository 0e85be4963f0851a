/*
 * Contract for an object that works with a View together with asset and extra maps, MotionEvents,
 * Bundles, and listener or callback objects. Two methods return JSONObjects, three return booleans
 * (one of them taking a Bundle), and zza returns an int. Only declarations appear here, so
 * ordering and nullability rules rest with the implementations.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;

import org.json.JSONObject;

public interface zzdks {
    boolean zzA();

    boolean zzB();

    boolean zzC(Bundle bundle);

    int zza();

    /**
     * zze and zzf have identical signatures, so which JSON each one builds is decided by the
     * implementation.
     */
    JSONObject zze(View view, Map assets, Map extras, ImageView.ScaleType scaleType);

    JSONObject zzf(View view, Map assets, Map extras, ImageView.ScaleType scaleType);

    void zzg();

    void zzh();

    void zzi();

    void zzj(com.google.android.gms.a00ds.internal.client.zzcw listener);

    void zzk(View view, View mediaView, Map assets, Map extras, boolean flag, ImageView.ScaleType scaleType);

    void zzl(String adTag);

    void zzm(Bundle bundle);

    void zzo(View view, View mediaView, Map assets, Map extras, boolean flag, ImageView.ScaleType scaleType, int flagIndex);

    void zzp();

    void zzq(View view, Map assets, Map extras, ImageView.ScaleType scaleType);

    void zzr();

    void zzs(View view, MotionEvent event, View outsideRoot);

    void zzt(Bundle bundle);

    void zzu(View view);

    void zzv();

    void zzw(com.google.android.gms.a00ds.internal.client.zzcs remoteCallback);

    void zzx(zzbic reasonService);

    void zzy(View view, Map assets, Map extras, View.OnTouchListener touchListener, View.OnClickListener clickListener);

    void zzz(View view, Map assets);
}
