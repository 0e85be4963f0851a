/*
 * Empty class with no fields or methods of its own.
 */
package com.meldabex.msdk.bridge;

public class EventBridge {
}
