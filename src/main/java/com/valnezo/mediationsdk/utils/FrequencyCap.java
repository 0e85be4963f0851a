package com.valnezo.mediationsdk.utils;

/**
 * How often a placement may show an ad. No caller reads a member of it.
 */
public class FrequencyCap {
}
