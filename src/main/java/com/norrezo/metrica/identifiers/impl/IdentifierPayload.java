/*
 * Immutable value holding client info, an optional identifier request and an optional token,
 * flattened into an Android Bundle by toBundle. The request is nested as a child bundle built by
 * IdentifierRequest.toBundle and is added only when present. The client info value and the token
 * are always written as strings, and the token may be null. equals and hashCode compare all three
 * fields, so two payloads built from equal parts match.
 */
package com.norrezo.metrica.identifiers.impl;

import android.os.Bundle;

import com.common.decrypt_string;

import kotlin.jvm.internal.Intrinsics;

public final class IdentifierPayload {

	/**
	 * Required: the main constructor throws through the Kotlin parameter check if it is null.
	 */
	private final ClientInfo clientInfo;
	private final IdentifierRequest identifiers;
	private final String token;

	public IdentifierPayload(ClientInfo clientInfo, IdentifierRequest request, String token) {
        Intrinsics.checkNotNullParameter(clientInfo, decrypt_string.decrypt(new int[]{51126, 197, 194, 215, 194, 195, 197}));
        this.clientInfo = clientInfo;
        this.identifiers = request;
        this.token = token;
	}

	/**
	 * The int argument is a bit mask of fields to drop: bit 2 replaces request with null and bit 4
	 * replaces token with null. For example, i = 6 keeps only clientInfo, while i = 0 or i = 1
	 * keeps all three values.
	 */
	public IdentifierPayload(ClientInfo clientInfo, IdentifierRequest request, String token, int i) {
        this(clientInfo, (i & 2) != 0 ? null : request, (i & 4) != 0 ? null : token);
	}

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();

        IdentifierRequest req = this.identifiers;
        // Without a request no child bundle is written at all, so the key is absent from the
        // result.
        if (req != null) {
            Bundle req2 = req.toBundle();
            bundle.putBundle(decrypt_string.decrypt(new int[]{39714, 65, 77, 79, 12, 91, 67, 76, 18, 18, 70, 71, 90, 12, 79, 71, 86, 80, 75, 65, 67, 12, 75, 70, 71, 76, 86, 75, 68, 75, 71, 80, 81, 12, 71, 90, 86, 80, 67, 12, 118, 112, 99, 97, 105, 107, 108, 101, 125, 107, 108, 100, 109}), req2);
        }

        // The client info is stored by its value string, not as a nested bundle.
        String clientInfoValue = clientInfo.getValue();
        bundle.putString(decrypt_string.decrypt(new int[]{16496, 19, 31, 29, 94, 9, 17, 30, 64, 64, 20, 21, 8, 94, 29, 21, 4, 2, 25, 19, 17, 94, 25, 20, 21, 30, 4, 25, 22, 25, 21, 2, 3, 94, 21, 8, 4, 2, 17, 94, 35, 36, 49, 36, 37, 35}), clientInfoValue);

        // Written even when null, so the token key is always present, possibly mapped to null.
        String token = this.token;
        bundle.putString(decrypt_string.decrypt(new int[]{19542, 53, 57, 59, 120, 47, 55, 56, 102, 102, 50, 51, 46, 120, 59, 51, 34, 36, 63, 53, 55, 120, 63, 50, 51, 56, 34, 63, 48, 63, 51, 36, 37, 120, 51, 46, 34, 36, 55, 120, 19, 4, 4, 25, 4, 9, 27, 19, 5, 5, 23, 17, 19}), token);
        return bundle;
    }

    @Override
    public final boolean equals(final Object that) {
        if (this == that)
            return true;
        if (!(that instanceof IdentifierPayload))
            return false;
        IdentifierPayload payload = (IdentifierPayload) that;
        return Intrinsics.areEqual(this.clientInfo, payload.clientInfo)
            && Intrinsics.areEqual(this.identifiers, payload.identifiers)
            && Intrinsics.areEqual(this.token, payload.token);
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0 to the hash. The parts are combined as (ci * 31 + id) * 31
        // + tk, so with identifiers and token both null the result is ci * 961.
        ClientInfo clientInfo = this.clientInfo;
        int ci = clientInfo != null ? clientInfo.hashCode() : 0;
        IdentifierRequest identifiers = this.identifiers;
        int id = identifiers != null ? identifiers.hashCode() : 0;
        String token = this.token;
        int tk = token != null ? token.hashCode() : 0;
        return (ci * 31 + id) * 31 + tk;
    }

    @Override
    public final String toString() {
        return decrypt_string.decrypt(new int[]{24924, 29, 56, 47, 21, 56, 14, 57, 47, 41, 48, 40, 116, 47, 40, 61, 40, 41, 47, 97}) + this.clientInfo
            + decrypt_string.decrypt(new int[]{58347, 199, 203, 138, 143, 152, 162, 143, 162, 133, 141, 132, 214}) + this.identifiers
            + decrypt_string.decrypt(new int[]{60911, 195, 207, 138, 157, 157, 128, 157, 170, 151, 159, 131, 142, 129, 142, 155, 134, 128, 129, 210}) + this.token + decrypt_string.decrypt(new int[]{62142, 151});
    }

}
