package com.torvotro.miterix.sdk.bidder.adm;

import com.torvotro.miterix.sdk.response.ResponseParams;

/**
 * A bidder's markup: its parameters and, once fetched, the markup itself.
 */
public class AdmData implements ResponseParams {
    public final AdmParametersOuterClass.AdmParameters parameters;
    public String rawAdm;

    public AdmData(AdmParametersOuterClass.AdmParameters parameters) {
        this.parameters = parameters;
    }

    /**
     * The response type the markup is of (its kind's number).
     */
    public int getSlot() {
        return parameters != null ? parameters.getKind().getNumber() : 0;
    }
}
