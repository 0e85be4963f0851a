/*
 * Bundles an incoming message with the callback for its reply, the caller's uid and pid, and the
 * dispatcher that handles it. The constructor passes each reference argument to s_c_136gmc.b
 * before storing it. Every field is final, and the getters return the stored references
 * themselves. toString prints the message, callback, uid and pid but not the dispatcher.
 */
package com.hihonor.gamecenter.gamesdk.common.framework;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.common.framework.annotation.Keep;

import org.jetbrains.annotations.NotNull;

import sgcgc2.sgc2.shngc.s_c_136gmc;

@Keep
public class Request {
    @NotNull
    private final com.hihonor.gamecenter.gamesdk.common.framework.message.Message message;

    @NotNull
    private final com.hihonor.gamecenter.gamesdk.common.framework.message.ResponseCallback callback;

    /**
     * Stored as given with no range check; a negative or zero uid passes through unchanged.
     */
    private final int callingUid;

    private final int callingPid;

    @NotNull
    private final com.hihonor.gamecenter.gamesdk.common.framework.dispatch.Dispatcher dispatcher;

    /**
     * The three reference arguments are checked in the order message, callback, dispatcher, before
     * any field is assigned.
     */
    public Request(@NotNull com.hihonor.gamecenter.gamesdk.common.framework.message.Message message, @NotNull com.hihonor.gamecenter.gamesdk.common.framework.message.ResponseCallback callback, int callingUid, int callingPid, @NotNull com.hihonor.gamecenter.gamesdk.common.framework.dispatch.Dispatcher dispatcher) {
        s_c_136gmc.b(message, decrypt_string.decrypt(new int[]{8169, 132, 140, 154, 154, 136, 142, 140}));
        s_c_136gmc.b(callback, decrypt_string.decrypt(new int[]{6192, 83, 81, 92, 92, 82, 81, 83, 91}));
        s_c_136gmc.b(dispatcher, decrypt_string.decrypt(new int[]{47464, 12, 1, 27, 24, 9, 28, 11, 0, 13, 26}));
        this.message = message;
        this.callback = callback;
        this.callingUid = callingUid;
        this.callingPid = callingPid;
        this.dispatcher = dispatcher;
    }

    @NotNull
    public final com.hihonor.gamecenter.gamesdk.common.framework.message.Message getMessage() {
        return this.message;
    }

    @NotNull
    public final com.hihonor.gamecenter.gamesdk.common.framework.message.ResponseCallback getCallback() {
        return this.callback;
    }

    public final int getCallingUid() {
        return this.callingUid;
    }

    public final int getCallingPid() {
        return this.callingPid;
    }

    @NotNull
    public final com.hihonor.gamecenter.gamesdk.common.framework.dispatch.Dispatcher getDispatcher() {
        return this.dispatcher;
    }

    @Override
    @NotNull
    public String toString() {
        // The dispatcher is left out of this text even though it is part of the object.
        return decrypt_string.decrypt(new int[]{42797, 127, 72, 92, 88, 72, 94, 89, 86, 64, 72, 94, 94, 76, 74, 72, 16}) + this.message + decrypt_string.decrypt(new int[]{26667, 7, 11, 72, 74, 71, 71, 73, 74, 72, 64, 22}) + this.callback + decrypt_string.decrypt(new int[]{10897, 189, 177, 242, 240, 253, 253, 248, 255, 246, 196, 248, 245, 172}) + this.callingUid + decrypt_string.decrypt(new int[]{17114, 246, 250, 185, 187, 182, 182, 179, 180, 189, 138, 179, 190, 231}) + this.callingPid + "}";
    }
}
