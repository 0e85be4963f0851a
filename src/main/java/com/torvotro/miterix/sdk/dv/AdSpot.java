package com.torvotro.miterix.sdk.dv;

import com.torvotro.miterix.sdk.response.AdResponse2;

/**
 * The response of a spot filled by a third-party SDK's ad.
 */
public class AdSpot extends AdResponse2 {
}
