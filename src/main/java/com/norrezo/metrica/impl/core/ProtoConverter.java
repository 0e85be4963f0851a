/*
 * Converts experiments between the StartupRequest.Experiment wire form and ProductModel in both
 * directions. Variant arrays become lists of key/value pairs, and integer bucket ids become status
 * values through two fixed maps in which 1 is PRIMARY and 2 is SECONDARY. The two maps must stay
 * mirror images, or a round trip changes the data.
 */
package com.norrezo.metrica.impl.core;

import android.util.Pair;

import com.norrezo.metrica.core.api.ProtobufConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProtoConverter implements ProtobufConverter<ProductModel, StartupRequest.Experiment> {

    /**
     * Unmodifiable lookup from wire id to status; an id not in the map yields null.
     */
    private static final Map<Integer, ProductModel.Status> idToStatus = Collections.unmodifiableMap(
            new HashMap<Integer, ProductModel.Status>() {
                {
                    put(1, ProductModel.Status.PRIMARY);
                    put(2, ProductModel.Status.SECONDARY);
                }
            }
    );
    /**
     * Reverse lookup used when writing; it must contain every status that a model may hold.
     */
    private static final Map<ProductModel.Status, Integer> statusToId = Collections.unmodifiableMap(
            new HashMap<ProductModel.Status, Integer>() {
                {
                    put(ProductModel.Status.PRIMARY, 1);
                    put(ProductModel.Status.SECONDARY, 2);
                }
            }
    );

    @Override
    public ProductModel toModel(StartupRequest.Experiment experiment) {
        return new ProductModel(
                experiment.name,
                experiment.group,
                experiment.id,
                fromArrayOfPairs(experiment.variants),
                experiment.seed,
                fromArrayOfInts(experiment.bucketIds)
        );
    }

    @Override
    public StartupRequest.Experiment fromModel(ProductModel model) {
        final StartupRequest.Experiment experiment = new StartupRequest.Experiment();
        experiment.name = model.name;
        experiment.group = model.group;
        experiment.id = model.id;
        experiment.variants = toArrayOfPairs(model.variants);
        // A null seed is written as 0L, so a round trip turns a missing seed into zero.
        experiment.seed = (model.seed != null) ? model.seed : 0L;
        experiment.bucketIds = toArrayOfInts(model.statuses);
        return experiment;
    }

    private static List<Pair<String, String>> fromArrayOfPairs(
            final StartupRequest.Experiment.Variant[] rawArray
    ) {
        // A null variants array throws NullPointerException here; an empty array gives an empty
        // list.
        List<Pair<String, String>> pairs = new ArrayList<Pair<String, String>>(rawArray.length);
        for (StartupRequest.Experiment.Variant rawPair : rawArray) {
            pairs.add(new Pair<String, String>(rawPair.key, rawPair.value));
        }
        return pairs;
    }

    private static StartupRequest.Experiment.Variant[] toArrayOfPairs(
            final List<Pair<String, String>> pairs
    ) {
        final StartupRequest.Experiment.Variant[] rawArray =
                new StartupRequest.Experiment.Variant[pairs.size()];
        int i = 0;
        for (Pair<String, String> pair : pairs) {
            final StartupRequest.Experiment.Variant variant = new StartupRequest.Experiment.Variant();
            variant.key = pair.first;
            variant.value = pair.second;
            // The index follows list iteration order, so the array keeps the variants in the same
            // order as the list.
            rawArray[i++] = variant;
        }
        return rawArray;
    }

    private static List<ProductModel.Status> fromArrayOfInts(
            final int[] statuses
    ) {
        final List<ProductModel.Status> statusesList = new ArrayList<ProductModel.Status>(statuses.length);
        // Example: bucket ids {2, 1, 7} become [SECONDARY, PRIMARY, null], because 7 has no
        // mapping.
        for (int id : statuses) {
            statusesList.add(ProtoConverter.idToStatus.get(id));
        }
        return statusesList;
    }

    private static int[] toArrayOfInts(
            final List<ProductModel.Status> statuses
    ) {
        final int[] rawArray = new int[statuses.size()];
        for (int i = 0; i < statuses.size(); ++i) {
            // Every status must be PRIMARY or SECONDARY; for a null or unmapped status the map
            // returns null, and unboxing it into the int array throws NullPointerException.
            rawArray[i] = ProtoConverter.statusToId.get(statuses.get(i));
        }
        return rawArray;
    }
}
