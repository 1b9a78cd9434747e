// Stand-in for a renamed Facebook SDK internal (a server request; no published name). Nothing opens a
// connection here: a batch sent with g() answers each request's callback, on the main looper, with a
// "no network" error.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class u_2 {
    public final String path;
    public final JSONObject body;
    public final r_2 callback;

    u_2(String path, JSONObject body, r_2 callback) {
        this.path = path;
        this.body = body;
        this.callback = callback;
    }

    /** A POST of body to path; the token argument is not used offline. */
    public static u_2 k(Object token, String path, JSONObject body, r_2 callback) {
        return new u_2(path, body, callback);
    }

    public static void g(x_2 batch) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (u_2 request : batch.requests) {
                if (request.callback != null) {
                    request.callback.a(new y_2(null, new l_2(-1, "OfflineError", "No network connection")));
                }
            }
        });
    }
}
