package com.hihonor.gamecenter.gamesdk.common.framework;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Looks at a request before its handler: null lets it pass, a response answers it in the
 * handler's place.
 */
public interface Interceptor {
    @Nullable
    Response intercept(@NotNull Request request);
}
