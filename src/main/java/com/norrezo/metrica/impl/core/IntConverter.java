/*
 * Declares a single method mapping a ContentRecord to a boxed Integer.
 */
package com.norrezo.metrica.impl.core;

public interface IntConverter {

    Integer convert(ContentRecord value);
}
