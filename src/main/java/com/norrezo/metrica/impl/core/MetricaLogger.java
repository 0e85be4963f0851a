package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

public class MetricaLogger extends PrefixedLogger {

    /**
     * The shared instance is built through the public constructor, not the private no-arg one.
     */
    private static final MetricaLogger INSTANCE = new MetricaLogger(decrypt_string.decrypt(new int[]{43895}));

    private MetricaLogger() {
        this(decrypt_string.decrypt(new int[]{13685}));
    }

    public MetricaLogger(String prefix) {
        super(prefix);
    }

    public static MetricaLogger getInstance() {
        return INSTANCE;
    }

    @Override
    public String getTag() {
        return decrypt_string.decrypt(new int[]{18977, 96, 81, 81, 108, 68, 85, 83, 72, 66, 64, 104, 79, 85, 68, 83, 79, 64, 77});
    }

    @Override
    protected boolean shouldLog() {
        super.shouldLog();
        return false;
    }
}
