/*
 * Orders two header payloads for EntryCodec: a payload with no headers ranks after one that has
 * them, and otherwise their results are compared by the numbers the rank mapper gives them.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import kotlin.jvm.internal.Intrinsics;

public final class RankRule extends EntryCodec<ConfigPayload.HeaderPayload> {
    @Override
    public boolean isOrderedBefore(ConfigPayload.HeaderPayload what, ConfigPayload.HeaderPayload then) {
        // An empty headers map on the second payload puts the first before it, even when both are
        // empty.
        if (CommonUtils.isEmptyMap(then.getHeaders())) {
            return true;
        }
        if (CommonUtils.isEmptyMap(what.getHeaders())) {
            return false;
        }
        Constants3 whatType = what.getResult();
        Constants3 constants3 = Constants3.PREFERRED;
        String message = decrypt_string.decrypt(new int[]{41092, 244, 246, 237, 235, 246, 237, 240, 237, 225, 247, 223,
                235, 232, 224, 192, 229, 240, 229, 170, 247, 235, 241, 246, 231, 225, 217});
        // For a PREFERRED first result a tie still counts as before; otherwise the first must rank
        // strictly higher. For example, ranks 3 and 3 give true only for PREFERRED, while 2 and 5
        // give false either way.
        if (whatType == constants3) {
            int iIntValue = ((Number) getRankMapper().map(what.getResult())).intValue();
            Object objA = getRankMapper().map(then.getResult());
            // A null rank for the second result throws NullPointerException.
            Intrinsics.checkNotNullExpressionValue(objA, message);
            if (Intrinsics.compare(iIntValue, ((Number) objA).intValue()) < 0) {
                return false;
            }
        } else {
            int iIntValue2 = ((Number) getRankMapper().map(what.getResult())).intValue();
            Object objA3 = getRankMapper().map(then.getResult());
            Intrinsics.checkNotNullExpressionValue(objA3, message);
            if (Intrinsics.compare(iIntValue2, ((Number) objA3).intValue()) <= 0) {
                return false;
            }
        }
        return true;
    }
}
