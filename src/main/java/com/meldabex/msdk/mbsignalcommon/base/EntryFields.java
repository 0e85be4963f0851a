package com.meldabex.msdk.mbsignalcommon.base;

import java.util.HashMap;

/**
 * Bridge-wide settings: the method names a page may call under another name, mapped to the
 * Java method that serves them.
 */
public final class EntryFields {
    public static HashMap<String, String> methodAliases;
}
