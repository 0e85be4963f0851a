/*
 * Declares an empty final class that has no fields or methods.
 */
package com.ads.media;

public final class AdEventListener$Event$$ExternalSyntheticBackport0 {
}
