package com.raltarix.media;

import java.nio.charset.StandardCharsets;

/**
 * A config request's response: its failure c (null when it was answered) or its body.
 */
public final class a9 {
    public x8 c;
    public byte[] d;

    /** The body as text. */
    public String b() {
        return d == null ? null : new String(d, StandardCharsets.UTF_8);
    }
}
