/*
 * Empty marker interface; implementing it adds no methods.
 */
package com.google.android.gms.internal.ads;

public interface zzbft {
}
