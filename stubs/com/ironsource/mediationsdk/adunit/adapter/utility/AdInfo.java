// Stand-in for the ironSource SDK's AdInfo (not served here): facts about a loaded ad.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
