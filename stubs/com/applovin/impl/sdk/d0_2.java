// Stand-in for a renamed AppLovin SDK internal (no published name). app.ads2.MeasurementApi calls its three
// statics for the measurement requests the platform API has no method for; offline they have nothing to do.
package com.applovin.impl.sdk;

public class d0_2 {
    public static void y() {
    }

    public static void A() {
    }

    public static void n() {
    }
}
