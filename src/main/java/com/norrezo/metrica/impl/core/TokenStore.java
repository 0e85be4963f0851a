/*
 * Reads and saves a signature for one pair of app id and app key in DataStorage. getSignature
 * builds its lookup key from a decoded prefix, the app id, a decoded separator and the app key,
 * and returns null when nothing is stored.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

public class TokenStore {

    private final  DataStorage storage;
    private final String appId;
    private final String appKey;

    public TokenStore(String appId, String appKey) {
        this(appId, appKey, ServiceLocator.getInstance().getDataStorage());
    }

    TokenStore(String appId,
               String appKey,
               DataStorage storage) {
        this.appId = appId;
        this.appKey = appKey;
        this.storage = storage;
    }


    public String getSignature() {
        final DataStorage storage = this.storage;
        final String keyPrefix = decrypt_string.decrypt(new int[]{35788, 128, 141, 159, 152, 147, 159, 131, 143, 135, 137, 152, 147,
                158, 137, 156, 131, 158, 152, 147, 152, 133, 129, 137, 159, 147});
        final String keySeparator = decrypt_string.decrypt(new int[]{35439, 48});
        // The combined string goes through KeyPrefix with a null second argument. The explicit
        // null default makes a missing entry return null.
        return storage.getString(new KeyPrefix(keyPrefix + appId + keySeparator + appKey, null).getPrefixedValue(), (String) null);
    }

    public void saveSignature(String signature) {
        // The write passes the raw appId and appKey to storage.save. The key string is built only
        // in getSignature.
        storage.save(appId, appKey, signature);
    }
}
