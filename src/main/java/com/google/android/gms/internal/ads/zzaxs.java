/*
 * Has no members; parameters in this class default to non-null.
 */
package com.google.android.gms.internal.ads;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class zzaxs {
}
