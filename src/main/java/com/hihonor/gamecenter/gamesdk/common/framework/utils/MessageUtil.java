package com.hihonor.gamecenter.gamesdk.common.framework.utils;

import android.os.Bundle;
import android.os.Parcelable;

import com.hihonor.gamecenter.gamesdk.common.framework.message.Message;

import org.jetbrains.annotations.NotNull;

/**
 * Builds messages; its class loader is the one that reads the framework's beans from a bundle.
 */
public final class MessageUtil {
    @NotNull
    public static final MessageUtil INSTANCE = new MessageUtil();

    private MessageUtil() {
    }

    /** A message for the method whose bundle holds the bean under the key its handler reads. */
    @NotNull
    public final Message build(@NotNull String method, @NotNull String key, @NotNull Parcelable bean) {
        Bundle bundle = new Bundle();
        bundle.setClassLoader(getClass().getClassLoader());
        bundle.putParcelable(key, bean);
        return new Message(method, bundle);
    }
}
