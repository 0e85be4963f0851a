/*
 * Abstract Binder base that local IdService implementations can extend.
 */
package com.norrezo.metrica.identifiers.impl;

import android.os.Binder;

public abstract class AidlStub extends Binder implements IdService {

    public static final int VERSION = 0;

}
