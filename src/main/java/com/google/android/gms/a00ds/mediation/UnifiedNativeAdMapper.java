package com.google.android.gms.a00ds.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.a00ds.VideoController;
import com.google.android.gms.a00ds.formats.NativeAd;

import java.util.List;
import java.util.Map;

/**
 * A native ad an adapter loaded, as the SDK reads it (zzbqx): the adapter sets the assets, and
 * is told of clicks, impressions and the views the app shows the ad in.
 */
public abstract class UnifiedNativeAdMapper {
    private String zza;
    private List<NativeAd.Image> zzb;
    private String zzc;
    private NativeAd.Image zzd;
    private String zze;
    private String zzf;
    private Double zzg;
    private String zzh;
    private String zzi;
    private VideoController zzj;
    private boolean zzk;
    private View zzl;
    private View zzm;
    private Object zzn;
    private Bundle zzo = new Bundle();
    private boolean zzp;
    private boolean zzq;
    private float zzr;

    public final String getHeadline() {
        return this.zza;
    }

    public final void setHeadline(String headline) {
        this.zza = headline;
    }

    public final List<NativeAd.Image> getImages() {
        return this.zzb;
    }

    public final void setImages(List<NativeAd.Image> images) {
        this.zzb = images;
    }

    public final String getBody() {
        return this.zzc;
    }

    public final void setBody(String body) {
        this.zzc = body;
    }

    public final NativeAd.Image getIcon() {
        return this.zzd;
    }

    public final void setIcon(NativeAd.Image icon) {
        this.zzd = icon;
    }

    public final String getCallToAction() {
        return this.zze;
    }

    public final void setCallToAction(String callToAction) {
        this.zze = callToAction;
    }

    public final String getAdvertiser() {
        return this.zzf;
    }

    public final void setAdvertiser(String advertiser) {
        this.zzf = advertiser;
    }

    public final Double getStarRating() {
        return this.zzg;
    }

    public final void setStarRating(Double starRating) {
        this.zzg = starRating;
    }

    public final String getStore() {
        return this.zzh;
    }

    public final void setStore(String store) {
        this.zzh = store;
    }

    public final String getPrice() {
        return this.zzi;
    }

    public final void setPrice(String price) {
        this.zzi = price;
    }

    /** The ad's video controller, set by the adapter whose ad has a video. */
    public final VideoController zzb() {
        return this.zzj;
    }

    public final void zzd(VideoController videoController) {
        this.zzj = videoController;
    }

    public final View getAdChoicesContent() {
        return this.zzl;
    }

    public final void setAdChoicesContent(View adChoicesContent) {
        this.zzl = adChoicesContent;
    }

    /** The ad's media view. */
    public final View zza() {
        return this.zzm;
    }

    public final void setMediaView(View mediaView) {
        this.zzm = mediaView;
        this.zzk = mediaView != null;
    }

    public final boolean hasVideoContent() {
        return this.zzk;
    }

    /** A network object the adapter hands the SDK beside the assets. */
    public final Object zzc() {
        return this.zzn;
    }

    public final void zze(Object networkObject) {
        this.zzn = networkObject;
    }

    public final Bundle getExtras() {
        return this.zzo;
    }

    public final void setExtras(Bundle extras) {
        this.zzo = extras;
    }

    public final boolean getOverrideImpressionRecording() {
        return this.zzp;
    }

    public final void setOverrideImpressionRecording(boolean overrideImpressionRecording) {
        this.zzp = overrideImpressionRecording;
    }

    public final boolean getOverrideClickHandling() {
        return this.zzq;
    }

    public final void setOverrideClickHandling(boolean overrideClickHandling) {
        this.zzq = overrideClickHandling;
    }

    public float getMediaContentAspectRatio() {
        return this.zzr;
    }

    public void setMediaContentAspectRatio(float aspectRatio) {
        this.zzr = aspectRatio;
    }

    /** The video's position, 0 without a video; an adapter with a video overrides it. */
    public float getCurrentTime() {
        return 0.0f;
    }

    /** The video's length, 0 without a video; an adapter with a video overrides it. */
    public float getDuration() {
        return 0.0f;
    }

    /** Told of a click on the ad, when the adapter handles clicks itself. */
    public void handleClick(View view) {
    }

    /** Told of the ad's impression, when the adapter records impressions itself. */
    public void recordImpression() {
    }

    /** Told the view the ad shows in, with its asset views by name. */
    public void trackViews(View containerView, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {
    }

    /** Told the ad no longer shows in the view. */
    public void untrackView(View view) {
    }
}
