package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * RequestMapper's default level rule: the attributes' JSON object as key/value texts, in the
 * object's order. Null for empty text or text that is no JSON object.
 */
class SimpleStringResolver implements StringResolver {

    @Override
    public ResultModel.Identity resolve(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(value);
            ResultModel.Identity identity = new ResultModel.Identity();
            identity.keys = new String[json.length()];
            identity.values = new String[json.length()];
            int i = 0;
            for (Iterator<String> keys = json.keys(); keys.hasNext(); i++) {
                identity.keys[i] = keys.next();
                identity.values[i] = json.getString(identity.keys[i]);
            }
            return identity;
        } catch (Throwable e) {
            return null;
        }
    }
}
