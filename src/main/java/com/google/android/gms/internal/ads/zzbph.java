/*
 * Adapts an AppMeasurementSdk to the zzcil interface. Each override passes its arguments unchanged
 * to the matching sdk method and returns its result. The only extra work is unwrapping
 * IObjectWrapper arguments, where a null wrapper becomes a null activity or value. zzbpj.run
 * creates it around a new sdk instance and hands it to a remote creator, so calls come in through
 * that interface.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.List;
import java.util.Map;

public final class zzbph extends zzcil {
    private final AppMeasurementSdk zza;

    /**
     * The sdk is held for the object's whole life and serves every forwarded call.
     */
    zzbph(AppMeasurementSdk sdk) {
        this.zza = sdk;
    }

    @Override
    public final int zzb(String str) throws RemoteException {
        AppMeasurementSdk sdk = this.zza;
        return sdk.getMaxUserProperties(str);
    }

    @Override
    public final long zzc() throws RemoteException {
        // Each call asks the sdk for a new event id; nothing is cached here.
        AppMeasurementSdk sdk = this.zza;
        return sdk.generateEventId();
    }

    @Override
    public final Bundle zzd(Bundle bundle) throws RemoteException {
        AppMeasurementSdk sdk = this.zza;
        return sdk.performActionWithResponse(bundle);
    }

    @Override
    public final String zze() throws RemoteException {
        AppMeasurementSdk sdk = this.zza;
        return sdk.getAppIdOrigin();
    }

    @Override
    public final String zzf() throws RemoteException {
        AppMeasurementSdk sdk = this.zza;
        return sdk.getAppInstanceId();
    }

    @Override
    public final String zzg() throws RemoteException {
        AppMeasurementSdk sdk = this.zza;
        return sdk.getCurrentScreenClass();
    }

    @Override
    public final String zzh() throws RemoteException {
        AppMeasurementSdk sdk = this.zza;
        return sdk.getCurrentScreenName();
    }

    @Override
    public final String zzi() throws RemoteException {
        AppMeasurementSdk sdk = this.zza;
        return sdk.getGmpAppId();
    }

    @Override
    public final List zzj(String str, String str2) throws RemoteException {
        AppMeasurementSdk sdk = this.zza;
        return sdk.getConditionalUserProperties(str, str2);
    }

    /**
     * The boolean goes straight into the sdk call; no filtering or copying of the returned map
     * happens here.
     */
    @Override
    public final Map zzk(String str, String str2, boolean z) throws RemoteException {
        AppMeasurementSdk sdk = this.zza;
        return sdk.getUserProperties(str, str2, z);
    }

    /**
     * Begin and end of ad unit exposure are separate calls (see zzn); this class does not pair or
     * check them.
     */
    @Override
    public final void zzl(String str) throws RemoteException {
        AppMeasurementSdk sdk = this.zza;
        sdk.beginAdUnitExposure(str);
    }

    @Override
    public final void zzm(String str, String str2, Bundle bundle) throws RemoteException {
        AppMeasurementSdk sdk = this.zza;
        sdk.clearConditionalUserProperty(str, str2, bundle);
    }

    @Override
    public final void zzn(String str) throws RemoteException {
        AppMeasurementSdk sdk = this.zza;
        sdk.endAdUnitExposure(str);
    }

    @Override
    public final void zzo(String str, String str2, Bundle bundle) throws RemoteException {
        AppMeasurementSdk sdk = this.zza;
        sdk.logEvent(str, str2, bundle);
    }

    @Override
    public final void zzp(Bundle bundle) throws RemoteException {
        AppMeasurementSdk sdk = this.zza;
        sdk.performAction(bundle);
    }

    @Override
    public final void zzq(Bundle bundle) throws RemoteException {
        AppMeasurementSdk sdk = this.zza;
        sdk.setConditionalUserProperty(bundle);
    }

    @Override
    public final void zzr(Bundle bundle) throws RemoteException {
        AppMeasurementSdk sdk = this.zza;
        sdk.setConsent(bundle);
    }

    @Override
    public final void zzs(IObjectWrapper iObjectWrapper, String str, String str2) throws RemoteException {
        // Unwraps and then casts, so a wrapper holding something other than an Activity throws
        // ClassCastException here.
        Activity activity = iObjectWrapper != null ? (Activity) ObjectWrapper.unwrap(iObjectWrapper) : null;
        AppMeasurementSdk sdk = this.zza;
        sdk.setCurrentScreen(activity, str, str2);
    }

    @Override
    public final void zzt(String str, String str2, IObjectWrapper iObjectWrapper) throws RemoteException {
        // Unlike zzs, the unwrapped object is passed without a cast, so a value of any type
        // reaches setUserProperty.
        Object object = iObjectWrapper != null ? ObjectWrapper.unwrap(iObjectWrapper) : null;
        AppMeasurementSdk sdk = this.zza;
        sdk.setUserProperty(str, str2, object);
    }
}
