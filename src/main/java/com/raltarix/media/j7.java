package com.raltarix.media;

/**
 * An asset of an ad's data model, with its frame d.
 */
public class j7 {
    public k7 d;
}
