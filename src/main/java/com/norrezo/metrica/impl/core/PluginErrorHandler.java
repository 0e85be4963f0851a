/*
 * A plugin error reporter whose methods only run input validators. Each report method checks its
 * details or its identifier and then returns without any further action. The three validators are
 * built once per instance, each with a fixed name. isReportable also validates the stack trace and
 * returns whether that check passed.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.plugins.IPluginReporter;
import com.norrezo.metrica.plugins.PluginErrorDetails;
import com.norrezo.metrica.plugins.StackTraceItem;

import java.util.Collection;

public class PluginErrorHandler implements IPluginReporter {
    /**
     * The details and identifier checkers are wrapped in ValidatingDecorator, while the
     * stack-trace checker is used directly.
     */
    private final Validator<PluginErrorDetails> detailsValidator = new ValidatingDecorator<>(new ObjectChecker<>(decrypt_string.decrypt(new int[]{40525, 8, 63, 63, 34, 63, 109, 41, 40, 57, 44, 36, 33, 62})));
    private final Validator<String> identifierValidator = new ValidatingDecorator<>(new StringChecker(decrypt_string.decrypt(new int[]{17226, 15, 56, 56, 37, 56, 106, 35, 46, 47, 36, 62, 35, 44, 35, 47, 56})));
    private final Validator<Collection<StackTraceItem>> stackTraceValidator = new StackTraceChecker<>(decrypt_string.decrypt(new int[]{3007, 236, 203, 222, 220, 212, 203, 205, 222, 220, 218}));

    public boolean isReportable(PluginErrorDetails details, String default_message) {
        // The result of the details check is discarded, and only the stack-trace result decides
        // the return value.
        this.detailsValidator.validate(details);
        // getStacktrace is called on details directly, so details must not be null at this point.
        return this.stackTraceValidator.validate(details.getStacktrace()).isValid();
    }

    @Override
    public void reportError(PluginErrorDetails details, String default_message) {
        // Only details are validated here; the default message is not inspected.
        this.detailsValidator.validate(details);
    }

    @Override
    public void reportError(String identifier, String default_message, PluginErrorDetails details) {
        // Only the identifier is validated; the message and details are not inspected.
        this.identifierValidator.validate(identifier);
    }

    @Override
    public void reportUnhandledException(PluginErrorDetails details) {
        // Validates the details of an unhandled exception and does nothing else.
        this.detailsValidator.validate(details);
    }
}
