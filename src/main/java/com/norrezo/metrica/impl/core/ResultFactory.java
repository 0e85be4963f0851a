/*
 * Builds report event metadata from an id, code, message and payload.
 */
package com.norrezo.metrica.impl.core;

interface ResultFactory {

    ResultModel.Batch.ReportEvent.Metadata create(Integer id, String code, String message,
                         String payload);
}
