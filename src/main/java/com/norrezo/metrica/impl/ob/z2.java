/*
 * Function taking a candidate list and a chosen value, returning candidates.
 */
package com.norrezo.metrica.impl.ob;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface z2<CANDIDATE, CHOSEN> extends Function2<List<? extends CANDIDATE>, CHOSEN, List<? extends CANDIDATE>> {
}
