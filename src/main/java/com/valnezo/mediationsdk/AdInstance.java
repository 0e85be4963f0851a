package com.valnezo.mediationsdk;

/**
 * One loaded ad of a network, as its state listener is told about it. No caller reads a member
 * of it.
 */
public class AdInstance {
}
