package com.norrezo.metrica.impl.core;

/**
 * One settings section of the startup response (slow, fast, background). The keys inside a
 * section appear in no file of the first commit, so each section keeps the preset it is given.
 */
public class ConfigParser {

    StartupRequest.Features parseSettings(JsonUtils.SafeJsonObject response, String key,
                                          StartupRequest.Features defaults) {
        return defaults;
    }
}
