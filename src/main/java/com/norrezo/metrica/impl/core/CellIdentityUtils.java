package com.norrezo.metrica.impl.core;

import android.telephony.CellIdentityWcdma;

/**
 * Cell identity values that exist only on newer platforms.
 */
final class CellIdentityUtils {

    private CellIdentityUtils() {
    }

    /** The WCDMA channel number (API 24 and up). */
    static int uarfcn(CellIdentityWcdma identity) {
        return identity.getUarfcn();
    }
}
