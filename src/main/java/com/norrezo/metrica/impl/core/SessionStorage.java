package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

/**
 * The client's session settings; sdkVersion is the library version the user agent also names.
 */
public class SessionStorage {

    public static final String sdkVersion = decrypt_string.decrypt(new int[]{49055, 170, 177, 173, 177, 175});
}
