/*
 * Checks whether the metrica facade has been initialized and wraps the answer in a
 * ValidationResult that names this validator as its source. The check reads a static flag at call
 * time, so one instance can fail before initialization and succeed afterwards with no reset. A
 * failure carries a message produced by decrypt_string.decrypt from a fixed literal.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

/**
 * Succeeds only while the facade is marked initialized (MetricaFacade2.isInitialized). Both overloads otherwise return a
 * failure with the same fixed message.
 */
public class ActivationValidator implements Validator {

    private final ServiceFactory factory;

    public ActivationValidator(ServiceFactory factory) {
        this.factory = factory;
    }

    /**
     * This overload reaches the same decision as validate(Object). The message is decrypted again
     * on every failing call, while the success path does no decoding.
     */
    public ValidationResult validate() {
        return MetricaFacade2.isInitialized() ? ValidationResult.success(this)
                : ValidationResult.failure(
                        this,
                        decrypt_string.decrypt(new int[]{45638, 31, 39, 40, 34, 35, 62, 11, 35, 50, 52, 47, 37, 39, 102, 47, 53, 40, 97, 50, 102, 47, 40, 47, 50, 47, 39, 42, 47, 60, 35, 34, 104, 102, 19, 53, 35, 102, 31, 39, 40, 34, 35, 62, 11, 35, 50, 52, 47, 37, 39, 101, 39, 37, 50, 47, 48, 39, 50, 35, 110, 39, 40, 34, 52, 41, 47, 34, 104, 37, 41, 40, 50, 35, 40, 50, 104, 5, 41, 40, 50, 35, 62, 50, 106, 102, 21, 50, 52, 47, 40, 33, 111, 102, 43, 35, 50, 46, 41, 34, 102, 50, 41, 102, 39, 37, 50, 47, 48, 39, 50, 35, 104}));
    }

    /**
     * The argument is ignored. The outcome depends only on MetricaFacade2.isInitialized() at the
     * moment of the call.
     */
    @Override
    public ValidationResult validate(Object obj) {
        // Nothing is cached between calls. A caller that keeps a failed result must call again
        // after initialization to see success.
        return MetricaFacade2.isInitialized() ? ValidationResult.success(this)
                : ValidationResult.failure(this,
                        decrypt_string.decrypt(new int[]{30096, 201, 241, 254, 244, 245, 232, 221, 245, 228, 226, 249, 243, 241, 176, 249, 227, 254, 183, 228, 176, 249, 254, 249, 228, 249, 241, 252, 249, 234, 245, 244, 190, 176, 197, 227, 245, 176, 201, 241, 254, 244, 245, 232, 221, 245, 228, 226, 249, 243, 241, 179, 241, 243, 228, 249, 230, 241, 228, 245, 184, 241, 254, 244, 226, 255, 249, 244, 190, 243, 255, 254, 228, 245, 254, 228, 190, 211, 255, 254, 228, 245, 232, 228, 188, 176, 195, 228, 226, 249, 254, 247, 185, 176, 253, 245, 228, 248, 255, 244, 176, 228, 255, 176, 241, 243, 228, 249, 230, 241, 228, 245, 190}));
    }
}
