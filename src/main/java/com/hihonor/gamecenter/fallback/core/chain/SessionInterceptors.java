/*
 * Provides one shared chain whose interceptor list, after the base class adds its token step, is
 * TokenInterceptor followed by LoginInterceptor.
 */
package com.hihonor.gamecenter.fallback.core.chain;

import com.hihonor.gamecenter.fallback.core.interceptor.LoginInterceptor;
import com.hihonor.gamecenter.gamesdk.common.framework.Interceptor;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import sgcgc2.sgc2.shngc.s_c_gcgc95;

/**
 * Session 拦截器集
 */
public final class SessionInterceptors extends BaseInterceptorChain {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Created eagerly when the class initialises; the private constructor keeps it the only
     * instance.
     */
    @NotNull
    private static final SessionInterceptors instance = new SessionInterceptors();

    private SessionInterceptors() {
    }

    public static final class Companion {

        @NotNull
        public final SessionInterceptors getInstance() {
            // Delegates to the static getInstance, so both access paths return the same object.
            return SessionInterceptors.getInstance();
        }

        private Companion() {
        }

        public Companion(s_c_gcgc95 defaultConstructorMarker) {
            this();
        }
    }

    @Override
    @NotNull
    protected List<Interceptor> createInterceptors() {
        // A new ArrayList is built on each call because the base class inserts into the returned
        // list.
        List<Interceptor> list = new ArrayList<>();
        list.add(new LoginInterceptor());
        return list;
    }

    public static final SessionInterceptors getInstance() {
        return instance;
    }
}
