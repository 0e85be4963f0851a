/*
 * Subclass of zzl that only passes the activity to the base constructor.
 */
package com.google.android.gms.a00ds.internal.overlay;

import android.app.Activity;

public final class zzs extends zzl
{
    public zzs(Activity activity)
    {
        super(activity);
    }
}
