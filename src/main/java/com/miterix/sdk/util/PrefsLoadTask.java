/*
 * Runnable wrapper that, when run, has its UserAgentProvider load any saved user agent from
 * preferences.
 */
package com.miterix.sdk.util;

public class PrefsLoadTask implements Runnable {
    public final UserAgentProvider owner;

    public PrefsLoadTask(UserAgentProvider userAgentProvider) {
        this.owner = userAgentProvider;
    }

    @Override
    public void run() {
        this.owner.loadFromPrefs();
    }
}
