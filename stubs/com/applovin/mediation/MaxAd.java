// Stand-in for the AppLovin MAX SDK's MaxAd (not served here): the revenue facts of a shown ad.
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();

    String getNetworkName();

    String getAdUnitId();

    String getPlacement();
}
