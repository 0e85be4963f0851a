package com.google.android.gms.a00ds;

import android.os.Bundle;

import com.google.android.gms.a00ds.internal.client.zzdw;
import com.google.android.gms.a00ds.internal.client.zzdx;

/**
 * A request for an ad, built with its Builder; zza is what the client turns into the request
 * parcel.
 */
public class AdRequest {
    public final zzdx zza;

    protected AdRequest(Builder builder) {
        this.zza = new zzdx(builder.zza, null);
    }

    public static class Builder {
        protected final zzdw zza = new zzdw();

        /**
         * Extras for one mediation adapter, filed under its class.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.zza.zzt(adapterClass, networkExtras);
            return this;
        }

        /**
         * Names the library or framework through which the app asks for ads.
         */
        public Builder setRequestAgent(String requestAgent) {
            this.zza.zzx(requestAgent);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
