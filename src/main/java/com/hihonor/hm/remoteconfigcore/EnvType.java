package com.hihonor.hm.remoteconfigcore;

/**
 * The server environment a client asks. ConfigClient.buildUrl picks the base address by
 * ordinal: PROD, PROD_B and PROD_C the production address, PRE, GRAY and TEST their own, BASE the
 * default address.
 */
public enum EnvType {
    PROD, BASE, PROD_B, PROD_C, PRE, GRAY, TEST
}
