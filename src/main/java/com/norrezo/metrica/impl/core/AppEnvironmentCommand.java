/*
 * Command handler that passes a non-empty event value to the core as a revenue id.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

@SuppressWarnings("ALL")
public class AppEnvironmentCommand extends BaseCommand {

    public AppEnvironmentCommand(MetricaCore core) {
        super(core);
    }

    @Override
    public boolean handle(Event command) {
        String revenueId = command.getValue();
        if (!TextUtils.isEmpty(revenueId))
            getCore().reportRevenueId(revenueId);
        // Always returns false, whether or not a value was forwarded.
        return false;
    }
}
