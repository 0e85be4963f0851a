/*
 * A boolean check that fails whenever the shared context reports it is blocked, and otherwise
 * returns the default checker's result.
 */
package com.norrezo.metrica.impl.core;

public class ConditionalFlagRule extends ReportState2.BooleanDefaultChecker {

    ConditionalFlagRule(BaseDescriptor2 descriptor2) {
        super(descriptor2);
    }

    @Override
    public boolean check(Boolean value) {
        return !context.isBlocked() && super.check(value);
    }
}
