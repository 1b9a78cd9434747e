// Stand-in for the Google Mobile Ads SDK's AdValue (not served here). The offline stand-ins earn
// nothing, so no paid event (and no AdValue) is ever made.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdValue, this one has no getters for value, currency or precision.
 */
public final class AdValue {
    private AdValue() {
    }
}
