/*
 * Reacts to callbacks for an Activity that shows an overlay described by an AdOverlayInfoParcel,
 * and forwards them to listeners carried in that parcel. zzl decides at creation whether to fire
 * click callbacks, launch through zza.zzb, or finish the activity. zzx must come before zzl to
 * suppress the window feature request. zzr and zzs work from the zzc flag, and zzm, zzo and zzu
 * all lead into the once-only finishing notification in zzb.
 */
package com.google.android.gms.a00ds.internal.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbto;

public final class zzy extends zzbto {
    private final Activity zzb;
    /**
     * Set by zzx; when it is true before zzl runs, the window feature request is skipped.
     */
    private boolean zze;
    /**
     * Becomes true on the first zzr call, so the next zzr call finishes the activity; zzs writes
     * it to the outgoing bundle.
     */
    private boolean zzc;
    /**
     * Guards zzb so that the finishing notification with value 4 fires at most once, even if
     * several callbacks see the activity finishing.
     */
    private boolean zzd;
    private final AdOverlayInfoParcel zza_2;

    public zzy(Activity activity, AdOverlayInfoParcel overlayInfo) {
        this.zzc = false;
        this.zze = false;
        this.zzd = false;
        this.zza_2 = overlayInfo;
        this.zzb = activity;
    }

    // Notifies the overlay listener once when the activity is finishing.
    private final void zzb() {
        // The lock makes the check-and-set atomic, so concurrent callers cannot both send the
        // notification.
        synchronized (this) {
            if (!this.zzd) {
                if (this.zza_2.zzc != null) {
                    this.zza_2.zzc.zzbz(4);
                }

                this.zzd = true;
            }
        }
    }

    @Override
    public final boolean zzH() throws RemoteException {
        return false;
    }

    @Override
    public final void zzi() throws RemoteException {
    }

    @Override
    public final void zzk(IObjectWrapper wrapper) throws RemoteException {
    }

    /**
     * Finishes at once when there is no parcel or when the saved bundle holds true for its flag.
     * On a fresh start (null bundle) it fires the click callbacks, with zzbw gated by an intent
     * extra that defaults to true. With a non-null bundle whose flag is false, those callbacks are
     * skipped but the launch through zza.zzb still runs, and a false result finishes the activity.
     */
    @Override
    public final void zzl(Bundle savedState) {
        if ((Boolean) zzba.zzc().zza(zzbdc.zziH) && !this.zze) {
            // 1 is Window.FEATURE_NO_TITLE, and the platform requires window features to be
            // requested before content is set.
            this.zzb.requestWindowFeature(1);
        }

        boolean restored = savedState != null && savedState.getBoolean(decrypt_string.decrypt(new int[]{22654, 29, 17, 19, 80, 25, 17, 17, 25, 18, 27, 80, 31, 16, 26, 12, 17, 23, 26, 80, 25, 19, 13, 80, 31, 78, 78, 26, 13, 80, 23, 16, 10, 27, 12, 16, 31, 18, 80, 17, 8, 27, 12, 18, 31, 7, 80, 22, 31, 13, 44, 27, 13, 11, 19, 27, 26}), false);
        if (this.zza_2 != null && !restored) {
            if (savedState == null) {
                if (this.zza_2.zzb != null) {
                    this.zza_2.zzb.onAdClicked();
                }

                if (this.zza_2.zzu != null) {
                    this.zza_2.zzu.zzbL();
                }

                if (this.zzb.getIntent() != null && this.zzb.getIntent().getBooleanExtra(decrypt_string.decrypt(new int[]{22918, 245, 238, 233, 243, 234, 226, 197, 231, 234, 234, 201, 232, 201, 240, 227, 244, 234, 231, 255, 201, 246, 227, 232, 227, 226}), true) && this.zza_2.zzc != null) {
                    this.zza_2.zzc.zzbw();
                }
            }

            Activity host = this.zzb;
            AdOverlayInfoParcel info = this.zza_2;
            com.google.android.gms.a00ds.internal.zzt.zzh();
            if (!zza.zzb(host, info.zza, info.zzi, info.zza.zzi)) {
                this.zzb.finish();
            }

        } else {
            this.zzb.finish();
        }
    }

    @Override
    public final void zzm() throws RemoteException {
        if (this.zzb.isFinishing()) {
            this.zzb();
        }

    }

    /**
     * Calls zzbp on every invocation, then the once-only finishing notification if the activity is
     * finishing.
     */
    @Override
    public final void zzo() throws RemoteException {
        if (this.zza_2.zzc != null) {
            this.zza_2.zzc.zzbp();
        }

        if (this.zzb.isFinishing()) {
            this.zzb();
        }

    }

    @Override
    public final void zzp(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public final void zzq() throws RemoteException {
    }

    /**
     * The first call sets zzc and notifies zzbM; a second call on the same instance finishes the
     * activity.
     */
    @Override
    public final void zzr() throws RemoteException {
        if (this.zzc) {
            this.zzb.finish();
        } else {
            this.zzc = true;
            if (this.zza_2.zzc != null) {
                this.zza_2.zzc.zzbM();
            }

        }
    }

    @Override
    public final void zzs(Bundle outState) throws RemoteException {
        outState.putBoolean(decrypt_string.decrypt(new int[]{7720, 75, 71, 69, 6, 79, 71, 71, 79, 68, 77, 6, 73, 70, 76, 90, 71, 65, 76, 6, 79, 69, 91, 6, 73, 24, 24, 76, 91, 6, 65, 70, 92, 77, 90, 70, 73, 68, 6, 71, 94, 77, 90, 68, 73, 81, 6, 64, 73, 91, 122, 77, 91, 93, 69, 77, 76}), this.zzc);
    }

    @Override
    public final void zzt() throws RemoteException {
    }

    @Override
    public final void zzu() throws RemoteException {
        if (this.zzb.isFinishing()) {
            this.zzb();
        }

    }

    @Override
    public final void zzh(int requestCode, int resultCode, Intent data) throws RemoteException {
    }

    @Override
    public final void zzv() throws RemoteException {
        if (this.zza_2.zzc != null) {
            this.zza_2.zzc.zzby();
        }

    }

    /**
     * Only records the call; its effect shows in a later zzl.
     */
    @Override
    public final void zzx() throws RemoteException {
        this.zze = true;
    }
}
