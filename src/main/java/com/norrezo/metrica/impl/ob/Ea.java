package com.norrezo.metrica.impl.ob;

/**
 * Held by za (its sizer); no member of it is called anywhere, so it has none.
 */
public class Ea {
}
