package com.norrezo.metrica.impl.core;

import android.app.Activity;

/**
 * Decides whether an activity may be resolved with the given settings (ActivityResolver's
 * requirement check). Type only: its owner hands it in, and no file shows the rule.
 */
interface ActivityPermissionChecker {

    CheckResult resolveRequirement(Activity activity, ReportSettings settings);
}
