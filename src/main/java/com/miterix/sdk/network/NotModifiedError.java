/*
 * Exception with status code 304 and a fixed message.
 */
package com.miterix.sdk.network;

import com.common.decrypt_string;

public class NotModifiedError extends ErrorCodeException
{
    public NotModifiedError() {
        super(304, decrypt_string.decrypt(new int[]{42656, 238, 207, 212, 128, 237, 207, 196, 201, 198, 201, 197, 196}));
    }
}
