package com.google.android.gms.internal.ads;

/**
 * A native ad as its sub-graph hands it on (zzdkw holds it, zzdld provides it; native view
 * assembly zzdlk reads its views). No file in the build reads it yet, so it has no members.
 */
public class zzdkk {
}
