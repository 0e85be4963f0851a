/*
 * Provides a shared singleton error handler that ResultCallback substitutes when bit 2 of its mask
 * is set. The generic invoke casts its argument to ApiException, passes it to the typed invoke and
 * returns s_c_hn9gc.a. The typed invoke does nothing with the exception except pass it to
 * s_c_136gmc.b.
 */
package com.hihonor.gamecenter.gamesdk.common.framework;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;

import org.jetbrains.annotations.NotNull;

import sgcgc2.s_c_hn9gc;
import sgcgc2.sgc2.s49gmc.s_c_gcgchn;
import sgcgc2.sgc2.shngc.s_c_136gmc;
import sgcgc2.sgc2.shngc.s_c_27hnr;

final class DefaultErrorHandler extends s_c_27hnr implements s_c_gcgchn {
    public static final DefaultErrorHandler INSTANCE = new DefaultErrorHandler();

    @Override
    public Object invoke(Object o) {
        invoke((ApiException) o);
        return s_c_hn9gc.a;
    }

    DefaultErrorHandler() {
        super(1);
    }

    public final void invoke(@NotNull ApiException it) {
        s_c_136gmc.b(it, decrypt_string.decrypt(new int[]{53274, 115, 110}));
    }
}
