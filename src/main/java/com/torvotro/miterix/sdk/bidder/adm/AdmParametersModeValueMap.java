/*
 * Maps the number 0 to Mode.MANUAL and 1 to Mode.AUTOMATIC for protobuf-lite enum lookup; every
 * other number, negatives included, yields null.
 */
package com.torvotro.miterix.sdk.bidder.adm;

import com.torvotro.miterix.sdk.protobuf.Internal;

public class AdmParametersModeValueMap implements Internal.EnumLiteMap {
    @Override // com.torvotro.miterix.sdk.protobuf.Internal.EnumLiteMap
    public Internal.EnumLite findValueByNumber(int number) {
        if (number == 0) {
            return AdmParametersOuterClass.AdmParameters.Mode.MANUAL;
        }
        if (number != 1) {
            return null;
        }
        return AdmParametersOuterClass.AdmParameters.Mode.AUTOMATIC;
    }
}
