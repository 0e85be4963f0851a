package com.android.bil00lingclient.api;

/**
 * Parameters of a product details query: its products (pla00y_billing.zzb.zzg reads them).
 */
public final class QueryProductDetailsParams {

    /** A product to query, of a product type. */
    public static final class Product {
        private final String zza;

        public Product(String productType) {
            this.zza = productType;
        }

        /** The product type. */
        public final String zzb() {
            return this.zza;
        }
    }
}
