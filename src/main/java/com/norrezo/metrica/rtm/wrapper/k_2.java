package com.norrezo.metrica.rtm.wrapper;

/**
 * The report queue as the reporters built on top of it see it (ReportQueue is one).
 */
public interface k_2 {
}
