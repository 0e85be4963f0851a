/*
 * Reads and writes one long timestamp per identifier through a SignatureRequest. The key is a
 * fixed name followed by the id from the Marker, wrapped in KeyPrefix. The Marker must also be an
 * IdentifierProvider2, or both methods throw ClassCastException.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

public class StoredTimestampStorage implements TimestampStore {
    private final Marker storage;

    public StoredTimestampStorage(Marker storage) {
        this.storage = storage;
    }

    @Override
    public long getTimestamp(SignatureRequest signature) {
        String prefix = ((IdentifierProvider2) storage).getId();
        String keyName = decrypt_string.decrypt(new int[]{52261,105,100,118,113,122,100,102,113,108,115,100,113,108,106,107,122,97,108,100,98,107,106,118,113,108,102,118,122,118,96,107,113,122,113,108,104,96,122});
        KeyPrefix keyPrefix = new KeyPrefix(keyName + prefix, null);
        // Long.MAX_VALUE comes back when nothing is stored under the key.
        return signature.get(keyPrefix.getPrefixedValue(), Long.MAX_VALUE);
    }

    @Override
    public void setTimestamp(SignatureRequest signature, long timestamp) {
        String idValue = ((IdentifierProvider2) storage).getId();
        String prefix = decrypt_string.decrypt(new int[]{53203,159,146,128,135,140,146,144,135,154,133,146,135,154,156,157,140,151,154,146,148,157,156,128,135,154,144,128,140,128,150,157,135,140,135,154,158,150,140});
        // Built like the key in getTimestamp: the fixed name, then the id, passed through
        // KeyPrefix.
        KeyPrefix prefixedKey = new KeyPrefix(prefix + idValue, null);
        signature = (SignatureRequest) signature.put(prefixedKey.getPrefixedValue(), timestamp);
    }
}
