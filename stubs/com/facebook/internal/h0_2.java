// Stand-in for a renamed Facebook SDK internal (the callback of a "me" request; no published name).
package com.facebook.internal;

import org.json.JSONObject;

public interface h0_2 {
    void j(JSONObject response);

    void o(com.facebook.h_2 error);
}
