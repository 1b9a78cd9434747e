// Stand-in for a Google Mobile Ads SDK (shortened-name) listener: a custom-format ad loaded.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbiq;

public interface zzf {
    void zzc(zzbiq ad);
}
