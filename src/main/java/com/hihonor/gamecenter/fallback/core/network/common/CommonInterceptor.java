package com.hihonor.gamecenter.fallback.core.network.common;

import android.content.Context;
import android.os.Build;

import com.hihonor.framework.network.grs.GrsApp;
import com.hihonor.gamecenter.fallback.core.AppContextHolder;
import com.hihonor.gamecenter.fallback.core.utils.AdIdStore;
import com.hihonor.gamecenter.gamesdk.sdk.core.SdkInfo;
import com.hihonor.net.tls.handshake.RequestInterceptor;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import okhttp3.Response;

/**
 * Adds what every request to the SDK's server carries: the game's package, the SDK's version,
 * the device model, the country, and the device and game ids once known.
 */
public final class CommonInterceptor implements RequestInterceptor {
    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Context context = AppContextHolder.INSTANCE.getContext();
        return chain.proceed(chain.request().newBuilder()
                .header("X-Package", context.getPackageName())
                .header("X-Sdk-Version", SdkInfo.INSTANCE.getVersion())
                .header("X-Model", String.valueOf(Build.MODEL))
                .header("X-Country", GrsApp.getInstance().getIssueCountryCode(context))
                .header("X-Ad-Id", AdIdStore.INSTANCE.getAdId())
                .header("X-Game-Id", AdIdStore.INSTANCE.getGameId())
                .build());
    }
}
