/*
 * Holds a shared default flag value, which is Boolean FALSE.
 */
package com.brimevik.o0mid.l0ibrary.bytedance2;

public final class Flags {
   public static final Boolean DEFAULT_FLAG = Boolean.FALSE;
}
