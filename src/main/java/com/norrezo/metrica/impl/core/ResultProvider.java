/*
 * Contract for objects that report a Constants3 result; ConfigPayload.HeaderPayload implements it.
 */
package com.norrezo.metrica.impl.core;

public interface ResultProvider {
    Constants3 getResult();
}
