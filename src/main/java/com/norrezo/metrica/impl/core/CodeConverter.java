/*
 * Turns a ContentRecord into an Integer by passing its priority field to VersionUtils.toInteger.
 */
package com.norrezo.metrica.impl.core;

public class CodeConverter implements IntConverter {
    @Override
    public Integer convert(ContentRecord impl) {
        return VersionUtils.toInteger(impl.priority);
    }
}
