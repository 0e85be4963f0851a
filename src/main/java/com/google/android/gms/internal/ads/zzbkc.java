package com.google.android.gms.internal.ads;

/**
 * The shared handlers of messages from the ad's JavaScript: zzo takes the replies to requests sent
 * to the JavaScript engine.
 */
public final class zzbkc {
    public static final ScriptFlagSet zzo = new ScriptFlagSet();

    private zzbkc() {}
}
