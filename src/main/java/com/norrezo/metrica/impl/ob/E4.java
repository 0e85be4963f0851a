package com.norrezo.metrica.impl.ob;

/**
 * The lock z4's processors hold while a config request runs, so the processors that share one
 * send one request at a time.
 */
public class E4 {
}
