// Stand-in for the AppLovin SDK's AppLovinPostbackListener (not served here): told how a postback went.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}
