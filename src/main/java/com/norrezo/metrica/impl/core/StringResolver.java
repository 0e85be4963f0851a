package com.norrezo.metrica.impl.core;

/**
 * RequestMapper's level rule: turns a record's attributes text into the event's identity.
 */
public interface StringResolver {

    ResultModel.Identity resolve(String value);
}
