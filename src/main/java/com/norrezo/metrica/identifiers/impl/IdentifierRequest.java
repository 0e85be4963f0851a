/*
 * Immutable value with a required advertising id, an optional source and an optional
 * limit-tracking flag, turned into a Bundle by toBundle and nested by IdentifierPayload. The id
 * and the source are always written as strings, and the source may be null. The flag is written
 * only when it is known, so a reader can tell an unknown flag from false by whether the key is
 * present. equals and hashCode use all three fields.
 */
package com.norrezo.metrica.identifiers.impl;

import android.os.Bundle;

import com.common.decrypt_string;

import kotlin.jvm.internal.Intrinsics;

public final class IdentifierRequest {

	private final String advertisingId;
	private final String source;
	/**
	 * Three states: null means not known, otherwise the value is true or false.
	 */
	private final Boolean limitTracking;

	public IdentifierRequest(
        String advertisingId,
        String source,
		Boolean isTrackingLimited
    ) {
        // A null advertisingId makes construction fail here with an exception before any field is
        // set.
        Intrinsics.checkNotNullParameter(advertisingId, decrypt_string.decrypt(new int[]{52666, 202, 200, 213, 204, 211, 222, 223, 200}));
        this.advertisingId = advertisingId;
        this.source = source;
        this.limitTracking = isTrackingLimited;
	}

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();

        String advertisingId = this.advertisingId;
        bundle.putString(decrypt_string.decrypt(new int[]{54587, 88, 84, 86, 21, 66, 90, 85, 11, 11, 95, 94, 67, 21, 86, 94, 79, 73, 82, 88, 90, 21, 82, 95, 94, 85, 79, 82, 93, 82, 94, 73, 72, 21, 94, 67, 79, 73, 90, 21, 107, 105, 116, 109, 114, 127, 126, 105}), advertisingId);

        String source = this.source;
        bundle.putString(decrypt_string.decrypt(new int[]{46048, 131, 143, 141, 206, 153, 129, 142, 208, 208, 132, 133, 152, 206, 141, 133, 148, 146, 137, 131, 129, 206, 137, 132, 133, 142, 148, 137, 134, 137, 133, 146, 147, 206, 133, 152, 148, 146, 129, 206, 169, 164}), source);

        Boolean limitTracking = this.limitTracking;
        // Leaving the entry out for null keeps the three states apart. Reading the flag back with
        // getBoolean on a missing key would give false, so readers need containsKey to see that
        // the flag is unknown.
        if (limitTracking != null) {
            boolean value = limitTracking.booleanValue();
            bundle.putBoolean(decrypt_string.decrypt(new int[]{3863, 116, 120, 122, 57, 110, 118, 121, 39, 39, 115, 114, 111, 57, 122, 114, 99, 101, 126, 116, 118, 57, 126, 115, 114, 121, 99, 126, 113, 126, 114, 101, 100, 57, 114, 111, 99, 101, 118, 57, 91, 94, 90, 94, 67, 82, 83}), value);
        }

        return bundle;
    }

    @Override
    public final boolean equals(final Object that) {
        if (this == that)
            return true;
        if (!(that instanceof IdentifierRequest))
            return false;
        IdentifierRequest req = (IdentifierRequest) that;
        return Intrinsics.areEqual(this.advertisingId, req.advertisingId)
            && Intrinsics.areEqual(this.source, req.source)
            && Intrinsics.areEqual(this.limitTracking, req.limitTracking);
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0 to the hash. Boolean hashes are 1231 for true and 1237 for
        // false, so with a null source and limitTracking true the result is adv * 961 + 1231.
        String advertisingId = this.advertisingId;
        int adv = advertisingId != null ? advertisingId.hashCode() : 0;
        String source = this.source;
        int src = source != null ? source.hashCode() : 0;
        Boolean limitTracking = this.limitTracking;
        int ltr = limitTracking != null ? limitTracking.hashCode() : 0;
        return (adv * 31 + src) * 31 + ltr;
    }

    @Override
    public final String toString() {
        return decrypt_string.decrypt(new int[]{29005, 12, 41, 62, 4, 41, 4, 35, 43, 34, 101, 61, 63, 34, 59, 36, 41, 40, 63, 112}) + this.advertisingId
            + decrypt_string.decrypt(new int[]{18620, 144, 156, 221, 216, 202, 245, 216, 129}) + this.source
            + decrypt_string.decrypt(new int[]{1433, 181, 185, 245, 240, 244, 240, 237, 252, 253, 216, 253, 205, 235, 248, 250, 242, 240, 247, 254, 164}) + this.limitTracking + decrypt_string.decrypt(new int[]{58093, 196});
    }

}
