/*
 * Callback invoked with an x8 state for one AdQualityResult. Unless the state equals w3.d, it
 * notifies the beacon listener registered under the result's beacon URL, hands the result to b0's
 * shared instance and deletes the result's image file. A state equal to w3.d stops after logging
 * and skips notification and cleanup.
 */
package com.raltarix.media;

import com.common.decrypt_string;
import com.raltarix.adquality.models.AdQualityResult;

import java.io.File;
import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class z extends Lambda implements Function1 {
    public final a0 a;
    public final AdQualityResult b;

    public z(a0 controller, AdQualityResult result) {
        super(1);
        this.a = controller;
        this.b = result;
    }

    @Override
    public Object invoke(Object value) {
        x8 state = (x8) value;
        // equals is called on w3.d, so a null state just compares false instead of throwing.
        boolean equals = w3.d.equals(state);
        String tag = decrypt_string.decrypt(new int[]{28609, 128, 165, 144, 180, 160, 173, 168, 181, 184, 131, 164, 160, 162, 174, 175, 132, 185, 164, 162, 180, 181, 174, 179});
        if (equals) {
            g0.a(tag, decrypt_string.decrypt(new int[]{2891, 37, 36, 107, 37, 46, 63, 60, 36, 57, 32, 101, 101, 101, 107, 56, 32, 34, 59, 59, 34, 37, 44, 107, 40, 39, 46, 42, 37, 62, 59}));
            return Unit.INSTANCE;
        }
        g0.a(tag, decrypt_string.decrypt(new int[]{53216, 130, 133, 129, 131, 143, 142, 192, 136, 137, 148, 192, 131, 143, 141, 144, 140, 133, 148, 133, 132, 206, 206, 206, 192, 131, 140, 133, 129, 142, 137, 142, 135, 192, 149, 144}));
        // A null state calls b() on the listener and any other state calls a(). Listeners are held
        // weakly in the controller's map d, so a collected or unregistered listener is skipped.
        if (state == null) {
            WeakReference<d0> weakReference = this.a.d.get(this.b.getBeaconUrl());
            if (weakReference != null) {
                d0 beaconListener = weakReference.get();
                if (beaconListener != null) {
                    beaconListener.b();
                }
            }
        } else {
            WeakReference<d0> weakReference2 = this.a.d.get(this.b.getBeaconUrl());
            if (weakReference2 != null) {
                d0 beaconListener = weakReference2.get();
                if (beaconListener != null) {
                    beaconListener.a();
                }
            }
        }
        this.a.getClass();
        AdQualityResult adQualityResult = this.b;
        Intrinsics.checkNotNullParameter(adQualityResult, decrypt_string.decrypt(new int[]{7318, 228, 243, 229, 227, 250, 226}));
        try {
            // b0's instance receives the result before the file is removed; if it throws, the
            // catch logs the error and the image stays on disk.
            b0.a_6.b().a(adQualityResult);
            // An empty location string skips deletion and only logs; the boolean returned by
            // delete is not checked.
            if (!(adQualityResult.getImageLocation().length() == 0)) {
                File file = new File(adQualityResult.getImageLocation());
                g0.a(tag, decrypt_string.decrypt(new int[]{50808, 28, 29, 20, 29, 12, 17, 22, 31, 88, 30, 17, 20, 29}));
                file.delete();
            } else {
                g0.a(tag, decrypt_string.decrypt(new int[]{24017, 191, 190, 241, 184, 188, 176, 182, 180, 241, 165, 190, 241, 178, 189, 180, 176, 163, 255, 241, 178, 189, 180, 176, 191, 241, 164, 161, 241, 181, 190, 191, 180, 255}));
            }
        } catch (Exception e) {
            // Any exception from the handoff or the deletion is logged with the tag and not
            // rethrown, so invoke still returns Unit.
            g0.a(tag, decrypt_string.decrypt(new int[]{56646, 35, 62, 37, 35, 54, 50, 47, 41, 40, 102, 49, 46, 47, 42, 35, 102, 37, 42, 35, 39, 40, 51, 54}), e);
        }
        return Unit.INSTANCE;
    }
}
