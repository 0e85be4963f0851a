package com.norrezo.metrica.impl.core;

/**
 * DefaultComponent's second delegate. Type only: no file calls a member of it.
 */
class SecondaryDelegate {
}
