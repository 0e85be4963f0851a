/*
 * Converts between the Table5 model and the ConfigProtos.Policy message field by field: mode,
 * limit, window, strict and policyEnabled. toModel checks that the proto's mode is non-null before
 * building the model.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.core.api.ProtobufConverter;

import kotlin.jvm.internal.Intrinsics;

public final class ProtoModelConverter2 implements ProtobufConverter<Table5, ConfigProtos.Policy> {
    @Override
    public Table5 toModel(ConfigProtos.Policy proto) {
        String mode = proto.mode;
        // Throws NullPointerException when mode is null.
        Intrinsics.checkNotNullExpressionValue(mode,
                decrypt_string.decrypt(new int[]{24949, 27, 20, 27, 26, 91, 0, 7, 25}));
        return new Table5(mode, proto.limit, proto.window, proto.strict, proto.policyEnabled);
    }

    @Override
    public ConfigProtos.Policy fromModel(Table5 model) {
        ConfigProtos.Policy policy = new ConfigProtos.Policy();
        policy.mode = model.getMode();
        policy.limit = model.getLimit();
        policy.window = model.getWindow();
        policy.policyEnabled = model.getPolicyEnabled();
        policy.strict = model.getStrict();
        return policy;
    }
}
