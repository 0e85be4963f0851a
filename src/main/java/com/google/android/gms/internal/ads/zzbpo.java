package com.google.android.gms.internal.ads;

/**
 * The adapter creator of this process, handed to every client that the loaders create: the
 * mediation adapters it creates come with the mediation part.
 */
public final class zzbpo extends zzbpq {
}
