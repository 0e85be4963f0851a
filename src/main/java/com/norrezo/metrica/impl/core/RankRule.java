package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import kotlin.jvm.internal.Intrinsics;

public final class RankRule extends EntryCodec<HeaderPayload> {
    @Override
    public boolean isOrderedBefore(HeaderPayload what, HeaderPayload then) {
        if (CommonUtils.isEmpty(then.getContent())) {
            return true;
        }
        if (CommonUtils.isEmpty(what.getContent())) {
            return false;
        }
        Constants3 whatType = what.getType();
        Constants3 constants3 = Constants3.PREFERRED;
        String message = decrypt_string.decrypt(new int[]{41092, 244, 246, 237, 235, 246, 237, 240, 237, 225, 247, 223,
                235, 232, 224, 192, 229, 240, 229, 170, 247, 235, 241, 246, 231, 225, 217});
        // A PREFERRED what wins ties: equal ranks return true here, while every other type needs a
        // strictly higher rank than then.
        if (whatType == constants3) {
            int iIntValue = ((Number) getRankMapper().map(what.getType())).intValue();
            Object objA = getRankMapper().map(then.getType());
            Intrinsics.checkNotNullExpressionValue(objA, message);
            if (Intrinsics.compare(iIntValue, ((Number) objA).intValue()) < 0) {
                return false;
            }
        } else {
            int iIntValue2 = ((Number) getRankMapper().map(what.getType())).intValue();
            Object objA3 = getRankMapper().map(then.getType());
            Intrinsics.checkNotNullExpressionValue(objA3, message);
            if (Intrinsics.compare(iIntValue2, ((Number) objA3).intValue()) <= 0) {
                return false;
            }
        }
        return true;
    }
}
