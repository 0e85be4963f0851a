package com.norrezo.metrica.identifiers;

public final class R {
    private R() {}
}
