/*
 * Has no fields; it is built either bare or from a request queue and an int.
 */
package com.meldabex.msdk.foundation.same.net.dispatch;

public class TaskDispatcher {
    public TaskDispatcher() {}

    public TaskDispatcher(com.meldabex.msdk.foundation.same.net.RequestQueue a0, int a1) {}
}
