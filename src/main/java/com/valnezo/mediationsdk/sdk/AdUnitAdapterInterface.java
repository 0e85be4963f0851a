package com.valnezo.mediationsdk.sdk;

import com.valnezo.mediationsdk.INetworkInitCallbackListener;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u00012\u00020\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/valnezo/mediationsdk/sdk/AdUnitAdapterInterface;", "Lcom/valnezo/mediationsdk/sdk/ReleaseMemoryAdapterInterface;", "Lcom/valnezo/mediationsdk/INetworkInitCallbackListener;", "mediationsdk_release"}, k = 1, mv = {1, 8, 0}, xi = 48)
public interface AdUnitAdapterInterface extends ReleaseMemoryAdapterInterface, INetworkInitCallbackListener {
}
