package com.google.android.gms.a00ds.mediation;

/**
 * Extras for a mediation network, filed in a request under their own class.
 */
public interface NetworkExtras {
}
