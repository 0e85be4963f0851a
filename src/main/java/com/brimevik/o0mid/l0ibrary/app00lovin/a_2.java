/*
 * Holds one public constant flag, fixed at Boolean.FALSE.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin;

public final class a_2 {
    public static final Boolean a = Boolean.FALSE;
}
