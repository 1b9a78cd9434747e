// Stand-in for an AppLovin mediation adapter class under a shortened name, which the tree uses as
// the holder of the object a loaded font is applied to (field b).
package com.google.ads.mediation.applovin;

public final class b_2 {
    public final Object b;

    public b_2(Object b) {
        this.b = b;
    }
}
