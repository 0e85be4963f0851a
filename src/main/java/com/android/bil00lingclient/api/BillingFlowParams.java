/*
 * Holds the inputs of one purchase flow. They are filled through Builder and read back by the
 * accessors: launchBillingFlow takes the product from zze and hands the whole object to the bundle
 * builder.
 */
package com.android.bil00lingclient.api;

/**
 * What a purchase flow buys (the product's details) and the values that pla00y_billing.zzb.zzf
 * puts into the service's extra parameters.
 */
public final class BillingFlowParams {
    /**
     * Fields that are never set keep the Java defaults of null, 0 and false, so the product is
     * null until setSkuDetails is called.
     */
    private SkuDetails zzf;
    private int zzg;
    private String zzh;
    private String zzi;
    private String zzj;
    private boolean zzk;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * This accessor is package-private, so only code in this package, such as launchBillingFlow,
     * can read the product.
     */
    final SkuDetails zze() {
        return this.zzf;
    }

    public final int zza() {
        return this.zzg;
    }

    public final String zzb() {
        return this.zzh;
    }

    public final String zzc() {
        return this.zzi;
    }

    public final String zzd() {
        return this.zzj;
    }

    public final boolean zzn() {
        return this.zzk;
    }

    /** Each setter sets the value of the accessor of the same name. */
    public static final class Builder {
        /**
         * Every setter writes straight into this one instance and build returns it rather than a
         * copy. Setters called after build therefore change params already handed out.
         */
        private final BillingFlowParams zza = new BillingFlowParams();

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            zza.zzf = skuDetails;
            return this;
        }

        public Builder zza(int value) {
            zza.zzg = value;
            return this;
        }

        public Builder zzb(String value) {
            zza.zzh = value;
            return this;
        }

        public Builder zzc(String value) {
            zza.zzi = value;
            return this;
        }

        public Builder zzd(String value) {
            zza.zzj = value;
            return this;
        }

        public Builder zzn(boolean value) {
            zza.zzk = value;
            return this;
        }

        public BillingFlowParams build() {
            return zza;
        }
    }
}
