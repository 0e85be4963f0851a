/*
 * Collects a cell reading's values in a mutable builder and freezes them into an immutable report.
 * The report copies the builder's values when it is constructed, so setter calls made on the same
 * builder afterwards change only items built later.
 */
package com.norrezo.metrica.impl.core;

/**
 * One cell as reported: type, identity, signal and how old the reading is. Any value that was not
 * read is null.
 */
public class ReportItem {

    /**
     * Builder of a cell report; each setter returns the builder.
     */
    public static class CellInfoBuilder {
        /**
         * Boxed so that an unset value stays null; only registered is primitive and reads false
         * when it is never set.
         */
        private Integer type;
        private Integer cid;
        private Integer lac;
        private Integer psc;
        private Integer dbm;
        private Integer mcc;
        private Integer mnc;
        private Integer uarfcn;
        private Long age;
        private boolean registered;

        public CellInfoBuilder setType(Integer type) {
            this.type = type;
            return this;
        }

        public CellInfoBuilder setCid(Integer cid) {
            this.cid = cid;
            return this;
        }

        /**
         * Takes a primitive int, so once it is called the lac can no longer be null; the same
         * holds for psc, dbm and the other int setters, while the Integer setters such as setCid
         * accept null to clear a value.
         */
        public CellInfoBuilder setLac(int lac) {
            this.lac = lac;
            return this;
        }

        public CellInfoBuilder setPsc(int psc) {
            this.psc = psc;
            return this;
        }

        public CellInfoBuilder setDbm(int dbm) {
            this.dbm = dbm;
            return this;
        }

        public CellInfoBuilder setMcc(Integer mcc) {
            this.mcc = mcc;
            return this;
        }

        public CellInfoBuilder setMnc(Integer mnc) {
            this.mnc = mnc;
            return this;
        }

        public CellInfoBuilder setUarfcn(Integer uarfcn) {
            this.uarfcn = uarfcn;
            return this;
        }

        public CellInfoBuilder setAge(Long age) {
            this.age = age;
            return this;
        }

        public CellInfoBuilder setRegistered(boolean registered) {
            this.registered = registered;
            return this;
        }

        /**
         * Operator and signal-detail values follow the same rule: the String setters and
         * setNetworkType accept null, while the int-typed setters always leave a value behind.
         */
        private String operatorName;
        private String operatorCode;
        private Integer networkType;
        private Integer timingAdvance;
        private Integer signalQuality;
        private Integer bandwidth;
        private Integer referenceSignalPower;
        private Integer referenceSignalQuality;

        public CellInfoBuilder setOperatorName(String operatorName) {
            this.operatorName = operatorName;
            return this;
        }

        public CellInfoBuilder setOperatorCode(String operatorCode) {
            this.operatorCode = operatorCode;
            return this;
        }

        public CellInfoBuilder setNetworkType(Integer networkType) {
            this.networkType = networkType;
            return this;
        }

        public CellInfoBuilder setTimingAdvance(int timingAdvance) {
            this.timingAdvance = timingAdvance;
            return this;
        }

        public CellInfoBuilder setSignalQuality(int signalQuality) {
            this.signalQuality = signalQuality;
            return this;
        }

        public CellInfoBuilder setBandwidth(int bandwidth) {
            this.bandwidth = bandwidth;
            return this;
        }

        public CellInfoBuilder setReferenceSignalPower(int referenceSignalPower) {
            this.referenceSignalPower = referenceSignalPower;
            return this;
        }

        public CellInfoBuilder setReferenceSignalQuality(int referenceSignalQuality) {
            this.referenceSignalQuality = referenceSignalQuality;
            return this;
        }
    }

    /**
     * Exposed as public finals with no getters; a null here means the builder never received that
     * value.
     */
    public final Integer type;
    public final Integer cid;
    public final Integer lac;
    public final Integer psc;
    public final Integer dbm;
    public final Integer mcc;
    public final Integer mnc;
    public final Integer uarfcn;
    public final Long age;
    public final boolean registered;

    /**
     * Each field is copied one to one; for example, a builder on which only setLac(5) was called
     * gives lac 5, registered false and null in every other field.
     */
    public ReportItem(CellInfoBuilder builder) {
        this.type = builder.type;
        this.cid = builder.cid;
        this.lac = builder.lac;
        this.psc = builder.psc;
        this.dbm = builder.dbm;
        this.mcc = builder.mcc;
        this.mnc = builder.mnc;
        this.uarfcn = builder.uarfcn;
        this.age = builder.age;
        this.registered = builder.registered;
        this.operatorName = builder.operatorName;
        this.operatorCode = builder.operatorCode;
        this.networkType = builder.networkType;
        this.timingAdvance = builder.timingAdvance;
        this.signalQuality = builder.signalQuality;
        this.bandwidth = builder.bandwidth;
        this.referenceSignalPower = builder.referenceSignalPower;
        this.referenceSignalQuality = builder.referenceSignalQuality;
    }

    /**
     * Declared after the constructor but still final and assigned in it, which Java permits.
     */
    public final String operatorName;
    public final String operatorCode;
    public final Integer networkType;
    public final Integer timingAdvance;
    public final Integer signalQuality;
    public final Integer bandwidth;
    public final Integer referenceSignalPower;
    public final Integer referenceSignalQuality;
}
