// Stand-in for a renamed AppLovin SDK internal (a request handed to ma_2; no published name).
package com.applovin.impl;

public class la_2 {
}
