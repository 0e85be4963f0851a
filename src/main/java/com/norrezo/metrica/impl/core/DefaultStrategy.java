package com.norrezo.metrica.impl.core;

/**
 * DefaultEngine's strategy delegate. Type only: no file calls a member of it.
 */
class DefaultStrategy {
}
