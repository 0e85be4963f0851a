/*
 * Receives the outcome of an operation: its result data, an exception, and a broadcast flag.
 */
package com.miterix.sdk.network;

/**
 * 回调接口
 */
public interface ResultCallback<ResultData> {
	@SuppressWarnings("WeakerAccess")
	void onResult(ResultData data, final Exception e, final boolean broadcast);

}
