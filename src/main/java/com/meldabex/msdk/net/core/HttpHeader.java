/*
 * Immutable HTTP header name and value pair, with equality and hash code based on both fields.
 */
package com.meldabex.msdk.net.core;

import android.text.TextUtils;

import com.common.decrypt_string;

/**
 * HTTP 头部的名称与值。
 **/
public final class HttpHeader {

    /**
     * 头部名称.
     */
    private final String name;

    /**
     * 头部值
     */
    private final String value;


    public HttpHeader(String name, String value) {

        this.name = name;

        this.value = value;

    }

    /**
     * 返回名称.
     **/
    public final String getName() {

        return this.name;
    }

    /**
     * 返回值.
     **/
    public final String getValue() {

        return this.value;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) {

            return true;

        }

        // An exact class comparison is used; the class is final, so no subclass can match.
        if (o == null || HttpHeader.class != o.getClass()) {

            return false;

        }

        final HttpHeader that = (HttpHeader) o;

        // TextUtils.equals treats two null strings as equal.
        return TextUtils.equals(this.name, that.name) && TextUtils.equals(this.value, that.value);

    }

    @Override
    public final int hashCode() {

        // Name and value hashes are combined with the usual multiplier of 31.
        int result = this.name.hashCode();

        result = 31 * result + this.value.hashCode();

        return result;

    }

    @Override
    public final String toString() {

        // Builds the text from the name and value placed between fixed tag strings.
        return decrypt_string.decrypt(new int[] {0xFFD9, 0x91, 0xBC, 0xB8, 0xBD, 0xBC, 0xAB, 0x82, 0xB7, 0xB8, 0xB4, 0xBC, 0xE4})

                + this.name + decrypt_string.decrypt(new int[] {0x4FD1, 0xFD, 0xA7, 0xB0, 0xBD, 0xA4, 0xB4, 0xEC})

                + this.value + decrypt_string.decrypt(new int[] {0xD739, 0x64});

    }
}
