/*
 * Interface returning two strings, a single oc, and lists of pc, oc and k8.
 */
package com.raltarix.media;

import java.util.List;

public interface vc {
    String a();

    void a(oc item);

    List<pc> b();

    oc c();

    List<oc> d();

    String e();

    List<k8> f();
}
