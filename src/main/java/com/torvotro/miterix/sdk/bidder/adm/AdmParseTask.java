/*
 * Decodes the loader's Base64 ad markup into AdmParameters, stores the result on the loader, tells
 * the listener it was parsed and then requests the ad through AdmLoader.requestAd. Any exception
 * in these steps is logged with its message and reported to the listener as INVALID_INPUT from a
 * runnable posted on AsyncExecutor.mainHandler.
 */
package com.torvotro.miterix.sdk.bidder.adm;

import android.util.Base64;

import com.common.decrypt_string;
import com.miterix.sdk.config.global.GlobalConfig;
import com.torvotro.miterix.sdk.external.MiterixErrorCode;
import com.miterix.sdk.flow.AdRequestFlow;
import com.miterix.sdk.util.AsyncExecutor;
import com.miterix.sdk.util.IAlog;

public class AdmParseTask implements Runnable {
    public final GlobalConfig config;
    public final AdmLoader.Listener listener;
    public final AdmLoader owner;

    public AdmParseTask(AdmLoader adm, AdmLoader.Listener listener, GlobalConfig globalConfig) {
        this.owner = adm;
        this.listener = listener;
        this.config = globalConfig;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, which
            // lands in the catch below.
            byte[] decode = Base64.decode(this.owner.encodedAdm, 0);
            this.owner.admParameters = AdmParametersOuterClass.AdmParameters.parseFrom(decode);
            if (!(this.owner.admParameters == null || this.listener == null)) {
                ((AdRequestFlow.AdmListener) this.listener).onParsed();
            }
            // requestAd runs even when the listener is null, and an exception thrown inside it is
            // also caught below and reported as INVALID_INPUT.
            AdmLoader.requestAd(this.owner, this.listener, this.config);
        } catch (Exception e) {
            IAlog.warning(decrypt_string.decrypt(new int[]{19730, 116, 115, 123, 126, 119, 118, 50, 102, 125, 50, 98, 115, 96, 97, 119, 50, 115, 118, 50, 127, 115, 96, 121, 103, 98, 50, 98, 115, 107, 126, 125, 115, 118, 50, 55, 97}), e.getMessage());
            // The error callback is posted to the handler, so onError runs later on that handler's
            // thread rather than inside this run call.
            AsyncExecutor.mainHandler.post(new Runnable() {
                public void run() {
                    if (AdmParseTask.this.listener != null) {
                        ((AdRequestFlow.AdmListener) AdmParseTask.this.listener).onError(e, MiterixErrorCode.INVALID_INPUT);
                    }
                }
            });
        }
    }
}
