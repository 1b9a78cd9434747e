// Stand-in for a Google Mobile Ads SDK (shortened-name) listener: an older unified native ad loaded.
package com.google.android.gms.ads.formats;

public interface zzi {
    void zza(UnifiedNativeAd ad);
}
