// Stand-in for the Google Mobile Ads SDK's AdRequest (not served here); nothing is sent anywhere.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    final int httpTimeoutMillis;
    final Map<Class<?>, Bundle> networkExtras;

    AdRequest(Builder builder) {
        this.httpTimeoutMillis = builder.httpTimeoutMillis;
        this.networkExtras = builder.networkExtras;
    }

    public static class Builder {
        private int httpTimeoutMillis;
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder setHttpTimeoutMillis(int millis) {
            this.httpTimeoutMillis = millis;
            return this;
        }

        /**
         * Any class is accepted here, unlike the SDK's builder, which takes only a
         * MediationExtrasReceiver subclass.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
