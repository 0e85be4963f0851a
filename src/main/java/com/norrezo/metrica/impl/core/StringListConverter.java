/*
 * Converts a list of strings into a StringList proto, trimming it first with a CollectionLimiter
 * (built by default with 20 and 100), and returns the proto together with the limiter's counts.
 * Each kept string becomes its UTF-8 bytes. Only the model-to-proto direction is supported, and
 * toModel always throws UnsupportedOperationException.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.Converter;

import java.util.List;

public class StringListConverter implements Converter<List<String>, ConvertedValue<ClientProtos.StringList, CountProvider>> {
    private final CollectionLimiter limiter;

    public StringListConverter() {
        this(new CollectionLimiter(20, 100));
    }

    public StringListConverter(CollectionLimiter limiter) {
        this.limiter = limiter;
    }

    @Override
    public ConvertedValue<ClientProtos.StringList, CountProvider> fromModel(List<String> input) {
        FieldLimitResult result = this.limiter.limit(input);
        ClientProtos.StringList message = new ClientProtos.StringList();
        List<String> list = (List) result.value;
        byte[][] bArr = new byte[0][];
        // A null limited list gives an empty values array rather than null.
        if (list != null) {
            bArr = new byte[list.size()][];
            for (int i = 0; i < list.size(); i++) {
                bArr[i] = StorageUtils.toUtf8Bytes((String) list.get(i));
            }
        }
        message.values = bArr;
        return new ConvertedValue<>(message, result.counts);
    }

    @Override
    public List<String> toModel(ConvertedValue<ClientProtos.StringList, CountProvider> value) {
        throw new UnsupportedOperationException();
    }
}
