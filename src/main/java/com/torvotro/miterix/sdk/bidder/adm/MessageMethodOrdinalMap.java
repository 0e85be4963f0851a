/*
 * Fills, once during class initialization, a table that gives each
 * GeneratedMessageLite.MethodToInvoke constant a fixed case number from 1 to 7, indexed by the
 * constant's ordinal, so the numbers stay stable whatever order the enum declares its constants
 * in.
 */
package com.torvotro.miterix.sdk.bidder.adm;

import com.torvotro.miterix.sdk.protobuf.GeneratedMessageLite;

// Ordinal lookup used when switching on MethodToInvoke values
public class MessageMethodOrdinalMap {
    /**
     * Sized to the enum's length; any slot not assigned below keeps 0, which matches none of the
     * case numbers 1 to 7.
     */
    public static final int[] methodOrdinals = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each assignment is wrapped so that a constant absent at run time, which throws
        // NoSuchFieldError, leaves its slot at 0 instead of failing class initialization.
        try {
            methodOrdinals[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methodOrdinals[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            methodOrdinals[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            methodOrdinals[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            methodOrdinals[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            methodOrdinals[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            methodOrdinals[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
