/*
 * Stand-in for the play-services task failure listener (PLAN decision 5).
 */
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
