/*
 * Implementations supply a Class object through their single method.
 */
package com.meldabex.msdk.foundation.same.net.provider;

public interface ClassProvider {
    Class<?> getProvidedClass();
}
