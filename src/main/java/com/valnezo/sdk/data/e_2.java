package com.valnezo.sdk.data;

/**
 * The error object that a failed operation reports to its {@code ResultListener}. No caller reads
 * a member of it.
 */
public class e_2 {
}
