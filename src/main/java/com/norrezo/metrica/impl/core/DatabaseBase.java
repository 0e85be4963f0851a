/*
 * Contract for a store keyed by strings that holds strings, booleans, ints and longs. Each put and
 * remove returns a DatabaseBase, so calls can be chained, and each getter takes a default value to
 * go with the key.
 */
package com.norrezo.metrica.impl.core;

import java.util.Set;

public interface DatabaseBase {

    // put

    DatabaseBase putString(String key, String value);

    DatabaseBase putBoolean(String key, boolean value);

    DatabaseBase putInt(String key, int value);

    DatabaseBase putLong(String key, long value);

    //remove

    DatabaseBase remove(String key);

    //keys and flush

    Set<String> getKeys();

    boolean contains(String key);

    void notifyWriter();

    // get

    String getString(String key, String defValue);

    boolean getBoolean(String key, boolean defValue);

    int getInt(String key, int defValue);

    long getLong(String key, long defValue);
}
