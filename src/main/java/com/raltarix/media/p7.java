package com.raltarix.media;

/**
 * An ad's data model: its orientation b (1 portrait, 2 landscape, else as it is), whether it is
 * done c, whether its view is reused d, and its main asset f.
 */
public final class p7 {
    public byte b;
    public boolean c;
    public boolean d;
    public j7 f;
}
