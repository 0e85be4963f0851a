/*
 * Stand-in for the play-services app set id client (PLAN decision 5).
 */
package com.google.android.gms.appset;

import com.google.android.gms.tasks.Task;

public interface AppSetIdClient {
    Task<AppSetIdInfo> getAppSetIdInfo();
}
