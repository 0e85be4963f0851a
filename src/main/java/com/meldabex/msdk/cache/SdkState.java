/*
 * Empty class; SdkConfig takes its context from the controller package's SdkState, not this one.
 */
package com.meldabex.msdk.cache;

public class SdkState {
}
