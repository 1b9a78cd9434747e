// Stand-in for the AppLovin SDK's AppLovinAd (not served here): an ad the SDK handed out; this offline stand-in never makes one.
package com.applovin.sdk;

public interface AppLovinAd {
}
