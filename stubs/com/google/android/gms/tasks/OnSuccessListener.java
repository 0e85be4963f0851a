/*
 * Stand-in for the play-services task success listener (PLAN decision 5).
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
