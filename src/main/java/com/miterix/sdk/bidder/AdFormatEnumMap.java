/*
 * Lets the protobuf runtime turn a wire number into an AdFormat by delegating to
 * AdFormat.forNumber.
 */
package com.miterix.sdk.bidder;

import com.torvotro.miterix.sdk.protobuf.Internal;

// Looks up AdFormat values by their wire number.
public class AdFormatEnumMap implements Internal.EnumLiteMap<TokenParametersOuterClass.TokenParameters.AdFormat> {
    @Override
    public TokenParametersOuterClass.TokenParameters.AdFormat findValueByNumber(int number) {
        return TokenParametersOuterClass.TokenParameters.AdFormat.forNumber(number);
    }
}
