package com.norrezo.metrica.impl.core;

import java.util.Map;

/**
 * Whether a client's clids are the ones a startup config was got for: the config keeps them as a
 * query string (StateManager writes them with setLanguage, read back as getLocale); an empty set
 * matches only an empty one.
 */
public class ParamsMatcher {

    public boolean matchesConfig(Map<String, String> clientClids, ReportConfig config, SessionStorage2 identifiers) {
        Map<String, String> configClids = JsonUtils.parseQueryString(config.getLocale());
        if (CommonUtils.isEmptyMap(clientClids)) {
            return CommonUtils.isEmptyMap(configClids);
        }
        return clientClids.equals(configClids);
    }
}
