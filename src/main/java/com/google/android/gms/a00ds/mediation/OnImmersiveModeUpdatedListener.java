package com.google.android.gms.a00ds.mediation;

/** An adapter told when immersive mode is turned on or off (zzbqs.zzG). */
public interface OnImmersiveModeUpdatedListener {
    void onImmersiveModeUpdated(boolean enabled);
}
