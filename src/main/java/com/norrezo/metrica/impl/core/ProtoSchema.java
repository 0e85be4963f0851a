/*
 * Holds an immutable snapshot of serving-cell values filled through the nested builder. Each
 * setter stores one value in the builder and returns the builder for chaining. The constructor
 * then copies all seven cell values at once, so later changes to the builder do not reach a
 * snapshot already built. A second group of attributes has getters only, with no setter or
 * constructor argument feeding them.
 */
package com.norrezo.metrica.impl.core;

/**
 * One snapshot of the serving cell. Any field that could not be read is null.
 */
public class ProtoSchema {

    /**
     * Builder of a snapshot; each setter returns the builder.
     */
    public static class ProtoField {
        /**
         * Null is the builder's not-read value: any setter never called leaves its field null in
         * the snapshot.
         */
        private Integer lac;
        private Integer mcc;
        private Integer mnc;
        private Integer cellId;
        private String operatorName;
        private String networkType;
        private Integer signalStrength;

        public ProtoField setLac(Integer lac) {
            this.lac = lac;
            return this;
        }

        public ProtoField setMcc(Integer mcc) {
            this.mcc = mcc;
            return this;
        }

        public ProtoField setMnc(Integer mnc) {
            this.mnc = mnc;
            return this;
        }

        public ProtoField setCellId(Integer cellId) {
            this.cellId = cellId;
            return this;
        }

        public ProtoField setOperatorName(String operatorName) {
            this.operatorName = operatorName;
            return this;
        }

        public ProtoField setNetworkType(String networkType) {
            this.networkType = networkType;
            return this;
        }

        public ProtoField setSignalStrength(Integer signalStrength) {
            this.signalStrength = signalStrength;
            return this;
        }
    }

    /**
     * Final and of immutable types, so a snapshot's cell values never change after construction.
     */
    private final Integer lac;
    private final Integer mcc;
    private final Integer mnc;
    private final Integer cellId;
    private final String operatorName;
    private final String networkType;
    private final Integer signalStrength;

    /**
     * Copies the builder's current values, so the builder can be changed or reused afterwards; a
     * null builder throws NullPointerException.
     */
    public ProtoSchema(ProtoField field) {
        this.lac = field.lac;
        this.mcc = field.mcc;
        this.mnc = field.mnc;
        this.cellId = field.cellId;
        this.operatorName = field.operatorName;
        this.networkType = field.networkType;
        this.signalStrength = field.signalStrength;
    }

    public Integer getLac() {
        return lac;
    }

    public Integer getMcc() {
        return mcc;
    }

    public Integer getMnc() {
        return mnc;
    }

    public Integer getCellId() {
        return cellId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getNetworkType() {
        return networkType;
    }

    public Integer getSignalStrength() {
        return signalStrength;
    }

    // The attributes StartupItemComparator compares (ours: no file sets them or gives their
    // source, so every snapshot holds the defaults and two snapshots differ only by reference
    // and nullness there).
    private boolean optional;
    /**
     * A primitive int, so it reads 0 where the cell values read null.
     */
    private int number;
    private String tag;
    private String defaultValue;
    private String descriptor;
    private String alias;
    private String namespace;
    private String prefix;
    private String suffix;

    /**
     * A primitive boolean, so it reads false when never assigned.
     */
    public boolean isOptional() {
        return optional;
    }

    public int getNumber() {
        return number;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Returns the field named defaultValue, since default is a Java keyword.
     */
    public String getDefault() {
        return defaultValue;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public String getAlias() {
        return alias;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }
}
