package com.norrezo.metrica.impl.core;

/**
 * DefaultComponent's first delegate. Type only: no file calls a member of it.
 */
class PrimaryDelegate {
}
