package com.google.android.gms.internal.a00ds;

/**
 * Has no members. In this code it appears only as the unused third parameter of zzayu's
 * constructor.
 */
public final class zzayt {
}
