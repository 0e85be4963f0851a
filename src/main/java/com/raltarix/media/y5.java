/*
 * Callback contract with a no-argument notification, an Intent handoff and two three-string
 * notifications.
 */
package com.raltarix.media;

import android.content.Intent;

public interface y5 {
    void a();

    void a(Intent intent);

    void a(String first, String second, String third);

    void b(String first, String second, String third);
}
