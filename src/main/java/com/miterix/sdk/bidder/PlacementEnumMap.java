/*
 * Lets the protobuf runtime resolve a Placement from a wire number by delegating to
 * Placement.forNumber, with no lookup logic of its own.
 */
package com.miterix.sdk.bidder;

import com.torvotro.miterix.sdk.protobuf.Internal;

// Looks up Placement values by their wire number.
public class PlacementEnumMap implements Internal.EnumLiteMap<TokenParametersOuterClass.TokenParameters.Placement> {
    @Override
    public TokenParametersOuterClass.TokenParameters.Placement findValueByNumber(int number) {
        return TokenParametersOuterClass.TokenParameters.Placement.forNumber(number);
    }
}
