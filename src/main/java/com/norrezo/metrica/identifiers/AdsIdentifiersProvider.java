/*
 * Reads one string key from the extras bundle and asks a single, statically created
 * IdentifierRegistry for an identifiers bundle for that key. That bundle is then returned to the
 * caller.
 */
package com.norrezo.metrica.identifiers;

import android.content.Context;
import android.os.Bundle;

import com.common.decrypt_string;
import com.norrezo.metrica.identifiers.impl.IdentifierRegistry;

public class AdsIdentifiersProvider {

    private static final IdentifierRegistry retriever = new IdentifierRegistry(null, 1);

    public static Bundle requestIdentifiers(Context context, Bundle extras) {
        // extras must not be null. A missing key makes getString return null, and that null is
        // passed on to the registry as is.
        String key = extras.getString(decrypt_string.decrypt(new int[]{5126, 101, 105, 107, 40, 127, 103, 104, 54, 54, 98, 99, 126, 40, 107, 99, 114, 116, 111, 101, 103, 40, 111, 98, 99, 104, 114, 111, 96, 111,
        99, 116, 117, 40, 99, 126, 114, 116, 103, 40, 86, 84, 73, 80, 79, 66, 67, 84}));
        return retriever.getIdentifiersBundle(context, key);
    }

}
