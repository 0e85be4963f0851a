/*
 * Converts a section's wire options to (code, label) pairs and back, keeping their order and count
 * and building a fresh Option for each pair.
 */
package com.norrezo.metrica.impl.core;

import android.util.Pair;

import com.norrezo.metrica.core.api.ProtobufConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a section's options between the wire array and (code, label) pairs, in order.
 */
public class RulesConverter implements ProtobufConverter<List<Pair<Integer, String>>, StartupRequest.Option[]> {

    @Override
    public List<Pair<Integer, String>> toModel(StartupRequest.Option[] options) {
        // The list is sized to the array, so pair i comes from option i; a null array fails here
        // instead of giving an empty list.
        List<Pair<Integer, String>> result = new ArrayList<>(options.length);
        for (StartupRequest.Option option : options) {
            result.add(new Pair<>(option.code, option.label));
        }
        return result;
    }

    @Override
    public StartupRequest.Option[] fromModel(List<Pair<Integer, String>> model) {
        // Slot i is filled from model element i, so the array has exactly one option per pair.
        StartupRequest.Option[] result = new StartupRequest.Option[model.size()];
        for (int i = 0; i < model.size(); i++) {
            StartupRequest.Option option = new StartupRequest.Option();
            option.code = model.get(i).first;
            option.label = model.get(i).second;
            result[i] = option;
        }
        return result;
    }
}
