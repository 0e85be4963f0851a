package com.norrezo.metrica.impl.core;

import android.telephony.CellIdentityWcdma;

/**
 * Before API 28: the codes as the platform's ints (Integer.MAX_VALUE when unknown).
 */
class LegacyIdentityHelper implements CellIdentityHelper<CellIdentityWcdma> {

    @Override
    public Integer getMcc(CellIdentityWcdma identity) {
        return identity.getMcc();
    }

    @Override
    public Integer getMnc(CellIdentityWcdma identity) {
        return identity.getMnc();
    }
}
