// Stand-in for the Google Mobile Ads SDK's older UnifiedNativeAd (not served here), under the
// shortened member names the tree calls: headline zzh, images zzk, body zzf, icon zzb, call to
// action zzg, advertiser zze, star rating zzc, store zzj, price zzi, video controller zzd, extras zza.
package com.google.android.gms.ads.formats;

import android.os.Bundle;

import com.google.android.gms.ads.VideoController;

import java.util.List;

public abstract class UnifiedNativeAd {
    public abstract String zzh();

    public abstract List<NativeAd.Image> zzk();

    public abstract String zzf();

    public abstract NativeAd.Image zzb();

    public abstract String zzg();

    public abstract String zze();

    public abstract Double zzc();

    public abstract String zzj();

    public abstract String zzi();

    public abstract VideoController zzd();

    public abstract Bundle zza();
}
