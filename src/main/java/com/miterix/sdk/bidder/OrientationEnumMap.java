/*
 * Lets the protobuf runtime resolve an Orientation from a wire number by delegating to
 * Orientation.forNumber, with no lookup logic of its own.
 */
package com.miterix.sdk.bidder;

import com.torvotro.miterix.sdk.protobuf.Internal;

// Looks up Orientation values by their wire number.
public class OrientationEnumMap implements Internal.EnumLiteMap<TokenParametersOuterClass.TokenParameters.Orientation> {
    @Override
    public TokenParametersOuterClass.TokenParameters.Orientation findValueByNumber(int number) {
        return TokenParametersOuterClass.TokenParameters.Orientation.forNumber(number);
    }
}
