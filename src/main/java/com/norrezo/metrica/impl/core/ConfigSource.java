package com.norrezo.metrica.impl.core;

/**
 * Where the settings a view scan ran under came from.
 */
public class ConfigSource {
}
