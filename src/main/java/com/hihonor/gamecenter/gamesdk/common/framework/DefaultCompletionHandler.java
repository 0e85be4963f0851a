package com.hihonor.gamecenter.gamesdk.common.framework;

import sgcgc2.s_c_hn9gc;
import sgcgc2.sgc2.s49gmc.s_c_620hnr;
import sgcgc2.sgc2.shngc.s_c_27hnr;

/**
 * Fallback used when no completion handler is supplied: completion needs no further work.
 */
final class DefaultCompletionHandler extends s_c_27hnr<s_c_hn9gc> implements s_c_620hnr<s_c_hn9gc> {
    public static final DefaultCompletionHandler INSTANCE = new DefaultCompletionHandler();

    DefaultCompletionHandler() {
        super(0);
    }

    @Override
    public s_c_hn9gc invoke() {
        return s_c_hn9gc.a;
    }
}
