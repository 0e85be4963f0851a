package com.raltarix.media;

import com.raltarix.commons.core.configs.Config;

import java.util.Map;

/**
 * A config request: the configs it asks for, by type.
 */
public interface r2 {
    Map<String, Config> i();
}
