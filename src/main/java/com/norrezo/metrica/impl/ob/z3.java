/*
 * Pairs a SessionStorage with a CounterConfiguration. Both are read out of a Bundle, or both are
 * passed in directly. The static a(z3, Context) checks whether the stored pair matches the running
 * app.
 */
package com.norrezo.metrica.impl.ob;

import android.content.Context;
import android.os.Bundle;

import com.common.decrypt_string;
import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.YandexMetrica;
import com.norrezo.metrica.impl.core.SessionStorage;

public class z3 {
    private final SessionStorage a;
    private final CounterConfiguration b;

    public SessionStorage a() {
        return this.a;
    }

    public CounterConfiguration b() {
        return this.b;
    }

    public z3(Bundle bundle) {
        this.a = SessionStorage.a(bundle);
        this.b = CounterConfiguration.a(bundle);
    }

    public z3(SessionStorage startedupParams, CounterConfiguration counterConfiguration) {
        this.a = startedupParams;
        this.b = counterConfiguration;
    }

    /**
     * True when there is no SessionStorage, when its f() differs from this app's package name, or
     * when its i() differs from YandexMetrica.getLibraryApiLevel(). The null test comes first, so
     * the later calls never run on a null a. A null f() also gives true, because equals returns
     * false for it.
     */
    public static boolean a(z3 configBundle, Context context) {
        return configBundle.a == null || !context.getPackageName().equals(configBundle.a.f()) || configBundle.a.i() != YandexMetrica.getLibraryApiLevel();
    }

    @Override
    public String toString() {
        // Decoded labels are placed around the two fields, and a null field prints as "null".
        return decrypt_string.decrypt(new int[]{12925, 62, 17, 20, 24, 19, 9, 62, 18, 19, 27, 20, 26, 8, 15, 28, 9, 20, 18, 19, 6, 16, 45, 15, 18, 30, 24, 14, 14, 62, 18, 19, 27, 20, 26, 8, 15, 28, 9, 20, 18, 19, 64}) + this.a + decrypt_string.decrypt(new int[]{43472, 252, 240, 189, 147, 191, 165, 190, 164, 181, 162, 147, 191, 190, 182, 185, 183, 165, 162, 177, 164, 185, 191, 190, 237}) + this.b + "}";
    }
}
