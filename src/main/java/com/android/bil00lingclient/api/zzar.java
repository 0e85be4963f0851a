/*
 * Class with no members; zzas's constructor accepts one and ignores it.
 */
package com.android.bil00lingclient.api;

public final class zzar {
}
