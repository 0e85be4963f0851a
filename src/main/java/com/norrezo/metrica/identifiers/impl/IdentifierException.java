/*
 * Checked failure that AidlIdSource and HmsIdSource report as UNAVAILABLE.
 */
package com.norrezo.metrica.identifiers.impl;

public class IdentifierException extends Exception {
    public IdentifierException(String message) {
        super(message);
    }
}
