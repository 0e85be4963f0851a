package com.norrezo.metrica.identifiers;

public final class BuildConfig {}
