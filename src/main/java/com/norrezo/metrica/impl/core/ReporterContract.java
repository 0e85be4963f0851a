package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.os.RemoteException;

import com.norrezo.metrica.IMetricaService;

/**
 * What the report queue needs of its owner (ReportDispatcher): the context, the service
 * connection, and the send of one report to the bound service.
 */
public interface ReporterContract {

    Context getContext();

    MetricaServiceConnector getSessionControl();

    void reportToService(IMetricaService service, Event event, MetricaSession session) throws RemoteException;
}
