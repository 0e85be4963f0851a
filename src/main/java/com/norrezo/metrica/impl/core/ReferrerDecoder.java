package com.norrezo.metrica.impl.core;

/**
 * The decoder of an encoded referrer that ReferrerBundleParser is given and keeps; the parser
 * decodes the Base64 JSON itself, so no member of it is called.
 */
class ReferrerDecoder {
}
