package com.norrezo.metrica.impl.core;

/**
 * The stat collector's source of state items (StatCollector's appStateStorage).
 */
class ContextHelper {
}
