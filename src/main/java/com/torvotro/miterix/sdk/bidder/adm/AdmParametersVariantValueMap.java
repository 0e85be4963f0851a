/*
 * Lets protobuf-lite code turn an int into an AdmParameters Variant constant by delegating the
 * lookup to Variant.forNumber.
 */
package com.torvotro.miterix.sdk.bidder.adm;

import com.torvotro.miterix.sdk.protobuf.Internal;

public class AdmParametersVariantValueMap implements Internal.EnumLiteMap {
    @Override // com.torvotro.miterix.sdk.protobuf.Internal.EnumLiteMap
    public Internal.EnumLite findValueByNumber(int number) {
        return AdmParametersOuterClass.AdmParameters.Variant.forNumber(number);
    }
}
