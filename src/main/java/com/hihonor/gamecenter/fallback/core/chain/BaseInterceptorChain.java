/*
 * Base for interceptor chains in which subclasses supply the interceptors, while this class fixes
 * the chain name and puts a TokenInterceptor at the head of every list it returns.
 */
package com.hihonor.gamecenter.fallback.core.chain;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.interceptor.TokenInterceptor;
import com.hihonor.gamecenter.gamesdk.common.framework.Interceptor;
import com.hihonor.gamecenter.gamesdk.common.framework.chain.InterceptorChain;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 拦截器集基类
 */
public abstract class BaseInterceptorChain extends InterceptorChain {

    @NotNull
    private final String name = decrypt_string.decrypt(new int[]{51021, 11, 30, 9, 36, 62, 61, 44, 57, 46, 37, 40, 63});


    @NotNull
    protected abstract List<Interceptor> createInterceptors();

    @Override
    @NotNull
    protected String getName() {
        return this.name;
    }

    @Override
    @NotNull
    public List<Interceptor> getInterceptors() {
        List<Interceptor> interceptors = createInterceptors();
        // Inserting at index 0 shifts the subclass's entries back, so createInterceptors must
        // return a mutable list or add throws UnsupportedOperationException.
        interceptors.add(0, new TokenInterceptor());
        return interceptors;
    }
}
