/*
 * A JsonStorageBase that loads and saves its single long through getValues(), under a fixed
 * storage key.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import org.json.JSONException;

public class LongStateStorage extends JsonStorageBase {

    public LongStateStorage(SqliteHelper di) {
        // The public constructor resolves the provider through the ServiceLocator singleton, so
        // that locator must be ready first.
        this(di, ServiceLocator.getInstance().getStorageProvider().getDeviceIdProvider());
    }

    LongStateStorage(SqliteHelper di, DeviceIdProvider2 provider) {
        super(di);
    }

    @Override
    protected long loadValue() {
        return getValues().readLong();
    }

    @Override
    protected void saveValue(long value) throws JSONException {
        getValues().writeLong(value);
    }

    @Override
    public String getStorageKey() {
        return decrypt_string.decrypt(new int[]{45127, 43, 37, 52, 24, 35, 38, 51});
    }
}
