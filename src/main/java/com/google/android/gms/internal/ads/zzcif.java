/*
 * Single-method interface exposing an Android View through zzF.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

public interface zzcif {
    View zzF();
}
