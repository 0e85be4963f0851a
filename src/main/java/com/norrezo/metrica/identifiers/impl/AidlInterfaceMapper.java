/*
 * Turns the IBinder from a service connection into an IdService. If the binder is a local object
 * whose interface already implements IdService, that object is used as is. Otherwise calls go
 * across processes through an IdProxy that wraps the binder. AidlIdSource hands the INSTANCE
 * singleton to its retriever.
 */
package com.norrezo.metrica.identifiers.impl;

import android.os.IBinder;
import android.os.IInterface;

import com.common.decrypt_string;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AidlInterfaceMapper extends Lambda<IdService> implements Function1<IBinder, IdService> {
    public static final AidlInterfaceMapper INSTANCE = new AidlInterfaceMapper();

    AidlInterfaceMapper() {
        // Arity 1 for the Kotlin Lambda base, matching Function1's single argument.
        super(1);
    }

    @Override
    public IdService invoke(IBinder binder) {
        Intrinsics.checkNotNullParameter(binder, decrypt_string.decrypt(new int[]{29460, 125, 96}));
        int i = AidlStub.VERSION;
        IdService stub;
        if (binder == null) {
            stub = null;
        } else {
            // queryLocalInterface returns non-null only for a binder that lives in this process
            // and is attached under this descriptor.
            IInterface queryLocalInterface = binder.queryLocalInterface(decrypt_string.decrypt(new int[]{58107, 152, 148, 150, 213, 142, 148, 159, 146, 136, 213, 148, 139, 158, 149, 159, 158, 141, 146, 152, 158, 213, 154, 146, 159, 151, 213, 180, 139, 158, 149, 191, 158, 141, 146, 152, 158, 178, 159, 158, 149, 143, 146, 157, 146, 158, 137, 168, 158, 137, 141, 146, 152, 158}));
            if (queryLocalInterface != null && (queryLocalInterface instanceof IdService)) {
                stub = (IdService) queryLocalInterface;
            } else {
                // A remote binder gets a proxy that packs each call into a Parcel transaction.
                stub = new IdProxy(binder);
            }
        }
        Intrinsics.checkNotNullExpressionValue(stub, decrypt_string.decrypt(new int[]{46926, 1, 62, 43, 32, 10, 43, 56, 39, 45, 43, 7, 42, 43, 32, 58, 39, 40, 39, 43, 60, 29, 43, 60, 56, 39, 45, 43, 96, 29, 58, 59, 44, 96, 47, 61, 7, 32, 58, 43, 60, 40, 47, 45, 43, 102, 39, 58, 103}));
        return stub;
    }
}
