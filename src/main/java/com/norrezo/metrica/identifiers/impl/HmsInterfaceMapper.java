/*
 * Function1 singleton that turns the service binder into an IdentifierService by delegating to
 * IdentifierServiceStub.asInterface. It then checks that the result is non-null, so callers never
 * get a null: a null result throws instead.
 */
package com.norrezo.metrica.identifiers.impl;

import android.os.IBinder;

import com.common.decrypt_string;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HmsInterfaceMapper extends Lambda<IdentifierService> implements Function1<IBinder, IdentifierService> {
    public static final HmsInterfaceMapper INSTANCE = new HmsInterfaceMapper();

    HmsInterfaceMapper() {
        super(1);
    }

    @Override
    public IdentifierService invoke(IBinder binder) {
        Intrinsics.checkNotNullParameter(binder, decrypt_string.decrypt(new int[]{30393, 208, 205}));
        IdentifierService stub = IdentifierServiceStub.asInterface(binder);
        Intrinsics.checkNotNullExpressionValue(stub, decrypt_string.decrypt(new int[]{54745, 128, 184, 183, 189, 188, 161, 152, 189, 175, 144, 189, 144, 183, 173, 188, 171, 191, 184, 186, 188, 247, 138, 173, 172, 187, 247, 184, 170, 144, 183, 173, 188, 171, 191, 184, 186, 188, 241, 176, 173, 240}));
        return stub;
    }
}
