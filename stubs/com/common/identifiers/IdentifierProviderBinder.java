/*
 * Stand-in for the binder of an outside identifier-provider app's service (the AIDL and the HMS id
 * services that metrica's identifiers bind). Both answer call 1 with the id and call 2 with the
 * limit-tracking flag as an int.
 */
package com.common.identifiers;

import android.os.Binder;
import android.os.Parcel;

public class IdentifierProviderBinder extends Binder {
    private final String id;
    private final boolean limitTracking;

    public IdentifierProviderBinder(String id, boolean limitTracking) {
        this.id = id;
        this.limitTracking = limitTracking;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != FIRST_CALL_TRANSACTION && code != FIRST_CALL_TRANSACTION + 1) {
            return false;
        }
        reply.writeNoException();
        if (code == FIRST_CALL_TRANSACTION) {
            reply.writeString(id);
        } else {
            reply.writeInt(limitTracking ? 1 : 0);
        }
        return true;
    }
}
