/*
 * Base class that builds a bid response callback from a placement id and unit id.
 */
package com.meldabex.msdk.mbbid.common.bidding;

import com.meldabex.msdk.mbbid.common.request.BidResponseCallback;

public abstract class BidCallbackBase extends BidResponseCallback{

    public BidCallbackBase(String placementId, String unitId){
        super(placementId,unitId);
    }
}
