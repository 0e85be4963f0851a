/*
 * Reports an input error to an ad-markup listener when run, by casting the listener to
 * AdRequestFlow.AdmListener and calling onError with a fixed message and
 * MiterixErrorCode.INVALID_INPUT.
 */
package com.torvotro.miterix.sdk.bidder.adm;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.external.MiterixErrorCode;
import com.miterix.sdk.flow.AdRequestFlow;

public class AdmErrorRunnable implements Runnable {
    public final AdmLoader.Listener listener;

    /**
     * The loader argument is not stored; only the listener is kept, and a null listener makes run
     * do nothing.
     */
    public AdmErrorRunnable(AdmLoader adm, AdmLoader.Listener listener) {
        this.listener = listener;
    }

    public void run() {
        if (this.listener != null) {
            ((AdRequestFlow.AdmListener) this.listener).onError(new Exception(decrypt_string.decrypt(new int[]{16252, 29, 24, 17, 92, 12, 29, 5, 16, 19, 29, 24, 92, 17, 9, 15, 8, 92, 31, 19, 18, 8, 29, 21, 18, 92, 29, 24, 92, 9, 14, 16})), MiterixErrorCode.INVALID_INPUT);
        }
    }
}
