/*
 * Reads the advertising identifier and the limit-ad-tracking flag through AdvertisingIdClient and
 * wraps them in an IdentifierPayload. A successful lookup gives a SUCCESS payload that holds an
 * IdentifierRequest. A GooglePlayServicesNotAvailableException gives an UNAVAILABLE payload, and
 * any other throwable gives an ERROR payload; both carry a fixed message and no request, so fetch
 * returns a payload instead of throwing.
 */
package com.norrezo.metrica.identifiers.impl;

import android.content.Context;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import kotlin.jvm.internal.Intrinsics;

public final class AdvertisingIdSource implements IdentifierSource {

    public AdvertisingIdSource() {
    }

    @Override
    public IdentifierPayload fetch(Context context) {
        Intrinsics.checkNotNullParameter(context, decrypt_string.decrypt(new int[]{15728, 19, 31, 30, 4, 21, 8, 4}));
        try {
            // The catches below turn any failure of this lookup into a payload instead of letting
            // it reach the caller.
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            Intrinsics.checkNotNullExpressionValue(info, decrypt_string.decrypt(new int[]{19220, 85, 112, 98, 113, 102, 96, 125, 103, 125, 122, 115, 93, 112, 87, 120, 125, 113, 122, 96, 58, 115, 113, 96, 85, 112, 98, 113, 102, 96, 125, 103, 125, 122, 115, 93, 112, 93, 122, 114, 123, 60, 119, 123, 122, 96, 113, 108, 96, 61}));
            // The request pairs a fixed source label with the identifier and the flag read from
            // info.
            IdentifierRequest request =
                    new IdentifierRequest(
                            decrypt_string.decrypt(new int[]{28583, 192, 200, 200, 192, 203, 194}),
                            info.getId(),
                            info.isLimitAdTrackingEnabled()
                    );
            return new IdentifierPayload(ClientInfo.SUCCESS, request, null, 4);
        } catch (GooglePlayServicesNotAvailableException e) {
            return new IdentifierPayload(
                    ClientInfo.UNAVAILABLE,
                    null,
                    decrypt_string.decrypt(new int[]{2788, 135, 139, 145, 136, 128, 196, 138, 139, 144, 196, 150, 129, 151, 139, 136, 146, 129, 196, 131, 139, 139, 131, 136, 129, 196, 151, 129, 150, 146, 141, 135, 129, 151}),
                    2
            );
        } catch (Throwable e) {
            // This catch-all takes runtime exceptions and errors alike. The throwable's message is
            // appended to the fixed text, so a null message shows up as the word "null".
            return new IdentifierPayload(
                    ClientInfo.ERROR,
                    null,
                    decrypt_string.decrypt(new int[]{51819, 14, 19, 8, 14, 27, 31, 2, 4, 5, 75, 28, 3, 2, 7, 14, 75, 13, 14, 31, 8, 3, 2, 5, 12, 75, 12, 4, 4, 12, 7, 14, 75, 10, 15, 29, 52, 2, 15, 81, 75}) + e.getMessage(),
                    2
            );
        }
    }
}
