/*
 * Converts startup state entries to and from a protobuf package-info message. fromModel copies the
 * name set into an array and turns each entry's name fields, timestamp, attributes and reasons
 * into a protobuf entry. It flattens multi-valued attributes into one key-value pair per value and
 * maps reasons to numeric codes. toModel rebuilds each entry from the same fields, regroups the
 * pairs into a multi-value map and maps codes back to reasons through the inverse table.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StartupStateConverter implements ProtobufConverter<StartupState.EntryFields, ProtoPackageInfo> {

    /**
     * Code-to-reason table used by toModel. It knows only codes 1 and 2, and both static tables
     * are wrapped unmodifiable, so they cannot change after the class loads.
     */
    private static final Map<Integer, StartupUpdate.Reason> codeToTypeMap = Collections.unmodifiableMap(new HashMap<Integer, StartupUpdate.Reason>(){
        {
            put(1, StartupUpdate.Reason.PRIMARY);
            put(2, StartupUpdate.Reason.SECONDARY);
        }
    });

    /**
     * Reason-to-code table used by fromModel, the exact inverse of the table above.
     */
    private static final Map<StartupUpdate.Reason, Integer> typeToCodeMap = Collections.unmodifiableMap(new HashMap<StartupUpdate.Reason, Integer>(){
        {
            put(StartupUpdate.Reason.PRIMARY, 1);
            put(StartupUpdate.Reason.SECONDARY, 2);
        }
    });

    @Override
    public ProtoPackageInfo fromModel(StartupState.EntryFields model) {
        ProtoPackageInfo packageInfo = new ProtoPackageInfo();
        Set<String> packageIds = model.getNames();
        // The array order is the set's iteration order.
        packageInfo.names = packageIds.toArray(new String[packageIds.size()]);
        List<StartupState.EntryFields.Entry> packageEntries = model.getEntries();
        ProtoPackageInfo.ProtoAppEntry[] protoPackageEntries = new ProtoPackageInfo.ProtoAppEntry[packageEntries.size()];
        for (int i = 0; i < packageEntries.size(); i++) {
            StartupState.EntryFields.Entry entry = packageEntries.get(i);
            ProtoPackageInfo.ProtoAppEntry protoPackageEntry = new ProtoPackageInfo.ProtoAppEntry();
            protoPackageEntry.firstName = entry.packageName;
            protoPackageEntry.secondName = entry.label;
            ProtoPackageInfo.ProtoAppEntry.ProtoNamedValue[] namedValues =
                    new ProtoPackageInfo.ProtoAppEntry.ProtoNamedValue[entry.attributes.size()];
            int j = 0;
            // Example: attributes {a:[x,y], b:[z]} become three pairs (a,x), (a,y), (b,z), with
            // the key repeated once for each of its values.
            for (Map.Entry<String, ? extends Collection<String>> entrySet : entry.attributes.getEntries()) {
                for (final String value : entrySet.getValue()) {
                    ProtoPackageInfo.ProtoAppEntry.ProtoNamedValue protoNamedValue =
                            new ProtoPackageInfo.ProtoAppEntry.ProtoNamedValue();
                    protoNamedValue.key = entrySet.getKey();
                    protoNamedValue.value = value;
                    namedValues[j] = protoNamedValue;
                    j++;
                }
            }
            protoPackageEntry.entries = namedValues;
            protoPackageEntry.thirdName = entry.description;
            protoPackageEntry.timestamp = entry.timestamp;
            List<StartupUpdate.Reason> triggeredUpdateToMessages = entry.reasons;
            int[] triggeredUpdateToMessages2 = new int[triggeredUpdateToMessages.size()];
            for (int i2 = 0; i2 < triggeredUpdateToMessages.size(); i2++) {
                // Each reason is unboxed from the table's Integer into the int array, keeping list
                // order. Example: reasons [SECONDARY, PRIMARY] become codes [2, 1].
                triggeredUpdateToMessages2[i2] = StartupStateConverter.typeToCodeMap.get(triggeredUpdateToMessages.get(i2));
            }
            protoPackageEntry.codes = triggeredUpdateToMessages2;
            protoPackageEntries[i] = protoPackageEntry;
        }
        packageInfo.items = protoPackageEntries;
        return packageInfo;
    }

    @Override
    public StartupState.EntryFields toModel(ProtoPackageInfo protoPPackageInfo) {
        List<StartupState.EntryFields.Entry> entries = new ArrayList<StartupState.EntryFields.Entry>();
        // Each protobuf item yields one model entry, in the same order as the items array.
        for (ProtoPackageInfo.ProtoAppEntry protoAppEntry : protoPPackageInfo.items) {
            String packageName = protoAppEntry.firstName;
            String str2 = protoAppEntry.secondName;
            String str3 = protoAppEntry.thirdName;
            ProtoPackageInfo.ProtoAppEntry.ProtoNamedValue[] namedValues = protoAppEntry.entries;
            MultiValueMap<String, String> namedInfo = new MultiValueMap<String, String>(false);
            // Pairs that share a key are gathered under that key again by addValue. This reverses
            // the flattening done in fromModel.
            for (ProtoPackageInfo.ProtoAppEntry.ProtoNamedValue namedValue : namedValues) {
                namedInfo.addValue(namedValue.key, namedValue.value);
            }
            long j = protoAppEntry.timestamp;
            int[] reasons = protoAppEntry.codes;
            List<StartupUpdate.Reason> types = new ArrayList<StartupUpdate.Reason>(reasons.length);
            for (int k : reasons) {
                // A code other than 1 or 2 maps to null and is still added, so the list keeps one
                // element per code.
                types.add(codeToTypeMap.get(k));
            }
            entries.add(new StartupState.EntryFields.Entry(packageName, str2, str3, namedInfo, j, types));
        }
        // Names come back as a fixed-size list view over the protobuf array, not as a set.
        return new StartupState.EntryFields(entries, Arrays.asList(protoPPackageInfo.names));
    }
}
