/*
 * Base logger that puts a process-wide prefix in front of each message, followed by a per-instance
 * tag. The prefix is built from the app's package name and the tag from a masked UUID. initPrefix
 * must run before getPrefix is called for the package part to appear; until then the global prefix
 * is the empty string.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.common.decrypt_string;
import com.norrezo.metrica.coreutils.logger.BaseLogger;

import java.util.Locale;

public abstract class PrefixedLogger extends BaseLogger {
    private static String globalPrefix = "";
    private final String tag;

    public PrefixedLogger(String str) {
        super(false);
        this.tag = decrypt_string.decrypt(new int[]{ 57761, 250 }) + CommonUtils.maskUuid(str) + decrypt_string.decrypt(new int[]{ 31697, 140, 241 });
    }

    public static void initPrefix(Context context) {
        globalPrefix = decrypt_string.decrypt(new int[]{ 28236, 23 }) + context.getPackageName() + decrypt_string.decrypt(new int[]{ 11002, 167, 218, 192, 218 });
    }

    @Override
    protected String formatMessage(String str, Object[] objArr) {
        // Locale.US keeps number and date formatting the same whatever the device locale is.
        return String.format(Locale.US, str, objArr);
    }

    @Override
    public String getPrefix() {
        String str = globalPrefix;
        String decrypt = decrypt_string.decrypt(new int[]{ 3490 });
        if (str == null) {
            str = decrypt;
        }
        String str2 = this.tag;
        if (str2 != null) {
            decrypt = str2;
        }
        return str + decrypt;
    }
}
