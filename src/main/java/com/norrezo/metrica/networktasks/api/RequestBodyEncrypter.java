package com.norrezo.metrica.networktasks.api;

/**
 * Encrypts a request body before it is sent; null when encryption failed.
 */
public interface RequestBodyEncrypter {

    byte[] encrypt(byte[] bytes);

    RequestBodyEncryptionMode getEncryptionMode();
}
