/*
 * Accepts a value only while the context is disabled and the parent's boolean check also accepts
 * it; the parent check is skipped when enabled.
 */
package com.norrezo.metrica.impl.core;

public class GuardedPredicate  extends ReportState2.BooleanDefaultChecker {
    public GuardedPredicate(BaseDescriptor2 base) {
        super(base);
    }


    @Override
    public  boolean check(Boolean value) {
        return !this.context.isEnabled() && super.check(value);
    }
}
