package com.meldabex.msdk.mbbid.out;

import com.meldabex.msdk.mbbid.common.BidResponsedEx;

/**
 * The app's listener of a bid request: the bid that was won, or why none came.
 */
public interface BidListennning {
    void onSuccessed(BidResponsedEx bid);

    void onFailed(String message);
}
