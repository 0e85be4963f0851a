package com.norrezo.metrica.impl.core;

import java.io.File;

/**
 * Reads a file with the given read options: the file reader's result (null when the file can't
 * be read).
 */
public class CompositeReader implements Mapper<File, String> {

    private final ReadOptions options;
    private final ProtoFileReader reader;

    public CompositeReader(ReadOptions options, ProtoFileReader reader) {
        this.options = options;
        this.reader = reader;
    }

    @Override
    public String map(File file) {
        return reader.convert(file, options);
    }
}
