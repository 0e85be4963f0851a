package com.raltarix.media;

import android.widget.RelativeLayout;

/**
 * Presents an ad in the full-screen activity's container: f() lays it out, g() starts tracking it,
 * d() and c() pause and resume it, a() on back, b() when the activity closes.
 */
public abstract class s_2 {
    public final RelativeLayout j;

    public s_2(RelativeLayout container) {
        this.j = container;
    }

    public abstract void a();

    public abstract void b();

    public abstract void c();

    public abstract void d();

    public abstract void f();

    public abstract void g();
}
