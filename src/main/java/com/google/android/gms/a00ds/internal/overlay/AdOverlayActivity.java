package com.google.android.gms.a00ds.internal.overlay;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.a00ds.internal.client.zzay;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbtp;
import com.google.android.gms.internal.ads.zzcbn;

/**
 * The host of a full-screen overlay (started by zzm.zza with an AdOverlayInfoParcel). Its delegate
 * comes from the client factory (zzay.zza().zzo); when no client module gives one, the SDK's own
 * delegate for the parcel is used: zzt without a parcel, zzy for an intent to open (type 4), zzl
 * otherwise. Every lifecycle call goes on to the delegate.
 */
public final class AdOverlayActivity extends Activity {
    private zzbtp zza;

    static zzbtp zza(Activity activity) {
        AdOverlayInfoParcel info = AdOverlayInfoParcel.zza(activity.getIntent());
        if (info == null) {
            return new zzt(activity);
        }
        return info.zzk == 4 ? new zzy(activity, info) : new zzl(activity);
    }

    private void zzb(RemoteException e) {
        zzcbn.zzl("Could not forward a lifecycle call to the overlay.", e);
        finish();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zzbtp delegate = zzay.zza().zzo(this);
        this.zza = delegate != null ? delegate : zza(this);
        try {
            this.zza.zzl(savedInstanceState);
        } catch (RemoteException e) {
            zzb(e);
        }
    }

    @Override
    protected final void onRestart() {
        super.onRestart();
        try {
            this.zza.zzq();
        } catch (RemoteException e) {
            zzb(e);
        }
    }

    @Override
    protected final void onStart() {
        super.onStart();
        try {
            this.zza.zzt();
        } catch (RemoteException e) {
            zzb(e);
        }
    }

    @Override
    protected final void onResume() {
        super.onResume();
        try {
            this.zza.zzr();
        } catch (RemoteException e) {
            zzb(e);
        }
    }

    @Override
    protected final void onPause() {
        try {
            this.zza.zzo();
        } catch (RemoteException e) {
            zzb(e);
        }
        super.onPause();
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        try {
            this.zza.zzs(outState);
        } catch (RemoteException e) {
            zzb(e);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected final void onStop() {
        try {
            this.zza.zzu();
        } catch (RemoteException e) {
            zzb(e);
        }
        super.onStop();
    }

    @Override
    protected final void onDestroy() {
        try {
            this.zza.zzm();
        } catch (RemoteException e) {
            zzb(e);
        }
        super.onDestroy();
    }

    @Override
    protected final void onUserLeaveHint() {
        super.onUserLeaveHint();
        try {
            this.zza.zzv();
        } catch (RemoteException e) {
            zzb(e);
        }
    }

    /** The delegate decides whether a back press closes the overlay. */
    @Override
    public final void onBackPressed() {
        try {
            if (this.zza.zzH()) {
                this.zza.zzi();
                super.onBackPressed();
            }
        } catch (RemoteException e) {
            zzb(e);
        }
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            this.zza.zzh(requestCode, resultCode, data);
        } catch (RemoteException e) {
            zzb(e);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            this.zza.zzk(ObjectWrapper.wrap(newConfig));
        } catch (RemoteException e) {
            zzb(e);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            this.zza.zzp(requestCode, permissions, grantResults);
        } catch (RemoteException e) {
            zzb(e);
        }
    }

    /** Content is set: the delegate must not ask for window features any more. */
    private void zzc() {
        if (this.zza != null) {
            try {
                this.zza.zzx();
            } catch (RemoteException e) {
                zzb(e);
            }
        }
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        zzc();
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        zzc();
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        zzc();
    }
}
