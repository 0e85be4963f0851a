package com.norrezo.metrica;

import com.norrezo.metrica.impl.core.ErrorDetails;
import com.norrezo.metrica.impl.core.Model;

/**
 * A reporter that also takes ready models and error details, and environment values.
 */
public interface MetricaCallback extends IReporter {
    void reportModel(Model model);

    void reportErrorDetails(ErrorDetails errorDetails);

    void putValue(String name, String value);

    void putExtraValue(String name, String value);
}
