/*
 * Maps each FyberAdIdentifier.Corner ordinal to a code from 1 to 4 for switch-style lookups.
 * Catching NoSuchFieldError lets class initialization finish even if a constant is missing; that
 * slot, like any constant not listed here, stays 0.
 */
package com.torvotro.miterix.sdk.ui;

public class CornerIndexMap {
    public static final int[] CORNER_CODES;

    static {
        CORNER_CODES = new int[FyberAdIdentifier.Corner.values().length];
        try {
            CORNER_CODES[FyberAdIdentifier.Corner.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CORNER_CODES[FyberAdIdentifier.Corner.TOP_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CORNER_CODES[FyberAdIdentifier.Corner.BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            CORNER_CODES[FyberAdIdentifier.Corner.BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
