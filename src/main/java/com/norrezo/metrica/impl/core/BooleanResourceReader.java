/*
 * Reads a boolean Android resource: the superclass is given the context, the key and a decoded
 * string, and createFromId returns getBoolean for the resolved id.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.common.decrypt_string;

public class BooleanResourceReader extends ResourceLoader {
    public BooleanResourceReader(Context context, String key) {
        super(context, key, decrypt_string.decrypt(new int[]{22107, 57, 52, 52, 55}));
    }

    @Override
    protected Object createFromId(int resId) {
        return this.context.getResources().getBoolean(resId);
    }
}
