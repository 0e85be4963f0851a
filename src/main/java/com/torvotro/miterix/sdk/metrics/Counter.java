package com.torvotro.miterix.sdk.metrics;

/**
 * Follows one markup load: started, processing, and the status it ended with.
 */
public interface Counter {
    void markStarted();

    void markProcessing();

    void setStatus(String status);
}
