/*
 * Holds one string value that can be read back and replaced.
 */
package com.norrezo.metrica.impl.core;

public interface StringStorage {

    String getValue();

    void setValue(String sessionId);
}
