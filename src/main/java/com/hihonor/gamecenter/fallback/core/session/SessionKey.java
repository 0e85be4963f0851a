/*
 * Immutable lookup key for dialog sessions, made of an optional account id, a channel id and a
 * session type. Two keys are equal when all three values match, and two null account ids count as
 * equal. hashCode is built from the same three values, so equal keys always hash alike and a key's
 * hash stays stable while it is stored in a map.
 */
package com.hihonor.gamecenter.fallback.core.session;

import com.common.decrypt_string;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import runtime.jvm.internal.Checks;

public final class SessionKey {

    @Nullable
    private final String accountId;
    private final int channelId;
    private final int sessionType;

    public SessionKey(@Nullable String accountId, int channelId, int sessionType) {
        this.accountId = accountId;
        this.channelId = channelId;
        this.sessionType = sessionType;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionKey)) {
            return false;
        }
        SessionKey sessionKey = (SessionKey) obj;
        // Checks.areEqual compares the account ids null-safely, so a null on either side does not
        // throw.
        if (!Checks.areEqual((Object) this.accountId, (Object) sessionKey.accountId) || this.channelId != sessionKey.channelId || this.sessionType != sessionKey.sessionType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.accountId;
        // Combines the values as (accountHash * 31 + channelId) * 31 + sessionType, where a null
        // account id hashes to 0. For example, null, channel 2 and type 1 give (0 * 31 + 2) * 31 +
        // 1 = 63.
        return Integer.hashCode(this.sessionType) + ((Integer.hashCode(this.channelId) + ((str == null ? 0 : str.hashCode()) * 31)) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        return decrypt_string.decrypt(new int[]{42458, 180, 187, 183, 191, 224}) + this.accountId + decrypt_string.decrypt(new int[]{63733, 217, 128, 156, 145, 207}) + this.channelId + decrypt_string.decrypt(new int[]{57387, 7, 91, 66, 79, 17}) + this.sessionType;
    }
}
