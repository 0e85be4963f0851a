/*
 * Records one cache lookup for a unit and request: the key and cached value, an encrypted price, a
 * status and a flag. Each setter stores its argument unchanged and checks nothing, so null text
 * and any int value are kept as given.
 */
package com.meldabex.msdk.foundation.entity;

public class CacheResult {
    private java.lang.String encryptPrice;
    private int flag;
    private java.lang.String key;
    private java.lang.String requestId;
    private int status;
    private java.lang.String unitId;
    private java.lang.String value;

    public void setEncryptPrice(java.lang.String a0) {
        this.encryptPrice = a0;
    }

    public void setFlag(int a0) {
        this.flag = a0;
    }

    public void setKey(java.lang.String a0) {
        this.key = a0;
    }

    public void setRequestId(java.lang.String a0) {
        this.requestId = a0;
    }

    public void setStatus(int a0) {
        this.status = a0;
    }

    public void setUnitId(java.lang.String a0) {
        this.unitId = a0;
    }

    public void setValue(java.lang.String a0) {
        this.value = a0;
    }
}
