// Stand-in for a Google Mobile Ads SDK (shortened-name) listener: a click on a custom-format asset.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbiq;

public interface zzg {
    void zzb(zzbiq ad, String assetName);
}
