/*
 * Dispatcher whose dispatch step appends the command returned by the dispatcher's m() to the given
 * list, so callers must pass a mutable list.
 */
package com.norrezo.metrica.impl.ob;

import com.norrezo.metrica.impl.core.BaseCommand;
import com.norrezo.metrica.impl.core.CollectorContext;
import com.norrezo.metrica.impl.core.HandlerDispatcher;

import java.util.List;

public class z5 extends HandlerDispatcher<BaseCommand> {
    public z5(CollectorContext context) {
        super(context);
    }

    @Override
    public void dispatch(List<BaseCommand> bundles) {
        bundles.add(this.getDispatcher().m());
    }
}
