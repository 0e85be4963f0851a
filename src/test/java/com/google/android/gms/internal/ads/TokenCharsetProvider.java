package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.charset.spi.CharsetProvider;
import java.util.Collections;
import java.util.Iterator;

/**
 * Test helper: the JavaScript engine's codec (zzbor) names its charset by a hidden string; under
 * the string stand-in that name is a token, which this provider serves as UTF-8 (as
 * AdRequestGraphTest serves a system service under its token).
 */
public final class TokenCharsetProvider extends CharsetProvider {
    private static final String NAME = decrypt_string.decrypt(new int[]{32500, 161, 160, 178, 217, 204});
    private static final Charset TOKEN = new Charset(NAME, null) {
        @Override
        public boolean contains(Charset other) {
            return StandardCharsets.UTF_8.contains(other);
        }

        @Override
        public CharsetDecoder newDecoder() {
            return StandardCharsets.UTF_8.newDecoder();
        }

        @Override
        public CharsetEncoder newEncoder() {
            return StandardCharsets.UTF_8.newEncoder();
        }
    };

    @Override
    public Iterator<Charset> charsets() {
        return Collections.singleton(TOKEN).iterator();
    }

    @Override
    public Charset charsetForName(String name) {
        return NAME.equals(name) ? TOKEN : null;
    }
}
