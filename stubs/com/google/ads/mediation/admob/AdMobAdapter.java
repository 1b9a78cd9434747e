// Stand-in for the Google Mobile Ads SDK's AdMobAdapter (not served here): the key under which a
// request carries AdMob's own extras.
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {
}
