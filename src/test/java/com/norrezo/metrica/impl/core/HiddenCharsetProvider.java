package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.charset.spi.CharsetProvider;
import java.util.Iterator;

/**
 * Test helper: StartupParser2 and StartupController.StartupParser decode the response under a
 * charset whose name is a hidden string.
 * Under the string stand-in that name is an opaque token, so the tests register a charset under
 * the token. It reads ASCII bytes as ASCII, which is all the tests' responses hold; it says nothing
 * of the real charset.
 */
public class HiddenCharsetProvider extends CharsetProvider {

    private final java.util.List<Charset> charsets = java.util.Arrays.asList(
            ascii(decrypt_string.decrypt(new int[]{40535, 2, 3, 17, 122, 111})),
            // StartupController.StartupParser's charset.
            ascii(decrypt_string.decrypt(new int[]{3978, 223, 222, 204, 167, 178})),
            // StorageUtils.toUtf8Bytes' charset (RequestMapper's default value rule).
            ascii(decrypt_string.decrypt(new int[]{0x8e4d, 0x18, 0x19, 0x0b, 0x60, 0x75})));

    private static Charset ascii(String name) {
        return new Charset(name, null) {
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
    }

    @Override
    public Iterator<Charset> charsets() {
        return charsets.iterator();
    }

    @Override
    public Charset charsetForName(String name) {
        for (Charset charset : charsets) {
            if (charset.name().equals(name)) {
                return charset;
            }
        }
        return null;
    }
}
