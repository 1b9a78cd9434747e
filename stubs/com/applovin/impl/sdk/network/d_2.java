// Stand-in for a renamed AppLovin SDK internal (a postback request; no published name).
package com.applovin.impl.sdk.network;

public class d_2 {
    public final String url;

    public d_2(String url) {
        this.url = url;
    }
}
