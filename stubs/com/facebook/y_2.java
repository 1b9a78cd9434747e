// Stand-in for a renamed Facebook SDK internal (a request's response: body b, or error c; no published name).
package com.facebook;

import org.json.JSONObject;

public class y_2 {
    public final JSONObject b;
    public final l_2 c;

    public y_2(JSONObject body, l_2 error) {
        this.b = body;
        this.c = error;
    }
}
