package com.norrezo.metrica.impl.core;

import android.telephony.CellIdentityWcdma;

/**
 * API 28 and up: the codes come as strings, which are parsed; null when absent or not a number.
 */
class ApiLevel28IdentityHelper implements CellIdentityHelper<CellIdentityWcdma> {

    private static Integer parse(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    @Override
    public Integer getMcc(CellIdentityWcdma identity) {
        return parse(identity.getMccString());
    }

    @Override
    public Integer getMnc(CellIdentityWcdma identity) {
        return parse(identity.getMncString());
    }
}
