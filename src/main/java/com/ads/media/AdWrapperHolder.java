/*
 * Wraps an AdState in a BaseAd2 subclass, passing null to the parent constructor and throwing at
 * once if the state is null.
 */
package com.ads.media;

import com.common.decrypt_string;

import kotlin.jvm.internal.Intrinsics;

public final class AdWrapperHolder extends BaseAd2 {

    public final AdState adWrapper;

    public AdWrapperHolder(AdState adState) {
        super(null);
        Intrinsics.checkNotNullParameter(adState, decrypt_string.decrypt(new int[]{46842, 159, 136, 136, 149, 136, 185, 149, 158, 159}));
        this.adWrapper = adState;
    }
}
