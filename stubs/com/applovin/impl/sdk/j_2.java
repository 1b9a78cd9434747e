// Stand-in for a renamed AppLovin SDK internal (the SDK instance; no published name).
package com.applovin.impl.sdk;

public class j_2 {
}
