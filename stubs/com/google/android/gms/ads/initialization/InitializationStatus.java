// Stand-in for the Google Mobile Ads SDK's InitializationStatus (not served here).
package com.google.android.gms.ads.initialization;

/**
 * This has no getAdapterStatusMap, unlike the SDK's interface.
 */
public interface InitializationStatus {
}
