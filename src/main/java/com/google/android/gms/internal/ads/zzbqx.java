/*
 * Adapts a UnifiedNativeAdMapper to the zzbqf method set. Each query reads the mapper's current
 * value, and each command is passed straight to the mapper. Nothing is cached, so every getter
 * asks the mapper again on each call. Views and objects going out are boxed with
 * ObjectWrapper.wrap. Wrappers coming in are unwrapped and cast to View or HashMap before being
 * handed on. Icon and gallery images leave as new zzbfu objects built from each NativeAd.Image.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.a00ds.formats.NativeAd;
import com.google.android.gms.a00ds.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class zzbqx extends zzbqf {
    /**
     * Set once in the constructor; every method below reads from or calls this mapper.
     */
    private final UnifiedNativeAdMapper zza;

    public zzbqx(UnifiedNativeAdMapper mapper) {
        this.zza = mapper;
    }

    @Override
    public final boolean zzA() {
        return this.zza.getOverrideClickHandling();
    }

    @Override
    public final boolean zzB() {
        return this.zza.getOverrideImpressionRecording();
    }

    @Override
    public final double zze() {
        // A missing rating is reported as -1.0 rather than null, so a rating of 4.5 gives 4.5 and
        // none gives -1.0. getStarRating is called twice, once for the check and once for the
        // value.
        return this.zza.getStarRating() != null ? this.zza.getStarRating().doubleValue() : -1.0d;
    }

    @Override
    public final float zzf() {
        return this.zza.getMediaContentAspectRatio();
    }

    @Override
    public final float zzg() {
        return this.zza.getCurrentTime();
    }

    @Override
    public final float zzh() {
        return this.zza.getDuration();
    }

    @Override
    public final Bundle zzi() {
        return this.zza.getExtras();
    }

    @Override
    public final com.google.android.gms.a00ds.internal.client.zzdq zzj() {
        // Yields null when the mapper's zzb() is null; otherwise the value comes from that
        // object's zza().
        if (this.zza.zzb() != null) {
            return this.zza.zzb().zza();
        }
        return null;
    }

    @Override
    public final zzbga zzk() {
        // Always null; the mapper is never consulted here.
        return null;
    }

    @Override
    public final zzbgi zzl() {
        NativeAd.Image icon = this.zza.getIcon();
        if (icon != null) {
            // Copies the icon's drawable, URI, scale and the values of its zzb() and zza() into a
            // new zzbfu. A mapper with no icon gives null.
            return new zzbfu(icon.getDrawable(), icon.getUri(), icon.getScale(), icon.zzb(), icon.zza());
        }
        return null;
    }

    @Override
    public final IObjectWrapper zzm() {
        View adChoicesContent = this.zza.getAdChoicesContent();
        // A null view gives null rather than a wrapper around null; zzn and zzo follow the same
        // rule.
        if (adChoicesContent == null) {
            return null;
        }
        return ObjectWrapper.wrap(adChoicesContent);
    }

    @Override
    public final IObjectWrapper zzn() {
        View view = this.zza.zza();
        if (view == null) {
            return null;
        }
        return ObjectWrapper.wrap(view);
    }

    @Override
    public final IObjectWrapper zzo() {
        Object value = this.zza.zzc();
        if (value == null) {
            return null;
        }
        return ObjectWrapper.wrap(value);
    }

    @Override
    public final String zzp() {
        return this.zza.getAdvertiser();
    }

    @Override
    public final String zzq() {
        return this.zza.getBody();
    }

    @Override
    public final String zzr() {
        return this.zza.getCallToAction();
    }

    @Override
    public final String zzs() {
        return this.zza.getHeadline();
    }

    @Override
    public final String zzt() {
        return this.zza.getPrice();
    }

    @Override
    public final String zzu() {
        return this.zza.getStore();
    }

    @Override
    public final List zzv() {
        List<NativeAd.Image> images = this.zza.getImages();
        // Never null: if the mapper has no image list the result is empty, otherwise it holds one
        // zzbfu per image in the mapper's order.
        List arrayList = new ArrayList();
        if (images != null) {
            for (NativeAd.Image image : images) {
                arrayList.add(new zzbfu(image.getDrawable(), image.getUri(), image.getScale(), image.zzb(), image.zza()));
            }
        }
        return arrayList;
    }

    @Override
    public final void zzw(IObjectWrapper iObjectWrapper) {
        // The wrapper must hold a View, or the cast throws ClassCastException; the same holds for
        // zzz and the first argument of zzy.
        this.zza.handleClick((View) ObjectWrapper.unwrap(iObjectWrapper));
    }

    @Override
    public final void zzx() {
        this.zza.recordImpression();
    }

    @Override
    public final void zzy(IObjectWrapper viewWrapper, IObjectWrapper firstViewsWrapper, IObjectWrapper secondViewsWrapper) {
        // Both maps must arrive as HashMap instances. They are passed unchanged to trackViews
        // along with the unwrapped container view.
        HashMap firstViews = (HashMap) ObjectWrapper.unwrap(firstViewsWrapper);
        HashMap secondViews = (HashMap) ObjectWrapper.unwrap(secondViewsWrapper);
        this.zza.trackViews((View) ObjectWrapper.unwrap(viewWrapper), firstViews, secondViews);
    }

    @Override
    public final void zzz(IObjectWrapper iObjectWrapper) {
        this.zza.untrackView((View) ObjectWrapper.unwrap(iObjectWrapper));
    }
}
