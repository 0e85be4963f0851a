package com.raltarix.media;

/**
 * A creative of a video ad's model (vc): its media, as the model hands it out.
 */
public final class oc {
}
