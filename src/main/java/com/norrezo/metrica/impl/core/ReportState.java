/*
 * Holds a process event's info together with a list of named entries, each carrying a JSON object
 * and constants. getInfo exposes the info as a plain Object, and getEntries hands back the list
 * held here. Both toString methods join labelled field values into one line.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import java.util.List;

import org.json.JSONObject;

public class ReportState implements PayloadHolder {
    public final ProcessEventInfo info;
    public final List<ReportStateEntry> entries;

    /**
     * A single entry: a name, a JSON object and constants, all set once in the constructor.
     */
    public static class ReportStateEntry {
        public final String name;
        public final JSONObject json;
        public final Constants3 constants;

        public ReportStateEntry(String name, JSONObject json, Constants3 constants) {
            this.name = name;
            this.json = json;
            this.constants = constants;
        }

        @Override
        public String toString() {
            // The name is wrapped in single quotes, and the JSON prints through JSONObject's own
            // toString.
            return decrypt_string.decrypt(new int[]{38304, 227, 193, 206, 196, 201, 196, 193, 212, 197, 219, 212, 210, 193, 195, 203, 201, 206, 199, 233, 196, 157, 135}) + this.name + '\'' + decrypt_string.decrypt(new int[]{30182, 202, 198, 135, 130, 130, 143, 146, 143, 137, 136, 135, 138, 182, 135, 148, 135, 139, 149, 219}) + this.json + decrypt_string.decrypt(new int[]{26095, 195, 207, 156, 128, 154, 157, 140, 138, 210}) + this.constants + '}';
        }
    }

    public ReportState(ProcessEventInfo info, List<ReportStateEntry> entries) {
        this.info = info;
        this.entries = entries;
    }

    @Override
    public List<ReportStateEntry> getEntries() {
        // Returns the stored list itself, so callers share it with this object.
        return this.entries;
    }

    @Override
    public Object getInfo() {
        return this.info;
    }

    @Override
    public String toString() {
        // The entries print through the list's toString, which calls each entry's toString in
        // turn.
        return decrypt_string.decrypt(new int[]{44329, 121, 91, 76, 69, 70, 72, 77, 96, 71, 79, 70, 109, 72, 93, 72, 82, 74, 65, 70, 90, 76, 71, 121, 91, 76, 69, 70, 72, 77, 96, 71, 79, 70, 20}) + this.info + decrypt_string.decrypt(new int[]{4872, 36, 40, 107, 105, 102, 108, 97, 108, 105, 124, 109, 123, 53}) + this.entries + '}';
    }
}
