/*
 * Narrower IdentifierException that HmsIdSource catches ahead of its parent.
 */
package com.norrezo.metrica.identifiers.impl;

public final class ServiceUnavailableException extends IdentifierException {
    public ServiceUnavailableException(String message) {
        super(message);
    }
}
