package com.valnezo.mediationsdk.adunit.adapter.utility;

/**
 * What a listener is told about the ad an event is for. No caller reads a member of it.
 */
public class AdInfo {
}
