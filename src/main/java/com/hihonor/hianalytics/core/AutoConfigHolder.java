/*
 * Reads an instance's automatic-collection config from CacheManager's rule sets; a tag without a
 * rule set gives null.
 */
package com.hihonor.hianalytics.core;

import com.hihonor.hianalytics.module.config.HiAnalyticsAutoConfig;

/** An instance's automatic-collection settings, from its rule set. */
final class AutoConfigHolder {
    private AutoConfigHolder() {
    }

    static HiAnalyticsAutoConfig getAutoConfig(String tag) {
        RuleSet ruleSet = CacheManager.getInstance().getRuleSet(tag);
        return ruleSet == null ? null : ruleSet.getAutoConfig();
    }
}
