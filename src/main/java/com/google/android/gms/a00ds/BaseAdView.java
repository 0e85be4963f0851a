package com.google.android.gms.a00ds;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.a00ds.internal.client.zzea;
import com.google.android.gms.internal.ads.zzcbg;

/**
 * A banner's view: it holds the ad's view (the child the client adds) and hands every call to
 * its banner container zza. Calls made off the main thread are posted to it (zzc to zzf).
 */
public abstract class BaseAdView extends ViewGroup {
    protected final zzea zza;

    protected BaseAdView(Context context, int layoutDirection) {
        super(context);
        this.zza = new zzea(this, layoutDirection);
    }

    protected BaseAdView(Context context, AttributeSet attributeSet, int layoutDirection) {
        super(context, attributeSet);
        this.zza = new zzea(this, attributeSet, false, layoutDirection);
    }

    protected BaseAdView(Context context, AttributeSet attributeSet, int defStyleAttr, int layoutDirection) {
        super(context, attributeSet, defStyleAttr);
        this.zza = new zzea(this, attributeSet, false, layoutDirection);
    }

    private static boolean zzb() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Needs the ad size and the ad unit id set first: on the main thread their absence throws
     * IllegalStateException, off it the posted load reports it.
     */
    public void loadAd(AdRequest adRequest) {
        if (zzb()) {
            this.zza.zzm(adRequest.zza);
        } else {
            zzcbg.zza.post(new zzf(this, adRequest));
        }
    }

    public void pause() {
        if (zzb()) {
            this.zza.zzn();
        } else {
            zzcbg.zza.post(new zze(this));
        }
    }

    public void resume() {
        if (zzb()) {
            this.zza.zzp();
        } else {
            zzcbg.zza.post(new zzc(this));
        }
    }

    public void destroy() {
        if (zzb()) {
            this.zza.zzk();
        } else {
            zzcbg.zza.post(new zzd(this));
        }
    }

    public AdListener getAdListener() {
        return this.zza.zza();
    }

    public void setAdListener(AdListener adListener) {
        this.zza.zzr(adListener);
    }

    /**
     * The size the client reports for the loaded ad, else the size set; null before one is set.
     */
    public AdSize getAdSize() {
        return this.zza.zzb();
    }

    /**
     * Set once, before the first load.
     */
    public void setAdSize(AdSize adSize) {
        this.zza.zzs(adSize);
    }

    public String getAdUnitId() {
        return this.zza.zzj();
    }

    /**
     * Set once, before the first load.
     */
    public void setAdUnitId(String adUnitId) {
        this.zza.zzu(adUnitId);
    }

    public boolean isLoading() {
        return this.zza.zzA();
    }

    public ResponseInfo getResponseInfo() {
        return this.zza.zzd();
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.zza.zzx(onPaidEventListener);
    }

    public VideoController getVideoController() {
        return this.zza.zzf();
    }

    /**
     * The ad's view is centred in this view.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child != null && child.getVisibility() != View.GONE) {
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int childLeft = ((right - left) - width) / 2;
            int childTop = ((bottom - top) - height) / 2;
            child.layout(childLeft, childTop, childLeft + width, childTop + height);
        }
    }

    /**
     * As large as the ad's view, or as the ad size before there is one.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View child = getChildAt(0);
        if (child != null && child.getVisibility() != View.GONE) {
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        } else {
            AdSize adSize = getAdSize();
            if (adSize != null) {
                Context context = getContext();
                width = adSize.getWidth() == AdSize.FULL_WIDTH ? context.getResources().getDisplayMetrics().widthPixels : zzcbg.zzx(context, adSize.getWidth());
                height = adSize.getHeight() < 0 ? 0 : zzcbg.zzx(context, adSize.getHeight());
            }
        }
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }
}
