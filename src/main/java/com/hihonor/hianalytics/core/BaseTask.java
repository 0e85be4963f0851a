package com.hihonor.hianalytics.core;

import com.hihonor.hianalytics.util.SystemUtils;

/** A start task: it checks, and then releases what it held, whatever the check found. */
public abstract class BaseTask implements Runnable {
    /** True while the SDK has its context and is not switched off. */
    protected boolean runCheck() {
        return SystemUtils.getContext() != null && !SystemUtils.isDisabled();
    }

    protected abstract void release();

    @Override
    public void run() {
        try {
            runCheck();
        } finally {
            release();
        }
    }
}
