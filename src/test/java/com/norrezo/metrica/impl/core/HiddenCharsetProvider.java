package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.charset.spi.CharsetProvider;
import java.util.Collections;
import java.util.Iterator;

/**
 * Test helper: StartupParser2 decodes the response under a charset whose name is a hidden string.
 * Under the string stand-in that name is an opaque token, so the tests register a charset under
 * the token. It reads ASCII bytes as ASCII, which is all the tests' responses hold; it says nothing
 * of the real charset.
 */
public class HiddenCharsetProvider extends CharsetProvider {

    private final Charset charset = new Charset(decrypt_string.decrypt(new int[]{40535, 2, 3, 17, 122, 111}), null) {
        @Override
        public boolean contains(Charset cs) {
            return StandardCharsets.US_ASCII.contains(cs);
        }

        @Override
        public CharsetDecoder newDecoder() {
            return StandardCharsets.US_ASCII.newDecoder();
        }

        @Override
        public CharsetEncoder newEncoder() {
            return StandardCharsets.US_ASCII.newEncoder();
        }
    };

    @Override
    public Iterator<Charset> charsets() {
        return Collections.singletonList(charset).iterator();
    }

    @Override
    public Charset charsetForName(String name) {
        return charset.name().equals(name) ? charset : null;
    }
}
