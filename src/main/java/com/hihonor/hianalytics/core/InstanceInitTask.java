package com.hihonor.hianalytics.core;

import com.common.decrypt_string;

/**
 * Sets an analytics instance up: its rule set, and, on the first start, the report processor
 * with the report addresses the app's settings give (AppInfo.getProcessorNames).
 */
public class InstanceInitTask implements Runnable {
    private final String tag;
    private final boolean first;

    public InstanceInitTask(String tag, boolean first) {
        this.tag = tag;
        this.first = first;
    }

    @Override
    public void run() {
        if (CacheManager.getInstance().getRuleSet(tag) == null) {
            CacheManager.getInstance().putRuleSet(tag, new RuleSet(tag));
        }
        String[] urls = AppInfo.getProcessorNames();
        if (first && urls.length > 0) {
            // the key RequestDispatcher routes reports by
            ModuleRegistry.getInstance().registerProcessor(decrypt_string.decrypt(new int[]{16821, 197, 199, 208, 217, 218, 212, 209, 234, 192, 199, 217, 234, 193, 212, 210}), urls);
        }
    }
}
