package com.norrezo.metrica.networktasks.api;

/**
 * How a request body is encrypted.
 */
public enum RequestBodyEncryptionMode {
    AES_RSA
}
