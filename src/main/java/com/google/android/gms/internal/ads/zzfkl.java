/*
 * Empty zzgws implementation, and zzfkn keeps one instance in its static field zzb.
 */
package com.google.android.gms.internal.ads;

final class zzfkl implements zzgws {
}
