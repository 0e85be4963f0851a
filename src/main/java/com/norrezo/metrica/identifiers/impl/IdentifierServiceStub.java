/*
 * Provides asInterface, which turns a binder into an IdentifierService. A same-process object that
 * implements the interface is returned directly, and any other binder is wrapped in
 * IdentifierServiceProxy. NO_FLAGS is the zero flag value.
 */
package com.norrezo.metrica.identifiers.impl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.common.decrypt_string;

public abstract class IdentifierServiceStub
        extends Binder
        implements IdentifierService {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public static IdentifierService asInterface(IBinder obj) {
        // A null binder gives null rather than a proxy around nothing.
        if (obj == null) {
            return null;
        }
        String descriptor = decrypt_string.decrypt(new int[]{47183, 44, 32, 34, 97, 54, 46, 33, 127, 127, 43, 42, 55, 97, 46, 33, 43, 61, 32, 38, 43, 97, 46, 43, 57, 38, 43, 97, 60, 42, 61, 57, 38, 44, 42, 97, 22, 46, 33, 43, 42, 55, 14, 43, 57, 6, 43, 6, 33, 59, 42, 61, 41, 46, 44, 42});
        IInterface iin = obj.queryLocalInterface(descriptor);

        if (iin != null && iin instanceof IdentifierService) {
            return (IdentifierService) iin;
        }
        return new IdentifierServiceProxy(obj);
    }
}
