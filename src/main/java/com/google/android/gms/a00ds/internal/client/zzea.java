/*
 * Hosts an ad view inside a ViewGroup. It keeps the sizes, ad unit string, listeners, video
 * options and manual-impression flag locally, and forwards each one to a remote client (zzbu) once
 * that client exists. The client is created lazily by the first zzm call, which needs both sizes
 * and unit string set, or it is adopted through zzz. Before a client exists, setters only record
 * values, and zzm later pushes those values into the new client. RemoteExceptions are logged and
 * swallowed, so getters fall back to local state, null or false.
 */
package com.google.android.gms.a00ds.internal.client;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.AdListener;
import com.google.android.gms.a00ds.AdSize;
import com.google.android.gms.a00ds.OnPaidEventListener;
import com.google.android.gms.a00ds.ResponseInfo;
import com.google.android.gms.a00ds.VideoController;
import com.google.android.gms.a00ds.VideoOptions;
import com.google.android.gms.a00ds.admanager.AppEventListener;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzawe;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbet;
import com.google.android.gms.internal.ads.zzbpo;
import com.google.android.gms.internal.ads.zzcbg;
import com.google.android.gms.internal.ads.zzcbn;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class zzea {
    /**
     * Container that the ad view is added to, and whose context is used for size parcels and
     * request conversion.
     */
    @NotOnlyInitialized
    private final ViewGroup zzm;
    /**
     * Layout direction passed to zzD when building size parcels; only the value 1 sets the
     * parcel's zzj flag.
     */
    private int zzn;
    private AdListener zzg;
    private String zzl;
    private final zzp zzc;
    private AppEventListener zzi;
    /**
     * Makes zzo forward its call at most once per instance.
     */
    private final AtomicBoolean zzd;

    private final zzbpo zzb_2;
    private final VideoController zze;
    /**
     * Event forwarder built around this instance; zzr hands it the AdListener, and zzm wraps it
     * for the client.
     */
    final zzaz zza;
    private VideoOptions zzk;
    /**
     * Configured ad sizes, set from XML, zzs or zzt; zzm needs it to be non-null.
     */
    private AdSize[] zzh;
    private zza zzf;
    /**
     * Remote ad client; stays null until zzm creates it or zzz adopts one, and every forwarding
     * method checks it.
     */
    private zzbu zzj;
    private OnPaidEventListener zzp_2;
    private boolean zzo;

    public zzea(ViewGroup container) {
        this(container, null, false, zzp.zza, null, 0);
    }

    public zzea(ViewGroup container, int layoutDirection) {
        this(container, null, false, zzp.zza, null, layoutDirection);
    }

    public zzea(ViewGroup container, AttributeSet attributeSet, boolean attachToRoot) {
        this(container, attributeSet, attachToRoot, zzp.zza, null, 0);
    }

    public zzea(ViewGroup container, AttributeSet attributeSet, boolean attachToRoot, int layoutDirection) {
        this(container, attributeSet, attachToRoot, zzp.zza, null, layoutDirection);
    }

    /**
     * Fields are set before attribute parsing, so they exist even when parsing fails and the
     * constructor returns early, leaving zzh and zzl unset.
     */
    zzea(ViewGroup container, AttributeSet attributeSet, boolean attachToRoot, zzp converter, zzbu adsClient, int layoutDirection) {
        zzb_2 = new zzbpo();
        zze = new VideoController();
        zza = new zzdz(this);
        this.zzm = container;
        this.zzc = converter;
        zzj = null;
        zzd = new AtomicBoolean(false);
        zzn = layoutDirection;
        if (attributeSet != null) {
            Context context = container.getContext();
            try {
                zzy attributeParser = new zzy(context, attributeSet);
                zzh = attributeParser.zzb(attachToRoot);
                zzl = attributeParser.zza();
            } catch (IllegalArgumentException e) {
                zzcbg viewUtil = zzay.zzb();
                zzq sizeParcel = new zzq(context, AdSize.BANNER);
                String message = e.getMessage();
                viewUtil.zzl(container, sizeParcel, message, message);
                return;
            }
            if (container.isInEditMode()) {
                // Shows a placeholder in the layout editor instead of a real ad
                zzcbg viewUtil = zzay.zzb();
                // Edit mode previews only the first parsed size; an INVALID size falls back to
                // zzq.zze() with no direction flag.
                AdSize adSize = zzh[0];
                int direction = zzn;
                zzq sizeParcel;
                if (adSize.equals(AdSize.INVALID)) {
                    sizeParcel = zzq.zze();
                } else {
                    sizeParcel = new zzq(context, adSize);
                    sizeParcel.zzj = zzD(direction);
                }
                viewUtil.zzm(container, sizeParcel, decrypt_string.decrypt(new int[]{26248, 201, 236, 251, 168, 234, 241, 168, 207, 231, 231, 239, 228, 237}));
            }
        }
    }

    /**
     * Builds the size parcel sent to the client. An INVALID entry anywhere wins: {BANNER, INVALID}
     * yields zzq.zze() and BANNER is ignored. Otherwise it builds a multi-size parcel with the
     * direction flag.
     */
    private static zzq zzC(Context context, AdSize[] sizes, int layoutDirection) {
        for (AdSize size : sizes) {
            if (size.equals(AdSize.INVALID)) {
                return zzq.zze();
            }
        }
        zzq sizeParcel = new zzq(context, sizes);
        sizeParcel.zzj = zzD(layoutDirection);
        return sizeParcel;
    }

    private static boolean zzD(int layoutDirection) {
        return layoutDirection == 1;
    }

    /**
     * Static accessor for the private video controller, used by code that holds an instance.
     */
    static VideoController zze(zzea owner) {
        return owner.zze;
    }

    /**
     * Returns false both when no client exists yet and when the remote call fails.
     */
    public final boolean zzA() {
        try {
            zzbu adsClient = this.zzj;
            if (adsClient != null) {
                return adsClient.zzY();
            }
            return false;
        } catch (RemoteException e) {
            zzcbn.zzl(decrypt_string.decrypt(new int[]{1743, 236, 255, 255, 248, 239, 140, 160, 186, 163, 171, 239, 161, 160, 187, 239, 172, 174, 163, 163, 239, 189, 170, 162, 160, 187, 170, 239, 162, 170, 187, 167, 160, 171, 225}), e);
            return false;
        }
    }

    public final AdSize[] zzB() {
        return this.zzh;
    }

    public final AdListener zza() {
        return this.zzg;
    }

    /**
     * Prefers the size reported by the live client, converted from its parcel fields. Otherwise it
     * falls back to the first configured size, or null if no sizes were set.
     */
    public final AdSize zzb() {
        try {
            zzbu adsClient = this.zzj;
            if (adsClient != null) {
                zzq sizeParcel = adsClient.zzg();
                if (sizeParcel != null) {
                    return com.google.android.gms.a00ds.zzb.zzc(sizeParcel.zze, sizeParcel.zzb_2, sizeParcel.zza);
                }
            }
        } catch (RemoteException e) {
            zzcbn.zzl(decrypt_string.decrypt(new int[]{64293, 6, 21, 21, 18, 5, 102, 74, 80, 73, 65, 5, 75, 74, 81, 5, 70, 68, 73, 73, 5, 87, 64, 72, 74, 81, 64, 5, 72, 64, 81, 77, 74, 65, 11}), e);
        }
        AdSize[] adSizeArr = this.zzh;
        if (adSizeArr != null) {
            return adSizeArr[0];
        }
        return null;
    }

    public final OnPaidEventListener zzc() {
        return this.zzp_2;
    }

    /**
     * Passes null to ResponseInfo.zza when there is no client or the remote call fails.
     */
    public final ResponseInfo zzd() {
        zzdn response = null;
        try {
            zzbu adsClient = this.zzj;
            if (adsClient != null) {
                response = adsClient.zzk();
            }
        } catch (RemoteException e) {
            zzcbn.zzl(decrypt_string.decrypt(new int[]{20762, 57, 42, 42, 45, 58, 89, 117, 111, 118, 126, 58, 116, 117, 110, 58, 121, 123, 118, 118, 58, 104, 127, 119, 117, 110, 127, 58, 119, 127, 110, 114, 117, 126, 52}), e);
        }
        return ResponseInfo.zza(response);
    }

    public final VideoController zzf() {
        return this.zze;
    }

    public final VideoOptions zzg() {
        return this.zzk;
    }

    public final AppEventListener zzh() {
        return this.zzi;
    }

    /**
     * Returns null when there is no client or the remote call throws.
     */
    public final zzdq zzi() {
        zzbu adsClient = this.zzj;
        if (adsClient != null) {
            try {
                return adsClient.zzl();
            } catch (RemoteException e) {
                zzcbn.zzl(decrypt_string.decrypt(new int[]{10921, 138, 153, 153, 158, 137, 234, 198, 220, 197, 205, 137, 199, 198, 221, 137, 202, 200, 197, 197, 137, 219, 204, 196, 198, 221, 204, 137, 196, 204, 221, 193, 198, 205, 135}), e);
            }
        }
        return null;
    }

    /**
     * Fetches the unit string from the client only while zzl is null and caches it, so later calls
     * skip the remote call and zzu will then refuse to set it.
     */
    public final String zzj() {
        if (this.zzl == null) {
            zzbu adsClient = this.zzj;
            if (adsClient != null) {
                try {
                    this.zzl = adsClient.zzr();
                } catch (RemoteException e) {
                    zzcbn.zzl(decrypt_string.decrypt(new int[]{41202, 209, 194, 194, 197, 210, 177, 157, 135, 158, 150, 210, 156, 157, 134, 210, 145, 147, 158, 158, 210, 128, 151, 159, 157, 134, 151, 210, 159, 151, 134, 154, 157, 150, 220}), e);
                }
            }
        }
        return this.zzl;
    }

    public final void zzk() {
        try {
            zzbu adsClient = this.zzj;
            if (adsClient != null) {
                adsClient.zzx();
            }
        } catch (RemoteException e) {
            zzcbn.zzl(decrypt_string.decrypt(new int[]{35278, 237, 254, 254, 249, 238, 141, 161, 187, 162, 170, 238, 160, 161, 186, 238, 173, 175, 162, 162, 238, 188, 171, 163, 161, 186, 171, 238, 163, 171, 186, 166, 161, 170, 224}), e);
        }
    }

    /**
     * Sends an ad request. On the first call it creates the client, registers the stored
     * listeners, options and flag, and attaches the client's view; every call then converts the
     * request through zzc and sends it.
     */
    public final void zzm(zzdx request) {
        try {
            if (this.zzj == null) {
                // The remote ad is created lazily on the first load
                if (this.zzh == null || this.zzl == null) {
                    throw new IllegalStateException(decrypt_string.decrypt(new int[]{59712, 20, 40, 37, 96, 33, 36, 96, 51, 41, 58, 37, 96, 33, 46, 36, 96, 33, 36, 96, 53, 46, 41, 52, 96, 9, 4, 96, 45, 53, 51, 52, 96, 34, 37, 96, 51, 37, 52, 96, 34, 37, 38, 47, 50, 37, 96, 44, 47, 33, 36, 1, 36, 96, 41, 51, 96, 35, 33, 44, 44, 37, 36, 110}));
                } else {
                    Context context = this.zzm.getContext();
                    zzq sizeParcel = zzC(context, this.zzh, this.zzn);
                    // The client type depends on the parcel's zza string: a match with the fixed
                    // value builds zzal; anything else builds zzaj, which also takes the shared
                    // zzbpo.
                    this.zzj = (zzbu) (decrypt_string.decrypt(new int[]{15206, 21, 3, 7, 20, 5, 14, 57, 16, 84}).equals(sizeParcel.zza) ? new zzal(zzay.zza(), context, sizeParcel, this.zzl).zzd(context, false) : new zzaj(zzay.zza(), context, sizeParcel, this.zzl, this.zzb_2).zzd(context, false));
                    // Registers the stored settings in the new client, because values set before
                    // it existed were only kept locally.
                    this.zzj.zzD(new zzg(this.zza));
                    if (this.zzf != null) {
                        this.zzj.zzC(new zzb(this.zzf));
                    }
                    if (this.zzi != null) {
                        this.zzj.zzG(new zzawe(this.zzi));
                    }
                    if (this.zzk != null) {
                        this.zzj.zzU(new zzfl(this.zzk));
                    }
                    // The paid-event wrapper is always registered, even when the stored listener
                    // is null, unlike the conditional registrations above.
                    this.zzj.zzP(new zzfe(this.zzp_2));
                    this.zzj.zzN(this.zzo);
                    if (this.zzj != null) {
                        try {
                            IObjectWrapper wrapper = this.zzj.zzn();
                            if (wrapper != null) {
                                // When both flags are true, the view is added later through a post
                                // to zzcbg.zza; otherwise it is added immediately on the calling
                                // thread.
                                if (((Boolean) zzbet.zzf.zze()).booleanValue() && ((Boolean) zzba.zzc().zza(zzbdc.zzkt)).booleanValue()) {
                                    zzcbg.zza.post(() -> this.zzm.addView((View) ObjectWrapper.unwrap(wrapper)));
                                } else {
                                    this.zzm.addView((View) ObjectWrapper.unwrap(wrapper));
                                }
                            }
                        } catch (RemoteException e) {
                            // A failure to obtain the view is logged, and loading still goes on to
                            // send the request.
                            zzcbn.zzl(decrypt_string.decrypt(new int[]{7338, 137, 154, 154, 157, 138, 233, 197, 223, 198, 206, 138, 196, 197, 222, 138, 201, 203, 198, 198, 138, 216, 207, 199, 197, 222, 207, 138, 199, 207, 222, 194, 197, 206, 132}), e);
                        }
                    }
                }
            }
            // At this point zzj was either already present or was just created, since the
            // missing-configuration path has thrown.
            zzbu adsClient = this.zzj;
            Objects.requireNonNull(adsClient);
            adsClient.zzaa(this.zzc.zza(this.zzm.getContext(), request));
        } catch (RemoteException e2) {
            zzcbn.zzl(decrypt_string.decrypt(new int[]{7338, 137, 154, 154, 157, 138, 233, 197, 223, 198, 206, 138, 196, 197, 222, 138, 201, 203, 198, 198, 138, 216, 207, 199, 197, 222, 207, 138, 199, 207, 222, 194, 197, 206, 132}), e2);
        }
    }

    public final void zzn() {
        try {
            zzbu adsClient = this.zzj;
            if (adsClient != null) {
                adsClient.zzz();
            }
        } catch (RemoteException e) {
            zzcbn.zzl(decrypt_string.decrypt(new int[]{13389, 110, 125, 125, 122, 109, 14, 34, 56, 33, 41, 109, 35, 34, 57, 109, 46, 44, 33, 33, 109, 63, 40, 32, 34, 57, 40, 109, 32, 40, 57, 37, 34, 41, 99}), e);
        }
    }

    /**
     * getAndSet ensures only the first call forwards zzA. If that first call comes before a client
     * exists, nothing is forwarded and later calls still do nothing.
     */
    public final void zzo() {
        if (!this.zzd.getAndSet(true)) {
            try {
                zzbu adsClient = this.zzj;
                if (adsClient != null) {
                    adsClient.zzA();
                }
            } catch (RemoteException e) {
                zzcbn.zzl(decrypt_string.decrypt(new int[]{55427, 160, 179, 179, 180, 163, 192, 236, 246, 239, 231, 163, 237, 236, 247, 163, 224, 226, 239, 239, 163, 241, 230, 238, 236, 247, 230, 163, 238, 230, 247, 235, 236, 231, 173}), e);
            }
        }
    }

    public final void zzp() {
        try {
            zzbu adsClient = this.zzj;
            if (adsClient != null) {
                adsClient.zzB();
            }
        } catch (RemoteException e) {
            zzcbn.zzl(decrypt_string.decrypt(new int[]{40933, 198, 213, 213, 210, 197, 166, 138, 144, 137, 129, 197, 139, 138, 145, 197, 134, 132, 137, 137, 197, 151, 128, 136, 138, 145, 128, 197, 136, 128, 145, 141, 138, 129, 203}), e);
        }
    }

    /**
     * Stored first so that a client created later receives it in zzm; a null listener clears the
     * client's listener.
     */
    public final void zzq(zza listener) {
        try {
            this.zzf = listener;
            zzbu adsClient = this.zzj;
            if (adsClient != null) {
                adsClient.zzC(listener != null ? new zzb(listener) : null);
            }
        } catch (RemoteException e) {
            zzcbn.zzl(decrypt_string.decrypt(new int[]{9513, 10, 25, 25, 30, 9, 106, 70, 92, 69, 77, 9, 71, 70, 93, 9, 74, 72, 69, 69, 9, 91, 76, 68, 70, 93, 76, 9, 68, 76, 93, 65, 70, 77, 7}), e);
        }
    }

    /**
     * The listener is kept for zza() and also given to zza, which relays the client's events to
     * it.
     */
    public final void zzr(AdListener adListener) {
        this.zzg = adListener;
        this.zza.zza(adListener);
    }

    /**
     * Sizes may be set only once through this path; a second call throws IllegalStateException,
     * while zzt replaces them without that check.
     */
    public final void zzs(AdSize... adSizeArr) {
        if (this.zzh == null) {
            zzt(adSizeArr);
            return;
        }
        throw new IllegalStateException(decrypt_string.decrypt(new int[]{11695, 251, 199, 202, 143, 206, 203, 143, 220, 198, 213, 202, 143, 204, 206, 193, 143, 192, 193, 195, 214, 143, 205, 202, 143, 220, 202, 219, 143, 192, 193, 204, 202, 143, 192, 193, 143, 238, 203, 249, 198, 202, 216, 129}));
    }

    /**
     * Replaces the sizes, pushes a rebuilt parcel to any live client, and requests a layout pass
     * so the container can resize even when no client exists.
     */
    public final void zzt(AdSize... adSizeArr) {
        this.zzh = adSizeArr;
        try {
            zzbu adsClient = this.zzj;
            if (adsClient != null) {
                adsClient.zzF(zzC(this.zzm.getContext(), this.zzh, this.zzn));
            }
        } catch (RemoteException e) {
            zzcbn.zzl(decrypt_string.decrypt(new int[]{46510, 141, 158, 158, 153, 142, 237, 193, 219, 194, 202, 142, 192, 193, 218, 142, 205, 207, 194, 194, 142, 220, 203, 195, 193, 218, 203, 142, 195, 203, 218, 198, 193, 202, 128}), e);
        }
        this.zzm.requestLayout();
    }

    /**
     * Accepted only while zzl is null; XML parsing or a zzj fetch also fills it, after which this
     * throws.
     */
    public final void zzu(String str) {
        if (this.zzl == null) {
            this.zzl = str;
            return;
        }
        throw new IllegalStateException(decrypt_string.decrypt(new int[]{31703, 131, 191, 178, 247, 182, 179, 247, 162, 185, 190, 163, 247, 158, 147, 247, 180, 182, 185, 247, 184, 185, 187, 174, 247, 181, 178, 247, 164, 178, 163, 247, 184, 185, 180, 178, 247, 184, 185, 247, 150, 179, 129, 190, 178, 160, 249}));
    }

    /**
     * Stored so zzm can register it later; null clears the listener on a live client.
     */
    public final void zzv(AppEventListener appEventListener) {
        try {
            this.zzi = appEventListener;
            zzbu adsClient = this.zzj;
            if (adsClient != null) {
                adsClient.zzG(appEventListener != null ? new zzawe(appEventListener) : null);
            }
        } catch (RemoteException e) {
            zzcbn.zzl(decrypt_string.decrypt(new int[]{21499, 216, 203, 203, 204, 219, 184, 148, 142, 151, 159, 219, 149, 148, 143, 219, 152, 154, 151, 151, 219, 137, 158, 150, 148, 143, 158, 219, 150, 158, 143, 147, 148, 159, 213}), e);
        }
    }


    /**
     * Kept in zzo so a client created later by zzm receives the same flag.
     */
    public final void zzw(boolean isManualImpressionsEnabled) {
        this.zzo = isManualImpressionsEnabled;
        try {
            zzbu adsClient = this.zzj;
            if (adsClient != null) {
                adsClient.zzN(isManualImpressionsEnabled);
            }
        } catch (RemoteException e) {
            zzcbn.zzl(decrypt_string.decrypt(new int[]{41724, 223, 204, 204, 203, 220, 191, 147, 137, 144, 152, 220, 146, 147, 136, 220, 159, 157, 144, 144, 220, 142, 153, 145, 147, 136, 153, 220, 145, 153, 136, 148, 147, 152, 210}), e);
        }
    }

    /**
     * The wrapper is built even for a null listener, matching the registration in zzm.
     */
    public final void zzx(OnPaidEventListener onPaidEventListener) {
        try {
            this.zzp_2 = onPaidEventListener;
            zzbu adsClient = this.zzj;
            if (adsClient != null) {
                adsClient.zzP(new zzfe(onPaidEventListener));
            }
        } catch (RemoteException e) {
            zzcbn.zzl(decrypt_string.decrypt(new int[]{36876, 47, 60, 60, 59, 44, 79, 99, 121, 96, 104, 44, 98, 99, 120, 44, 111, 109, 96, 96, 44, 126, 105, 97, 99, 120, 105, 44, 97, 105, 120, 100, 99, 104, 34}), e);
        }
    }

    /**
     * A null value clears the options on a live client.
     */
    public final void zzy(VideoOptions videoOptions) {
        this.zzk = videoOptions;
        try {
            zzbu adsClient = this.zzj;
            if (adsClient != null) {
                adsClient.zzU(videoOptions == null ? null : new zzfl(videoOptions));
            }
        } catch (RemoteException e) {
            zzcbn.zzl(decrypt_string.decrypt(new int[]{11362, 65, 82, 82, 85, 66, 33, 13, 23, 14, 6, 66, 12, 13, 22, 66, 1, 3, 14, 14, 66, 16, 7, 15, 13, 22, 7, 66, 15, 7, 22, 10, 13, 6, 76}), e);
        }
    }

    /**
     * Adopts an external client only if its view exists and has no parent. The view is added
     * before zzj is set; any failure returns false and leaves zzj unchanged.
     */
    public final boolean zzz(zzbu client) {
        try {
            IObjectWrapper wrapper = client.zzn();
            if (wrapper == null || ((View) ObjectWrapper.unwrap(wrapper)).getParent() != null) {
                return false;
            }
            this.zzm.addView((View) ObjectWrapper.unwrap(wrapper));
            this.zzj = client;
            return true;
        } catch (RemoteException e) {
            zzcbn.zzl(decrypt_string.decrypt(new int[]{51976, 43, 56, 56, 63, 40, 75, 103, 125, 100, 108, 40, 102, 103, 124, 40, 107, 105, 100, 100, 40, 122, 109, 101, 103, 124, 109, 40, 101, 109, 124, 96, 103, 108, 38}), e);
            return false;
        }
    }

}
