// Stand-in for a renamed Facebook SDK internal (told whether a feature is on; no published name).
package com.facebook.internal;

public interface o_2 {
    void A(boolean enabled);
}
