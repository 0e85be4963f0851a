package com.google.android.gms.a00ds.query;

/**
 * Told whether a query could be generated: the query, or why not.
 */
public abstract class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {
    }

    public void onFailure(String errorMessage) {
    }
}
