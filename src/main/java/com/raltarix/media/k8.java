package com.raltarix.media;

/**
 * A companion of a video ad's model (vc).
 */
public final class k8 {
}
