package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.networktasks.api.HostRetryInfoProvider;

/**
 * Extends TimedAttemptPolicy with a fixed name and reads the attempt record and the enabled flag
 * from a LocationReport.
 */
public class NamedAttemptPolicy extends TimedAttemptPolicy {

    private final String name;

    public NamedAttemptPolicy(HostRetryInfoProvider storage, String name) {
        this(storage, name, new TimeChecker());
    }

    NamedAttemptPolicy(HostRetryInfoProvider storage,
       String name,
       TimeChecker timeChecker) {
        super(storage, timeChecker);
        this.name = name;
    }

    @Override
    protected String getKey() {
        return name;
    }

    /**
     * A report with no recorded last attempt is never attempted. Otherwise the second value of
     * that pair decides through isElapsed.
     */
    @Override
    public boolean shouldAttempt(Object report) {
        // Any argument that is not a LocationReport throws ClassCastException here.
        LocationReport ld = (LocationReport) report;

        LongPair lp = ld.lastAttempt;

        return lp != null && isElapsed(lp.second);
    }

    @Override
    public boolean isEnabled(Object data) {
        // Casts like shouldAttempt, so it also requires a LocationReport.
        LocationReport ld = (LocationReport) data;
        return ld.config.enabled;
    }

}
