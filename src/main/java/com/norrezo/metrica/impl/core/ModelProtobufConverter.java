package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

/**
 * Converts the wire Rules message to its model; the options go through RulesConverter.
 */
public class ModelProtobufConverter {

    private final RulesConverter rulesConverter = new RulesConverter();

    @NonNull
    public ParamsRules toModel(@NonNull StartupRequest.Rules rules) {
        return new ParamsRules(rules.maxItems, rules.maxBatch, rules.maxRetries, rules.timeoutMs,
                rules.allowRoaming, rules.allowMetered, rules.allowIdle,
                rulesConverter.toModel(rules.ruleList));
    }
}
