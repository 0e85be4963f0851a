package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * StringListConverter as its no-arg constructor builds it (nothing in the files calls it yet): at
 * most 20 strings of at most 100 characters; the count is the bytes cut.
 */
public class StringListConverterTest {

    @Test
    public void keepsTwentyStringsOfAHundredCharsAndCountsTheCutBytes() throws Exception {
        List<String> input = new ArrayList<>();
        StringBuilder longOne = new StringBuilder();
        for (int i = 0; i < 105; i++) longOne.append('x');
        input.add(longOne.toString());
        for (int i = 1; i < 22; i++) input.add("s" + i);

        ConvertedValue<ClientProtos.StringList, CountProvider> result = new StringListConverter().fromModel(input);

        assertEquals(20, result.proto.values.length);
        // 5 chars of the long string, "s20" and "s21".
        assertEquals(5 + 3 + 3, result.type.getCount());
        ClientProtos.StringList read = MessageNano.mergeFrom(new ClientProtos.StringList(),
                MessageNano.toByteArray(result.proto));
        assertEquals(20, read.values.length);

        assertEquals(0, new StringListConverter().fromModel(null).proto.values.length);
    }
}
